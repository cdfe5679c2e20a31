/*
 * Immutable event carrying a timesheet id together with its sync status.
 */
package com.ixranix.timesheet.events;

public class TimesheetSyncEvent {

    public final String timesheetId;
    public final String syncStatus;

    public TimesheetSyncEvent(String id, String status) {
        timesheetId = id;
        syncStatus = status;
    }

}
