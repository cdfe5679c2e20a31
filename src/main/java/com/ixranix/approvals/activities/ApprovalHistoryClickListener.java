/*
 * When clicked, wraps the expense's approval history list in a one-entry map under the key
 * "ExpensesApprovalHistory" and sends it with request 5051 through the fragment's expenses
 * controller. The fragment's handler goes with the request, so the reply is delivered there. Any
 * exception is reported through AppUtils.handleErrorWithTracker for the fragment's activity.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ApprovalHistoryClickListener implements View.OnClickListener
{
	public final ApprovalsExpenseDetailsFragment fragment;
	public final ExpenseData expenseData;

	public ApprovalHistoryClickListener(ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment,
			ExpenseData expenseData)
	{
		this.fragment = approvalsExpenseDetailsFragment;
		this.expenseData = expenseData;
	}

	@Override
	public final void onClick(View view) {
		final ApprovalsExpenseDetailsFragment fragment = this.fragment;
		try {
			// The list is passed by reference and is not copied; a null list is stored as a null
			// map value.
			ArrayList<ExpensesApprovalHistory> approvalHistoryList = expenseData.approvalHistoryList;
			HashMap<String, ArrayList<ExpensesApprovalHistory>> approvalHistoryMap = new HashMap<>();
			approvalHistoryMap.put("ExpensesApprovalHistory", approvalHistoryList);

			// 5051: request to show the expense approval history
			fragment.mExpensesController.sendRequest(
					5051,
					fragment.handler,
					approvalHistoryMap
			);

		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
		}
	}
}
