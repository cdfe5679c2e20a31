/*
 * Runs as a TimerTask that puts the fragment's timesheet data into a map under the key
 * timesheetData. It dispatches that map to the fragment's timesheet controller with code 4038 and
 * the fragment's handler, and every mode value takes the same path.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

/**
 * Asks the fragment's timesheet controller to reload the timesheet data.
 */
public final class TimesheetDataRefreshTask extends TimerTask {

    /**
     * Selects a branch in run; case 0, case 1 and any other value all send the same request.
     */
    public final int mode;
    /**
     * Gives access to the in-out fragment whose data, controller and handler are used.
     */
    public final TimesheetDayViewsExtendedInOutFragmentUIHandler uiHandler;

    public TimesheetDataRefreshTask(TimesheetDayViewsExtendedInOutFragmentUIHandler uiHandler, int mode) {
        this.mode = mode;
        this.uiHandler = uiHandler;
    }

    @Override
    public final void run() {
        // Each run builds a new map, so the dispatched data is whatever the fragment holds when
        // the task fires, not what it held at construction.
        switch (mode) {
            case 0:
                HashMap<String, Object> saveMap = new HashMap<>();
                saveMap.put("timesheetData", uiHandler.inOutFragment.timesheetData);
                uiHandler.inOutFragment.mTimesheetController.dispatch(
                        4038,
                        uiHandler.inOutFragment.handler, saveMap);
                break;
            case 1:
                HashMap<String, Object> punchMap = new HashMap<>();
                punchMap.put("timesheetData", uiHandler.inOutFragment.timesheetData);
                uiHandler.inOutFragment.mTimesheetController.dispatch(
                        4038,
                        uiHandler.inOutFragment.handler, punchMap);
                break;
            default:
                HashMap<String, Object> defaultMap = new HashMap<>();
                defaultMap.put("timesheetData", uiHandler.inOutFragment.timesheetData);
                uiHandler.inOutFragment.mTimesheetController.dispatch(
                        4038,
                        uiHandler.inOutFragment.handler, defaultMap);
                break;
        }
    }
}
