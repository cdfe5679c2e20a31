package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Approves a single expense from the approvals detail screen. onClick reads the approver's
 * comments from either the bottom sheet or the comments field, depending on a feature flag. When
 * the bottom sheet is in use and comments are required, an empty comment shows an error instead of
 * submitting. Otherwise triggerRequestApprove shows progress, sends the expense URI, comments and
 * approve action to the shared ApprovalsController, then puts up an overlay.
 */
class ApprovalsExpenseDetailsApproveButtonClickListener implements OnClickListener {
    private ApprovalsExpenseDetailsFragment fragment;
    private Handler handler;
    private ExpenseData objExpenseData;

    public ApprovalsExpenseDetailsApproveButtonClickListener(ApprovalsExpenseDetailsFragment fragment, Handler handler, ExpenseData objExpenseData) {
        this.fragment = fragment;
        this.handler = handler;
        this.objExpenseData = objExpenseData;

    }

    @Override
    public void onClick(View v) {
        try {
            String approverComments;
            MobileUtil.hideKeyboard(fragment.getActivity());

            // The same flag picks both the comment source here and whether the required-comment
            // check below applies; without the bottom sheet, no comment check is made.
            if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                approverComments = fragment.approvalBottomSheet.getTrimmedComments();
            } else {
                approverComments = fragment.approverCommentsEditText.getText().toString();
            }

            ArrayList<String> expenseUris = new ArrayList<String>();
            expenseUris.add(objExpenseData.expenseUri);
            if (expenseUris.size() > 0) {
                if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                    if (fragment.expenseUtil.areApproveCommentRequired()) {
                        // TextUtils.isEmpty is true for null and for an empty string, so either
                        // blocks the request and flags the sheet.
                        if (TextUtils.isEmpty(approverComments)) {
                            fragment.approvalBottomSheet.showCommentError(true);
                        } else {
                            triggerRequestApprove(approverComments, expenseUris);
                        }
                    } else {
                        triggerRequestApprove(approverComments, expenseUris);
                    }
                } else {
                    triggerRequestApprove(approverComments, expenseUris);
                }
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

    /**
     * comments falls back to an empty string when null, so the payload always carries that key;
     * the overlay is shown only after processAction 6040 returns.
     */
    private void triggerRequestApprove(String approverComments, ArrayList<String> expenseUris) {
        fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
        fragment.approvalsExpenseDetailsListView.setVisibility(View.VISIBLE);
        ApprovalsController controller = ApprovalsController.getApprovalsController();
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("expenseUris", expenseUris);
        if (null != approverComments) {
            data.put("comments", approverComments);
        } else {
            data.put("comments", "");
        }
        data.put("action", "approve");
        controller.processAction(6040, handler, data);
        OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
    }
}
