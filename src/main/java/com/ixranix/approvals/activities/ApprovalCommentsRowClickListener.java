package com.ixranix.approvals.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the time-off approval history when a comments row is tapped. onClick reads the history
 * list from the time-off details given at construction, wraps it in a map under
 * TimeOffApprovalHistoryList, and hands it, with action code 7027 and the fragment's handler, to
 * the fragment's time-off controller.
 */
class ApprovalCommentsRowClickListener implements OnClickListener {

    ApprovalsTimeOffDetailsFragment objBookTimeOffFragment;
    TimeoffDetails objTimeoffDetails;

    public ApprovalCommentsRowClickListener(ApprovalsTimeOffDetailsFragment objBookTimeOffFragment, TimeoffDetails objTimeoffDetails) {
        this.objBookTimeOffFragment = objBookTimeOffFragment;
        this.objTimeoffDetails = objTimeoffDetails;
       }

    @Override
    public void onClick(View v) {
        // Any failure, such as getApprovalDetails returning null, is caught and logged against the
        // fragment's activity instead of escaping from the click.
        try {
            ArrayList<ApprovalHistory> objApprovalHistories = objTimeoffDetails.getApprovalDetails().getHistory();
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("TimeOffApprovalHistoryList", objApprovalHistories);
            objBookTimeOffFragment.mobileTimeoffController.processAction(7027, objBookTimeOffFragment.handler,
                    data);
        } catch (Exception e) {
            MobileUtil.logError(e, objBookTimeOffFragment.getActivity());
        }
    }

}
