/*
 * Handles the reject button on the expense approval details screen. It reads the trimmed comments
 * from the fragment's bottom sheet and enforces the reject comment rule. It then sends a 6040
 * reject request for the one expense given at construction, and replies go to the given handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class RejectExpenseClickListener implements View.OnClickListener {
    public final ApprovalsExpenseDetailsFragment fragment;
    public final Handler handler;
    public final ExpenseData expense;

    public RejectExpenseClickListener(ApprovalsExpenseDetailsFragment fragment, Handler handler, ExpenseData expense) {
        this.fragment = fragment;
        this.handler = handler;
        this.expense = expense;
    }

    /**
     * Shows the reject progress bar and the overlay after the request is queued; null comments are
     * sent as an empty string.
     */
    public final void submitRejection(String comments, ArrayList expenseUris) {
        ApprovalsExpenseDetailsFragment fragment = this.fragment;
        fragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> inputValues = new HashMap();
        inputValues.put("expenseUris", expenseUris);
        if (comments == null) {
            comments = "";
        }
        inputValues.put("comments", comments);
        inputValues.put("action", "reject");

        fragment.approvalsController.sendRequest(6040, handler, inputValues);
        OverlayHandler.getInstance().showOverlay(fragment.getActivity());
    }

    @Override
    public final void onClick(View view) {
        ApprovalsExpenseDetailsFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            String comments = fragment.approvalBottomSheet.getTrimmedComments();
            ArrayList<String> expenseUris = new ArrayList();
            // The list holds only this expense's URI, so the size check passes on every click.
            expenseUris.add(expense.expenseUri);
            if (expenseUris.size() > 0) {
                // When a reject comment is required and the comments are null or empty, the
                // comment error is shown and no request is sent.
                if (ExpenseUtil.isRejectCommentRequired() && TextUtils.isEmpty(comments)) {
                    fragment.approvalBottomSheet.showCommentError(false);
                } else {
                    submitRejection(comments, expenseUris);
                }
            }
        } catch (Exception exp) {
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }
    }
}
