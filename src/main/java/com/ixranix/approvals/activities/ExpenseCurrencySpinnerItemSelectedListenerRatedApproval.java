/*
 * Keeps the rated expense amount fragment's currency in step with its spinner. Each selection
 * first logs a breadcrumb naming this class and method. It then copies the symbol and uri at the
 * chosen position in the expense's currency list onto the fragment. A position outside that list
 * throws, which is only logged, so the previous currency stays in place.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class ExpenseCurrencySpinnerItemSelectedListenerRatedApproval implements AdapterView.OnItemSelectedListener {

	private ApprovalsRatedExpenseAmountFragment objFlatExpenseAmountFragment;
	private ExpenseDetailsData objExpenseDetailsData;


	public ExpenseCurrencySpinnerItemSelectedListenerRatedApproval(
			ApprovalsRatedExpenseAmountFragment amountFragment,
			ExpenseDetailsData expenseDetailsData) {
		objFlatExpenseAmountFragment = amountFragment;
		objExpenseDetailsData = expenseDetailsData;

	}

	/**
	 * Called when an item is selected
	 * The user can click on one of the items in his expense currency spinner drop down
	 * Handling an item selection in the spinner
	 */
	@Override
	public void onItemSelected(AdapterView<?> parentAdapter, View view, int position,
							   long idOfItemSelected) {
		try {
			HashMap<String, String> crumbsMap = new HashMap<String, String>();
			// An anonymous class created inside this method reports the method as its enclosing
			// method, which supplies the name onItemSelected for the breadcrumb.
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				crumbsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
				MobileUtil.logBreadCrumb(crumbsMap);
			}

			objFlatExpenseAmountFragment.currencyValue = objExpenseDetailsData.expenseCurrencyList
					.get(position).currencySymbol;

			objFlatExpenseAmountFragment.currencyUri = objExpenseDetailsData.expenseCurrencyList
					.get(position).currencyUri;

		} catch (Exception exception) {
			MobileUtil.logError(exception,objFlatExpenseAmountFragment.getActivity());
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
