/*
 * Handles a tap on an approve button. It collects the URIs of checked, non-header rows from the
 * fragment's list adapter and enforces the optional required-comment rule. It then sends one
 * approval request through the fragment's approvals controller, and the result comes back through
 * the fragment's UI handler. onClick feeds approve, which asks getApprovalAction for the action
 * code. The listener reads and changes the fragment's bottom sheet, progress bar and list.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.network.SessionManager;

public class ApproveClickListener implements View.OnClickListener {
    public final PendingApprovalsFragment fragment;
    public final Handler handler;

    public ApproveClickListener(PendingApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Builds one request with the keys timesheetUris, comments and action. A null comment is sent
     * as an empty string. The progress bar and overlay are shown around the dispatch, and the
     * bottom sheet is hidden afterwards.
     */
    public final void approve(String comments, ArrayList approveTimesheetUris) {
        fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.pendingListView.setVisibility(View.VISIBLE);
        HashMap approvalRequestMap = new HashMap();
        approvalRequestMap.put("timesheetUris", approveTimesheetUris);
        String commentsText = "";
        if (comments != null) {
            commentsText = comments;
        }
        approvalRequestMap.put("comments", commentsText);
        approvalRequestMap.put("action", "approve");
        int action = getApprovalAction();
        fragment.mApprovalsController.dispatch(action, handler, approvalRequestMap);
        OverlayHandler.getInstance().showOverlay(fragment.getActivity());
        fragment.approvalBottomSheet.hideSheet();
    }

    // Uses the coordinated approval action when the home summary enables it
    private int getApprovalAction() {
        // The null checks run in order, so a missing summary or a null getD() falls back to 6005
        // instead of throwing.
        int action = 6005;
        if (SessionManager.homeSummary != null
                && SessionManager.homeSummary.getD() != null
                && SessionManager.homeSummary.getD().useTimesheetTimeEntryCoordinatedApprovalService) {
            action = 6053;
        }
        return action;
    }

    @Override
    public final void onClick(View v) {
        try {
            PendingApprovalsFragment fragment = this.fragment;
            AppUtils.hideKeyboard(fragment.getActivity());
            String comments = fragment.approvalBottomSheet.getTrimmedComments();
            ArrayList approveTimesheetUris = new ArrayList();
            // A row with no type or checked entry throws here; the catch below reports the error
            // and nothing is sent.
            Iterator iterator = fragment.getAdapter().items.iterator();
            while (iterator.hasNext()) {
                HashMap item = (HashMap) iterator.next();
                if (item.get("type").equals("header")) continue;
                if (!item.get("checked").equals("true")) continue;
                approveTimesheetUris.add(item.get("uri").toString());
            }
            // With no checked rows the tap does nothing: no error is shown and nothing is
            // dispatched.
            if (approveTimesheetUris.size() > 0) {
                int commentsRequiredInBottomsheet = WidgetPlatformUtil.isApproveCommentRequired() ? 1 : 0;
                // A required but empty comment shows the error on the sheet and returns before
                // anything is dispatched or hidden.
                if (commentsRequiredInBottomsheet != 0 && TextUtils.isEmpty(comments)) {
                    fragment.approvalBottomSheet.showCommentError(true);
                    return;
                }
                this.approve(comments, approveTimesheetUris);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }
}
