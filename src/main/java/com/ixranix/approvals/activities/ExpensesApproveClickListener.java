/*
 * Handles the approve button for pending expense approvals. It collects the URIs of checked
 * non-header rows from the fragment's adapter and checks whether an approval comment is required.
 * It then either shows a comment error or sends approve request 6021 through the given handler,
 * showing an overlay and hiding the bottom sheet.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpensesApproveClickListener implements View.OnClickListener {

    public final ExpensesPendingApprovalsFragment fragment;
    public final Handler handler;

    public ExpensesApproveClickListener(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment, Handler handler) {
        this.fragment = expensesPendingApprovalsFragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        final ExpensesPendingApprovalsFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            String approveComments = fragment.approvalBottomSheet.getTrimmedComments();
            ArrayList expenseUris = new ArrayList();
            // Each row map must have "type" and, for non-header rows, "checked" and "uri" keys; a
            // missing key throws and falls into the catch below.
            for (HashMap<String, String> item : (ArrayList<HashMap<String, String>>) fragment.getAdapter().items) {
                if (!item.get("type").equals("header")) {
                    if (item.get("checked").equals("true")) {
                        expenseUris.add(item.get("uri").toString());
                    }
                }
            }
            // With nothing checked the click does nothing at all, not even an error.
            if (expenseUris.size() > 0) {
                // Approval goes ahead when no comment is required or the trimmed comment is
                // non-empty; a required but empty comment shows the error instead.
                if (!fragment.expenseUtil.isApproveCommentRequired() || !TextUtils.isEmpty(approveComments)) {
                    approve(approveComments, expenseUris);
                } else {
                    fragment.approvalBottomSheet.showCommentError(true);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    public final void approve(String approveComments, ArrayList expenseUris) {
        ExpensesPendingApprovalsFragment fragment = this.fragment;
        fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.expensesPendingApprovalsList.setVisibility(View.VISIBLE);
        final HashMap serviceParams = new HashMap();
        serviceParams.put("expenseUris", expenseUris);
        // Null comments are sent as an empty string.
        serviceParams.put("comments", approveComments != null ? approveComments : "");
        serviceParams.put("action", "approve");
        serviceParams.put("clearExpensesheetsFromDb", "true");
        // The reply to request 6021 arrives on the handler passed to the constructor.
        fragment.approvalsController.sendRequest(6021, this.handler, serviceParams);
        OverlayHandler.getInstance().showOverlay(fragment.getActivity());
        fragment.approvalBottomSheet.hideSheet();
    }
}
