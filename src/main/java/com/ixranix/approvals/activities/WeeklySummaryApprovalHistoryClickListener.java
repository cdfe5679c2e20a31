/*
 * Sends the current timesheet's approval history to the timesheet controller when its view is
 * clicked. onClick reads the history list from the fragment's objTimesheet, puts it under
 * ApprovalHistoryList, and dispatches request 4088 with the fragment's objUIHandler.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WeeklySummaryApprovalHistoryClickListener implements View.OnClickListener {

    public final ApprovalsTimesheetWeeklySummaryFragment fragment;

    public WeeklySummaryApprovalHistoryClickListener(ApprovalsTimesheetWeeklySummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = fragment;

        try {

            // The list is passed on as returned, so a null history still goes out under the key.
            ArrayList<ApprovalHistory> objApprovalHistoryList = approvalsTimesheetWeeklySummaryFragment.objTimesheet.getApprovalHistory();
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("ApprovalHistoryList", objApprovalHistoryList);
            approvalsTimesheetWeeklySummaryFragment.timesheetController.dispatch(4088, approvalsTimesheetWeeklySummaryFragment.objUIHandler, args);

        } catch (Exception ex) {
            // A failure such as a missing timesheet or controller is reported through the shared
            // error handler, and nothing is dispatched.
            AppUtils.handleErrorWithTracker(ex, approvalsTimesheetWeeklySummaryFragment.getActivity(), null);
        }
    }
}
