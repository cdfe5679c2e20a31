package com.ixranix.approvals.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the expense approval history when a comments row is tapped. onClick takes the expense's
 * approvalHistoryList as it stands at click time, puts it in a map under ExpensesApprovalHistory,
 * and passes it, with action code 5051 and the fragment's handler, to the fragment's expenses
 * controller.
 */
class ApprovalExpenseCommentsRowClickListener implements OnClickListener {

    ApprovalsExpenseDetailsFragment objExpenseDetailsFragment;
    ExpenseData objExpenseData;

    public ApprovalExpenseCommentsRowClickListener(ApprovalsExpenseDetailsFragment objExpenseDetailsFragment, ExpenseData objExpenseData) {
        this.objExpenseDetailsFragment = objExpenseDetailsFragment;
        this.objExpenseData = objExpenseData;
       }

    @Override
    public void onClick(View v) {
        // Any exception raised while reading the list or dispatching is caught and logged against
        // the fragment's activity, so the tap never crashes the screen.
        try {
            ArrayList<ExpensesApprovalHistory> expensesApprovalHistoryList = objExpenseData.approvalHistoryList;
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("ExpensesApprovalHistory", expensesApprovalHistoryList);
            objExpenseDetailsFragment.mExpensesController.processAction(5051, objExpenseDetailsFragment.handler,
                    data);
        } catch (Exception e) {
            MobileUtil.logError(e, objExpenseDetailsFragment.getActivity());
        }
    }

}
