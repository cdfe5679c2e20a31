/*
 * Sends the weekly summary's timesheet to its controller from a timer thread under request code
 * 4038, passing the fragment's UI handler. The kind selects a branch, but every kind builds and
 * dispatches the same request.
 */
package com.ixranix.timesheet.activities;

import java.util.HashMap;
import java.util.TimerTask;

public final class WeeklySummaryRefreshTask extends TimerTask {
    public final int kind;
    /**
     * Gives access to the fragment, which is read on each run so the current timesheet object is
     * sent.
     */
    public final WeeklySummaryFragmentUIHandler uiHandler;

    public WeeklySummaryRefreshTask(WeeklySummaryFragmentUIHandler uiHandler, int kind) {
        this.kind = kind;
        this.uiHandler = uiHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HashMap hashMap = new HashMap();
                WeeklySummaryFragmentUIHandler uiHandler = this.uiHandler;
                hashMap.put("timesheetData", uiHandler.fragment.objTimesheet);
                WeeklySummaryFragment weeklySummaryFragment = uiHandler.fragment;
                // This dispatch runs on the timer thread, not the main thread.
                weeklySummaryFragment.timesheetController.dispatch(
                        4038, weeklySummaryFragment.objUIHandler, hashMap);
                return;
            }
            default: {
                HashMap hashMap2 = new HashMap();
                WeeklySummaryFragmentUIHandler uiHandler2 = this.uiHandler;
                hashMap2.put("timesheetData", uiHandler2.fragment.objTimesheet);
                WeeklySummaryFragment weeklySummaryFragment2 = uiHandler2.fragment;
                weeklySummaryFragment2.timesheetController.dispatch(
                        4038, weeklySummaryFragment2.objUIHandler, hashMap2);
                return;
            }
        }
    }

}
