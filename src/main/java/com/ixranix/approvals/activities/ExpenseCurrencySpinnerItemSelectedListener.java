package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

/**
 * Copies the chosen currency's symbol and uri onto the amount fragment, where the save handler
 * reads them.
 */
class ExpenseCurrencySpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private ApprovalsFlatExpenseAmountFragment objFlatExpenseAmountFragment;
	private ExpenseDetailsData objExpenseDetailsData;


	public ExpenseCurrencySpinnerItemSelectedListener(
			ApprovalsFlatExpenseAmountFragment amountFragment,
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

			// Position indexes expenseCurrencyList, so spinner items must keep the list's order;
			// an out-of-range position is logged and both fields stay unchanged.
			objFlatExpenseAmountFragment.currencyValue = objExpenseDetailsData.expenseCurrencyList
					.get(position).currencySymbol;

			objFlatExpenseAmountFragment.currencyUri = objExpenseDetailsData.expenseCurrencyList
					.get(position).currencyUri;

		} catch (Exception exception) {
			MobileUtil.logError(exception,objFlatExpenseAmountFragment.getActivity());
		}
	}

	/**
	 * An empty selection keeps the previously chosen currency.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
