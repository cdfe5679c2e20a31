/*
 * Handles the approve button on a single time-off details screen. It builds an approve request for
 * the fragment's one time-off URI with the approver's comments, and sends it to
 * approvalsController as request 6030, whose reply goes to the given handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ApproveTimeOffDetailsClickListener implements View.OnClickListener {
    public final ApprovalsTimeOffDetailsFragment fragment;
    public final Handler handler;

    public ApproveTimeOffDetailsClickListener(ApprovalsTimeOffDetailsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ApprovalsTimeOffDetailsFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
            ArrayList selectedEntriesJC = new ArrayList();
            selectedEntriesJC.add(fragment.objPendingApprovalsTimeOffDetails.timeOffUri);
            String comments = fragment.objPendingApprovalsTimeOffDetails.approverComments;
            HashMap<String, Object> inputValues = new HashMap();
            inputValues.put("timeOffUris", selectedEntriesJC);
            // Null comments are sent as an empty string, so the comments entry is never null.
            if (comments == null) {
                comments = "";
            }
            inputValues.put("comments", comments);
            inputValues.put("action", "approve");
            // These two flags mark the request as coming from the details screen, unlike the
            // pending-list approval, which sends only the URIs, comments and action.
            inputValues.put("isTimeoffDetails", true);
            inputValues.put("fromTimeoffDetailsFragment", true);
            fragment.approvalsController.sendRequest(6030, handler, inputValues);
            OverlayHandler.getInstance().showOverlay(fragment.getActivity());
        } catch (Exception exp) {
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }
    }
}
