/*
 * On a tap, passes the fragment's current approval history list under the key
 * "ExpensesApprovalHistory" to the expenses controller as action 5051, together with the
 * fragment's handler; any failure is logged.
 */
package com.ixranix.expenses.activities;

import android.view.View;

import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//Click listener for rows in the approval history section
class ApprovalCommentsRowClickListener implements View.OnClickListener {

	ExpenseDetailsFragment objExpenseDetailsFragment;
	public ApprovalCommentsRowClickListener(
			ExpenseDetailsFragment objExpenseDetailsFragment) {
		this.objExpenseDetailsFragment = objExpenseDetailsFragment;
	}

	public void onClick(View v) {
		try {
			// Read at click time, so data loaded after the listener was created is used; a null
			// list is passed on as is.
			ArrayList<ExpensesApprovalHistory> approvalHistoryList = objExpenseDetailsFragment.objExpenseData.approvalHistoryList;

			Map<String, Object> inputs = new HashMap<String, Object>();
			inputs.put("ExpensesApprovalHistory", approvalHistoryList);

			objExpenseDetailsFragment.mExpensesController.processAction(
					5051,
					objExpenseDetailsFragment.handler, inputs);

		} catch (Exception ex) {
			MobileUtil.logError(ex, objExpenseDetailsFragment.getActivity());
		}
	}
}
