/*
 * On click, dispatches request 4003 with no parameters to the fragment's timesheet controller,
 * passing a new WeeklySummaryFragmentUIHandler built from the fragment and the timesheet data
 * captured at construction, so the reply is handled for that data. Any exception goes to the
 * shared error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

public class WeeklySummaryClickListener implements View.OnClickListener {

    public final ApprovalsTimesheetWeeklySummaryFragment fragment;
    public final TimesheetData timesheetData;

    public WeeklySummaryClickListener(ApprovalsTimesheetWeeklySummaryFragment fragment, TimesheetData timesheetData) {
        this.fragment = fragment;
        this.timesheetData = timesheetData;
    }

    @Override
    public final void onClick(View v) {
        ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
        try {
            WeeklySummaryFragmentUIHandler h = new WeeklySummaryFragmentUIHandler(fragment, timesheetData, null);
            fragment.timesheetController.dispatch(4003, h, null);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
