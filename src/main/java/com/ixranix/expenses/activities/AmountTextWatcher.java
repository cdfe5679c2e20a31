/*
 * Reacts to edits of the expense amount field. After the base watcher runs, the text is copied
 * into the fragment's updatedAmount, or a minimum-value resource string when it is not a
 * non-negative number. While the field has focus, tax formula display texts are reset from the
 * expense code's applicable taxes and the fragment recomputes taxes from the amount. All state is
 * shared through the fragment's updatedAmount and objTaxValues fields.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.R;
import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class AmountTextWatcher extends LocalizedNumericWatcher {

	private FlatExpenseAmountFragment objFlatExpenseAmountFragment;
	private ExpenseDetailsData objExpenseDetailsData;
	private ExpenseCodeDetailsData objExpenseCodeDetailsData;
	private EditText expenseAmount;

	public AmountTextWatcher(FlatExpenseAmountFragment activity, ExpenseDetailsData objExpenseDetailsData, EditText expenseAmount) {

		super(expenseAmount, 2);
		this.objFlatExpenseAmountFragment = activity;
		this.objExpenseDetailsData = objExpenseDetailsData;
		// Cached at construction, so a later change to expenseCodeDetailsData on the details
		// object is not seen here.
		this.objExpenseCodeDetailsData = objExpenseDetailsData.expenseCodeDetailsData;
		this.expenseAmount = expenseAmount;
	}

	public void afterTextChanged(Editable s) {
		try {
			super.afterTextChanged(s);
			HashMap<String, String> breadCrumb = new HashMap<>();
			// The anonymous object's enclosing method supplies the name afterTextChanged for the
			// breadcrumb.
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				breadCrumb.put("breadCrumbText",
						"Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
				MobileUtil.logBreadCrumb(breadCrumb);
			}

			double amountValue = 0.0;
			String amountString = expenseAmount.getText().toString();

			// Empty, a lone minus, a negative value or NaN (the !(>= 0) form is true for NaN) get
			// the placeholder; for example "-5" leaves amountValue at 0.0, so taxes are computed
			// on zero.
			if (amountString.isEmpty() || amountString.equals("-") || !(MobileUtil
					.stringToDoubleWithLocale(amountString) >= 0.0)) {
				objFlatExpenseAmountFragment.updatedAmount = objFlatExpenseAmountFragment.getActivity().getResources()
						.getString(R.string.loc_minimum_expense_value_text);
			} else {
				amountValue = MobileUtil.stringToDoubleWithLocale(amountString);
				objFlatExpenseAmountFragment.updatedAmount = amountString;
			}
			// Recalculation only happens while the field is focused, so text set while it is
			// unfocused leaves the taxes untouched.
			if (expenseAmount.hasFocus()) {
				for (int i = 0; i < objFlatExpenseAmountFragment.objTaxValues.size(); i++) {
					// Formulas containing "$Net" keep their current text; others are reset from
					// the entry at the same index in applicableTaxes, so both lists are matched by
					// position.
					if(!objFlatExpenseAmountFragment.objTaxValues.get(i).formula.displayText.contains("$Net")){
						if ((objExpenseCodeDetailsData != null) && objExpenseCodeDetailsData.d != null
								&& objExpenseCodeDetailsData.d.applicableTaxes != null) {
							objFlatExpenseAmountFragment.objTaxValues.get(i).formula.displayText =
									objExpenseCodeDetailsData.d.applicableTaxes.get(i).formula.displayText;
						}
					}
				}
				objFlatExpenseAmountFragment.updateTaxAmount(amountValue, objExpenseDetailsData);
			}

		} catch (Exception ex) {
			MobileUtil.logError(ex, this.objFlatExpenseAmountFragment.getActivity());
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		//Ignore
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//Ignore
	}

}
