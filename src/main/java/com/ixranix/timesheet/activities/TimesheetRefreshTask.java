/*
 * TimerTask that asks the day views fragment's mTimesheetController to dispatch request 4038,
 * passing the fragment's handler and a map that holds the fragment's current timesheetData under
 * the key "timesheetData". When run by a Timer it executes on the timer's thread, not the UI
 * thread. All variants run identical code.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

public final class TimesheetRefreshTask extends TimerTask {
    public final int variant;
    public final TimesheetDayViewsFragmentUIHandler uiHandler;

    public TimesheetRefreshTask(TimesheetDayViewsFragmentUIHandler uiHandler, int variant) {
        this.variant = variant;
        this.uiHandler = uiHandler;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap();
                // timesheetData is read when the task runs, not when it is built, so a delayed or
                // repeated run sends the latest value.
                hashMap.put("timesheetData", this.uiHandler.dayViewsFragment.timesheetData);
                this.uiHandler.dayViewsFragment.mTimesheetController.dispatch(4038, this.uiHandler.dayViewsFragment.handler, hashMap);
                return;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("timesheetData", this.uiHandler.dayViewsFragment.timesheetData);
                this.uiHandler.dayViewsFragment.mTimesheetController.dispatch(4038, this.uiHandler.dayViewsFragment.handler, hashMap2);
                return;
            default:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("timesheetData", this.uiHandler.dayViewsFragment.timesheetData);
                this.uiHandler.dayViewsFragment.mTimesheetController.dispatch(4038, this.uiHandler.dayViewsFragment.handler, hashMap3);
                return;
        }
    }
}
