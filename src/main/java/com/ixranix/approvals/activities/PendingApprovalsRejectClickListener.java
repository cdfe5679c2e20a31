/*
 * Handles the reject button for pending timesheet approvals. It gathers URIs of checked non-header
 * rows and enforces a required reject comment. It then sends a reject request, whose code depends
 * on a session setting, through the given handler, showing an overlay and hiding the bottom sheet.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.network.SessionManager;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PendingApprovalsRejectClickListener implements View.OnClickListener {

    public final PendingApprovalsFragment fragment;
    public final Handler handler;

    public PendingApprovalsRejectClickListener(PendingApprovalsFragment pendingApprovalsFragment, Handler handler) {
        this.fragment = pendingApprovalsFragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        final PendingApprovalsFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            String rejectComments = fragment.approvalBottomSheet.getTrimmedComments();
            ArrayList timesheetUris = new ArrayList();
            // Header rows are skipped; other rows must have "checked" and "uri" keys, or the
            // exception lands in the catch below.
            for (HashMap<String, String> item : (ArrayList<HashMap<String, String>>) fragment.getAdapter().items) {
                if (!item.get("type").equals("header")) {
                    if (item.get("checked").equals("true")) {
                        timesheetUris.add(item.get("uri").toString());
                    }
                }
            }
            // No checked timesheets means the click has no effect.
            if (timesheetUris.size() > 0) {
                if (!fragment.widgetPlatformUtil.isRejectCommentRequired() || !TextUtils.isEmpty(rejectComments)) {
                    reject(rejectComments, timesheetUris);
                } else {
                    // The error flag passed here is false, while the expense approve listener
                    // passes true.
                    fragment.approvalBottomSheet.showCommentError(false);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    public final void reject(String rejectComments, ArrayList timesheetUris) {
        PendingApprovalsFragment fragment = this.fragment;
        fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.pendingListView.setVisibility(View.VISIBLE);
        final HashMap serviceParams = new HashMap();
        serviceParams.put("timesheetUris", timesheetUris);
        // The comments are passed as received, with no empty-string default.
        serviceParams.put("comments", rejectComments);
        serviceParams.put("action", "reject");
        // Picks the request code, 6053 or 6005, that the controller uses for this reject.
        int CONTEXT_REJECT;

        // Use the coordinated approval service when the home summary enables it
        if (SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().useTimesheetTimeEntryCoordinatedApprovalService) {
            CONTEXT_REJECT = 6053;
        } else {
            CONTEXT_REJECT = 6005;
        }
        // The response is delivered to the handler given at construction.
        fragment.mApprovalsController.sendRequest(CONTEXT_REJECT, handler, serviceParams);
        OverlayHandler.getInstance().showOverlay(fragment.getActivity());
        fragment.approvalBottomSheet.hideSheet();
    }
}
