/*
 * Orders activity rows alphabetically by activity name, ignoring case.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.data.tos.TimesheetActivityData;

import java.util.Comparator;

public class TimesheetSummaryActivityComparator implements Comparator<TimesheetActivityData> {

    @Override
    public int compare(TimesheetActivityData timesheetActivityData1, TimesheetActivityData timesheetActivityData2) {

        // Names that differ only in case compare equal, so their order is left to the sort.
        return timesheetActivityData1.getActivityName().compareToIgnoreCase(timesheetActivityData2.getActivityName());
    }
}
