/*
 * Handles the approve button on the details screen of a single expense. A click hides the keyboard
 * and reads the trimmed comments from the fragment's approval bottom sheet. Unless a comment is
 * required and missing, it then builds an approve request for that one expense. The request goes
 * through the fragment's approvals controller with the handler given at construction. Any
 * exception is passed to the app's error tracker.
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

public class ExpenseApproveClickListener implements View.OnClickListener {

    public final ApprovalsExpenseDetailsFragment fragment;
    public final Handler handler;
    public final ExpenseData expense;

    public ExpenseApproveClickListener(ApprovalsExpenseDetailsFragment fragment, Handler handler,
                                       ExpenseData expense) {
        this.fragment = fragment;
        this.handler = handler;
        this.expense = expense;
    }

    @Override
    public final void onClick(View v) {
        ApprovalsExpenseDetailsFragment d = fragment;
        try {
            AppUtils.hideKeyboard(d.getActivity());
            String approverComments = d.approvalBottomSheet.getTrimmedComments();

            //Approve

            ArrayList<String> expenseUrisList = new ArrayList<>();
            expenseUrisList.add(expense.expenseUri);
            // The list holds only the one URI added above, so this count is 1 and the branch below
            // always runs.
            int checkedItems = expenseUrisList.size();
            if (checkedItems > 0) {
                ExpenseUtil expenseUtil = d.expenseUtil;
                // When approval comments are mandatory, an empty or null comment only flags the
                // sheet's comment field, and no request is sent.
                if (expenseUtil.isApproveCommentRequired() && TextUtils.isEmpty(approverComments)) {
                    d.approvalBottomSheet.showCommentError(true);
                } else {
                    approveExpenses(approverComments, expenseUrisList);
                }
            }
        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,d.getActivity(),null);
        }
    }


    /**
     * Shows the approve button's progress bar, then packs the URIs, the comments and the action
     * name approve into the map the controller receives.
     */
    public final void approveExpenses(String approverComments, ArrayList<String> expenseUrisList) {
        ApprovalsExpenseDetailsFragment d = fragment;
        d.approveButtonProgressBar.setVisibility(View.VISIBLE);
        d.approvalsExpenseDetailsListView.setVisibility(View.VISIBLE);
        HashMap<String, Object> approveMap = new HashMap<String, Object>();
        approveMap.put("expenseUris", expenseUrisList);
        // A null comment is sent as an empty string, so the map always carries a comments entry.
        if (approverComments == null) {
            approverComments = "";
        }
        approveMap.put("comments", approverComments);
        approveMap.put("action", "approve");
        // Dispatched with request code 6040 and the constructor's handler; the overlay is shown
        // only after the request has been handed off.
        d.approvalsController.sendRequest(6040, handler, approveMap);
        OverlayHandler.getInstance().showOverlay(d.getActivity());
    }

}
