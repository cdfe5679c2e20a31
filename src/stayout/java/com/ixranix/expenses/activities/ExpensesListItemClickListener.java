/*
 * Handles taps on the expense sheet list. It logs a breadcrumb, saves the tapped position in
 * listPosition, which the UI handler later uses to scroll back to that row, and asks the
 * controller to run action 5005 with the row's ExpenseData and the handler. Rows whose expenseUri
 * is null or empty are not forwarded.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpensesListItemClickListener implements AdapterView.OnItemClickListener {

	private ExpensesFragment objExpensesFragment;
	private Handler objHandler;

	public ExpensesListItemClickListener(ExpensesFragment objExpensesFragment, Handler objHandler) {
		this.objExpensesFragment = objExpensesFragment;
		this.objHandler = objHandler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// local class used to look up the name of this method
		class Local {}
		try {
			objExpensesFragment.masterTracker.log("Clicked on expense list item");

			Map<String, String> params = new HashMap<String, String>();
			// The local class's enclosing method is onItemClick; the breadcrumb is skipped if
			// reflection cannot resolve it.
			if(Local.class.getEnclosingMethod() != null){
				String methodName = Local.class.getEnclosingMethod().getName();
				String breadString = "Class:" + getClass().getName() + "=======Method:" + methodName;
				params.put("breadCrumbText", breadString);
				MobileUtil.logBreadCrumb(params);
			}

			objExpensesFragment.listPosition = position;

			Map<String, Object> inDict = new HashMap<String, Object>();
			ExpenseData expenseData = (ExpenseData) parent.getItemAtPosition(position);
			if (expenseData.expenseUri != null && !expenseData.expenseUri.isEmpty()) {
				inDict.put("ExpenseData", expenseData);

				objExpensesFragment.mExpensesController.processAction(5005, objHandler, inDict);
			}

		} catch (Exception e) {
			MobileUtil.logError(e,objExpensesFragment.getActivity());
		}
	}
}
