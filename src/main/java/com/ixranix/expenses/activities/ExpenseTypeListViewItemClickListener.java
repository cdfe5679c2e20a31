/*
 * Handles a tap on a row of the expense-type search list. It logs a breadcrumb, reads the tapped
 * ExpenseTypeData from the adapter and ignores a row whose name matches the localized no-result
 * text. Otherwise it passes the item to the fragment's expenses controller as action 5036,
 * together with the handler given at construction.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.MobileUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class ExpenseTypeListViewItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Handler forwarded untouched to the controller with each selection.
	 */
	private Handler objHandler;
	private ExpenseTypeSearchFragment objExpenseTypeSearchFragment;

	public ExpenseTypeListViewItemClickListener(Handler objHandler,
			ExpenseTypeSearchFragment objExpenseTypeSearchFragment) {
		this.objHandler = objHandler;

		this.objExpenseTypeSearchFragment = objExpenseTypeSearchFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		try {

			HashMap<String, String> breadCrumbHashMap = new HashMap<String, String>();
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				// The anonymous class sits inside onItemClick, so the breadcrumb reads Class:<this
				// listener's class name>=======Method:onItemClick.
				breadCrumbHashMap.put("breadCrumbText", "Class:"
						+ this.getClass().getName() + "=======Method:"
						+ methodName);
				MobileUtil.logBreadCrumb(breadCrumbHashMap);

			}

			Map<String, Serializable> objExpenseTypeDataMap = new HashMap<String, Serializable>();
			ExpenseTypeData typeData = (ExpenseTypeData) parent
					.getItemAtPosition(position);

String noExpenseTypeText=""+MobileUtil.getResourceBundleString(objExpenseTypeSearchFragment.getActivity(), com.ixranix.StringResources.timesheet_search_noresult);
			// The match ignores case, so the no-result row is never sent on as a selection.
			if ((typeData.expenseTypeName)
					.equalsIgnoreCase(noExpenseTypeText)) {
				return;

			}

			objExpenseTypeDataMap.put("ExpenseTypeData", typeData);
			// 5036: expense type selected
			objExpenseTypeSearchFragment.mExpensesController.processAction(
					5036, objHandler,
					objExpenseTypeDataMap);
		} catch (Exception ex) {
			// Any failure here, such as a null name or an item of another type, is logged against
			// the fragment's activity and not rethrown.
			MobileUtil.logError(ex, objExpenseTypeSearchFragment.getActivity());
		}
	}

}
