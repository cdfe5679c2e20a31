/*
 * Handles a tap on a drop-down custom-field row. It reads the field data stored as the view's tag
 * and passes it, with its uri, to the expenses controller as action 5046. The controller reports
 * back to the handler given at construction.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class DropDownUdfLayoutOnClickListener implements View.OnClickListener {

	private ApprovalsExpenseEntryFragment fragment;
	private Handler handler;

	DropDownUdfLayoutOnClickListener(ApprovalsExpenseEntryFragment expenseEntryFragment, Handler dropdownHandler, String UdfName) {
		this.fragment = expenseEntryFragment;
		this.handler = dropdownHandler;
	}

	@Override
	public void onClick(View view) {
		try {
			Map<String, Object> customVals = new HashMap<String, Object>();
			// The clicked view must carry an ExpenseCustomFieldsData tag. A null or different tag
			// fails here, and that failure is only logged.
			ExpenseCustomFieldsData objExpCustFieldData = (ExpenseCustomFieldsData) view.getTag();
			customVals.put("CustomFieldUri", objExpCustFieldData.uri);
			customVals.put("DropDownUdfData", objExpCustFieldData);
			fragment.mExpensesController.processAction(5046, handler, customVals);
		} catch (Exception exception) {
			MobileUtil.logError(exception, fragment.getActivity());
		}
	}
}
