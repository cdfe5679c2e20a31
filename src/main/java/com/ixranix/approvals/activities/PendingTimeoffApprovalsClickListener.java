/*
 * Handles the approve button on the pending time-off list. It collects the URIs of the checked
 * rows in the fragment's adapter and checks the comment rule. It then sends a 6030 approve request
 * through approvalsController, and replies go to the given handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.util.TextUtils;

public class PendingTimeoffApprovalsClickListener implements View.OnClickListener {
    public final PendingTimeoffApprovalsFragment fragment;
    public final Handler handler;

    public PendingTimeoffApprovalsClickListener(PendingTimeoffApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Sends the approve request, shows the progress bar and overlay, and closes the bottom sheet;
     * null comments are sent as an empty string.
     */
    public final void submitApproval(String comments, ArrayList timeOffUris) {
        PendingTimeoffApprovalsFragment fragment = this.fragment;
        fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.timeOffPendingListView.setVisibility(View.VISIBLE);
        HashMap<String, Object> inputValues = new HashMap();
        inputValues.put("timeOffUris", timeOffUris);
        if (comments == null) {
            comments = "";
        }
        inputValues.put("comments", comments);
        inputValues.put("action", "approve");
        fragment.approvalsController.sendRequest(6030, handler, inputValues);
        OverlayHandler.getInstance().showOverlay(fragment.getActivity());
        fragment.approvalBottomSheet.hideSheet();
    }

    @Override
    public final void onClick(View view) {
        PendingTimeoffApprovalsFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            String comments = fragment.approvalBottomSheet.getTrimmedComments();
            ArrayList<String> timeOffUris = new ArrayList();
            // Adapter items are cast to PendingApprovalsTimeOffDetails, and only rows with
            // isChecked set add their timeOffUri.
            for (PendingApprovalsTimeOffDetails details : (ArrayList<PendingApprovalsTimeOffDetails>) fragment.adapter.items) {
                if (details.isChecked) {
                    timeOffUris.add(details.timeOffUri);
                }
            }
            // With no row checked the click does nothing and shows no error.
            if (timeOffUris.size() > 0) {
                // When an approve comment is required, null or empty trimmed comments show the
                // comment error and nothing is sent; three checked rows with a blank comment send
                // no request.
                if (TimeoffUtil.isApproveCommentRequired() && TextUtils.isEmpty(comments)) {
                    fragment.approvalBottomSheet.showCommentError(true);
                } else {
                    submitApproval(comments, timeOffUris);
                }
            }
        } catch (Exception exp) {
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }
    }
}
