package com.ixranix.approvals.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the timesheet approval history when the comments row is tapped. onClick fetches the list
 * from the fragment's current timesheet at click time and dispatches it under ApprovalHistoryList,
 * with code 4088 and the fragment's UI handler, through the fragment's timesheet controller.
 * Errors are caught and logged against the fragment's activity.
 */
class ApprovalTimesheetCommentsRowClickListener implements OnClickListener {

    ApprovalsTimesheetWeeklySummaryFragment objWeeklySummaryFragment;

    public ApprovalTimesheetCommentsRowClickListener(ApprovalsTimesheetWeeklySummaryFragment objWeeklySummaryFragment) {
        this.objWeeklySummaryFragment = objWeeklySummaryFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            ArrayList<ApprovalHistory> approvalHistoryList = objWeeklySummaryFragment.objTimesheet.getApprovalHistory();
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("ApprovalHistoryList", approvalHistoryList);
            objWeeklySummaryFragment.timesheetController.dispatch(4088, objWeeklySummaryFragment.objUIHandler,
                    data);
        } catch (Exception e) {
            MobileUtil.logError(e, objWeeklySummaryFragment.getActivity());
        }
    }

}
