/*
 * Timer task that makes the day-view fragment's timesheet controller dispatch code 4038 with the
 * fragment's current timesheetData, replying to the fragment's handler. Every type value takes the
 * same path, so type changes only which branch runs, not the request sent.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

public final class InOutTimesheetRefreshTask extends TimerTask {
    public final int type;
    public final TimesheetDayViewsInOutFragment handler;

    public InOutTimesheetRefreshTask(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, int i) {
        type = i;
        this.handler = timesheetDayViewsInOutFragment;
    }

    @Override
    public final void run() {
        HashMap methodParams1;
        switch (type) {
            case 0:
                methodParams1 = new HashMap();
                methodParams1.put("timesheetData", handler.timesheetData);
                handler.timesheetController.dispatch(4038, handler.handler, methodParams1);
                return;
            case 1:
                methodParams1 = new HashMap();
                methodParams1.put("timesheetData", handler.timesheetData);
                handler.timesheetController.dispatch(4038, handler.handler, methodParams1);
                return;
            default:
                methodParams1 = new HashMap();
                methodParams1.put("timesheetData", handler.timesheetData);
                handler.timesheetController.dispatch(4038, handler.handler, methodParams1);
                return;
        }
    }
}
