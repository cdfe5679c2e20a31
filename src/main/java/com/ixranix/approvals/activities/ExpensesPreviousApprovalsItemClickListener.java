/*
 * Turns a tap on a previous-approvals row into a request for its expense details. The row's
 * PreviousApprovalsExpensesDetails is copied into a new ExpenseData with the same field mapping
 * the UI handler's background loader uses. That ExpenseData is sent to the approvals controller as
 * action 6017 under "ApprovalsExpenseDetailsData", with the given handler for the reply.
 * ExpensesPreviousApprovalsFragmentUIHandler handles 6017 by opening the details screen in place
 * of the list.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesPreviousApprovalsItemClickListener implements AdapterView.OnItemClickListener{
	private Handler objHandler;
	private ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment;
	
	public ExpensesPreviousApprovalsItemClickListener(ExpensesPreviousApprovalsFragment expensesPreviousApprovalsFragment, Handler objHandler) {
		this.expensesPreviousApprovalsFragment = expensesPreviousApprovalsFragment;
		this.objHandler = objHandler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		try {
			/*Store the clicked item position*/
			expensesPreviousApprovalsFragment.listPosition = position;
			// The cast expects the adapter to return PreviousApprovalsExpensesDetails; any other
			// item type throws here and is logged in the catch below.
			PreviousApprovalsExpensesDetails previousExpenseDetails = (PreviousApprovalsExpensesDetails) parent
					.getItemAtPosition(position);
			// Rows without a sheet uri, such as the "no values" placeholder row, do nothing on tap
			// beyond recording the position.
			if (previousExpenseDetails.expensesheetUri != null && !previousExpenseDetails.expensesheetUri.isEmpty()) {
				ExpenseData lExpensesData = new ExpenseData();
				lExpensesData.expenseUri = previousExpenseDetails.expensesheetUri;
				lExpensesData.sheetName = previousExpenseDetails.expensesheetDescription;
				// The due date and submitted date may be absent; when they are, the matching
				// ExpenseData fields keep their defaults.
				if (previousExpenseDetails.approvalDueDate != null) {
					lExpensesData.year = previousExpenseDetails.approvalDueDate.year;
					lExpensesData.month = previousExpenseDetails.approvalDueDate.month;
					lExpensesData.day = previousExpenseDetails.approvalDueDate.day;
				}
				lExpensesData.reimbursementAmountTotal = previousExpenseDetails.totalReimbursementAmount;
				lExpensesData.date = previousExpenseDetails.getDate();
				lExpensesData.employeeName = previousExpenseDetails.userName;
				if (previousExpenseDetails.submittedDateDetail != null) {
					lExpensesData.subimittedYear = previousExpenseDetails.submittedDateDetail.year;
					lExpensesData.subimittedMonth = previousExpenseDetails.submittedDateDetail.month;
					lExpensesData.subimittedDay = previousExpenseDetails.submittedDateDetail.day;
				}
				
				Map<String, ExpenseData> lExpensesMap = new HashMap<String, ExpenseData>();
				lExpensesMap.put("ApprovalsExpenseDetailsData", lExpensesData);
				ApprovalsController.getApprovalsController().processAction(6017, objHandler, lExpensesMap);			
			}	
		}catch (Exception e) {
			MobileUtil.logError(e,
					expensesPreviousApprovalsFragment.getActivity());
		}
	}
}
