/*
 * Handles a tap on the approval-history control of the expense details screen by passing the
 * sheet's approval history list to the expenses controller as request 5051, with replies going to
 * the fragment's handler.
 */
package com.ixranix.expenses.activities;

import android.view.View;

import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExpenseApprovalHistoryClickListener implements View.OnClickListener {

    public final ExpenseDetailsFragment fragment;
    public ExpenseApprovalHistoryClickListener(ExpenseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            ArrayList<ExpensesApprovalHistory> objHistoryModelList = fragment.objExpenseData.approvalHistoryList;
            final Map<String, Object> approvalList = new HashMap<>();
            approvalList.put("ExpensesApprovalHistory", objHistoryModelList);
            fragment.mExpensesController.handleRequest(5051, fragment.handler, approvalList);
        } catch (Exception e) {
            // Any failure here, such as objExpenseData not being loaded yet, goes to the shared
            // error tracker with the fragment's activity instead of escaping the click handler.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
