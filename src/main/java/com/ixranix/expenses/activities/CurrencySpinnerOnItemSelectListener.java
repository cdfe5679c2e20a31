/*
 * Copies the selected currency's symbol and URI into the ExpenseData handed in at construction, so
 * anything holding that same object sees the latest choice. Errors are logged, and clearing the
 * selection changes nothing.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

//To do operations when item from currency is selected
class CurrencySpinnerOnItemSelectListener implements AdapterView.OnItemSelectedListener {

	ExpenseData objExpenseData;
	NewExpenseSheetFragment newExpenseSheetFragment;
	public CurrencySpinnerOnItemSelectListener(
			NewExpenseSheetFragment newExpenseSheetFragment, ExpenseData objExpenseData) {
		this.objExpenseData = objExpenseData;
		this.newExpenseSheetFragment = newExpenseSheetFragment;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,	long id) {
		try {
			HashMap<String, String> breadCrumb = new HashMap<>();
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				breadCrumb.put("breadCrumbText",
						"Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
				MobileUtil.logBreadCrumb(breadCrumb);
			}
			// Adapter items must be ExpenseCurrencyData; any other type throws ClassCastException,
			// which is logged and leaves the previous currency in place.
			ExpenseCurrencyData objExpenseCurrencyData = (ExpenseCurrencyData) parent.getItemAtPosition(position);
			objExpenseData.currencySymbol = objExpenseCurrencyData.currencySymbol;
			objExpenseData.currencyUri = objExpenseCurrencyData.currencyUri;
		} catch(Exception ex) {
			MobileUtil.logError(ex, newExpenseSheetFragment.getActivity());
		}
	}

	/**
	 * The previously chosen currency stays in the expense data when the selection is cleared.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
