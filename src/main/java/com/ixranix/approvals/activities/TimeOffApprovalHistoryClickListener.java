/*
 * On click, sends the time-off's approval history list to the time-off controller under
 * TimeOffApprovalHistoryList, as request 7027 through dispatchRequest with the details fragment's
 * handler.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeOffApprovalHistoryClickListener implements View.OnClickListener {
    public final ApprovalsTimeOffDetailsFragment fragment;
    public final TimeoffDetails timeoffDetails;

    public TimeOffApprovalHistoryClickListener(ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment, TimeoffDetails timeoffDetails) {
        this.fragment = approvalsTimeOffDetailsFragment;
        this.timeoffDetails = timeoffDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment = this.fragment;
        try {
            // The history is read at click time, not at construction, so it reflects the
            // TimeoffDetails object as it is when tapped; if approval details are missing, the
            // call throws into the catch.
            ArrayList<ApprovalHistory> history = this.timeoffDetails.getApprovalDetails().getHistory();
            HashMap map = new HashMap();
            map.put("TimeOffApprovalHistoryList", history);
            approvalsTimeOffDetailsFragment.mobileTimeoffController.dispatchRequest(7027, approvalsTimeOffDetailsFragment.handler, map);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, approvalsTimeOffDetailsFragment.getActivity(), null);
        }
    }
}
