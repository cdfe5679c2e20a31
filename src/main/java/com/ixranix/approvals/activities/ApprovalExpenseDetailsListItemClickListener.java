package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens an expense entry for editing when a row of the approvals expense list is tapped.
 * onItemClick hides the keyboard, takes the tapped row's item as ExpenseDetailsData and sets its
 * expenseBillClient to "Client". It then sends the item, with an editexpense flag and code 6034,
 * to the shared ApprovalsController, which replies through the handler given at construction
 * rather than the fragment's own.
 */
class ApprovalExpenseDetailsListItemClickListener implements OnItemClickListener {


	private ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment;
	private Handler objHandler = null;

	public ApprovalExpenseDetailsListItemClickListener(ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment,
			Handler objHandler) {
		this.approvalsExpenseDetailsFragment = approvalsExpenseDetailsFragment;
		this.objHandler = objHandler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			MobileUtil.hideKeyboard(approvalsExpenseDetailsFragment.getActivity());
			// The cast assumes the adapter holds ExpenseDetailsData; any other item type throws
			// ClassCastException, which the catch logs.
			ExpenseDetailsData objExpenseDetailsData = (ExpenseDetailsData) parent.getItemAtPosition(position);
			Map<String, Object> data = new HashMap<String, Object>();
			objExpenseDetailsData.expenseBillClient = "Client";
			data.put("ApprovalsExpenseEntryData", objExpenseDetailsData);
			data.put("editexpense", "editexpenseentry");
			ApprovalsController.getApprovalsController().processAction(6034, objHandler, data);
		} catch (Exception e) {
			MobileUtil.logError(e, approvalsExpenseDetailsFragment.getActivity());
		}
	}

}
