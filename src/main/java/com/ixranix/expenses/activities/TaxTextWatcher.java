/*
 * Recomputes a flat expense's tax when the user edits one tax field. The typed text becomes the
 * display text of that tax's formula in the fragment's objTaxValues list, and the fragment then
 * recalculates tax from its current amount. Numeric formatting of the field is left to the
 * LocalizedNumericWatcher superclass.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class TaxTextWatcher extends LocalizedNumericWatcher {

	ExpenseDetailsData objExpenseDetailsData;
	EditText objTaxValueView;
	TextView objTaxTypeView;
	/**
	 * Position of this field's entry in objTaxValues; it must be a valid index there.
	 */
	int index;
	private FlatExpenseAmountFragment objFlatExpenseAmountFragment;

	public TaxTextWatcher(FlatExpenseAmountFragment objFlatExpenseAmountFragment,
						  ExpenseCodeDetailsData objExpenseCodeDetailsData, ExpenseDetailsData objExpenseDetailsData, EditText objTaxValueView, TextView objTaxTypeView, int index) {
		super(objTaxValueView, 2);
		this.objTaxValueView = objTaxValueView;
		this.index = index;
		this.objTaxTypeView = objTaxTypeView;
		this.objExpenseDetailsData = objExpenseDetailsData;
		this.objFlatExpenseAmountFragment = objFlatExpenseAmountFragment;

	}

	@Override
    public void afterTextChanged(Editable editable) {
		try {
			// The superclass runs first, so its handling of the edit happens before this text is
			// read.
			super.afterTextChanged(editable);
			// Breadcrumb with the calling class and method name
			Map<String, String> eventValue = new HashMap<String, String>();
			if(new Object(){}.getClass().getEnclosingMethod() != null){
				String callingMethodName = new Object(){}.getClass().getEnclosingMethod().getName();

				eventValue.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + callingMethodName);
				MobileUtil.logBreadCrumb(eventValue);
			}

			// Only edits made while the field has focus count, so text set in code while it is
			// unfocused triggers no recalculation.
			if (objTaxValueView.hasFocus()) {
				// An emptied field stores the localized zero-tax string rather than an empty
				// display text.
				if (objTaxValueView.getText().toString().isEmpty()) {
					objFlatExpenseAmountFragment.objTaxValues.get(index).formula.displayText = objFlatExpenseAmountFragment.getActivity().getResources().getString(R.string.expensedetailsflatamountfragment_zero_tax_Text);
				} else {
					objFlatExpenseAmountFragment.objTaxValues.get(index).formula.displayText = objTaxValueView.getText().toString();
				}

				// updatedAmount is parsed with the device locale and passed, with the expense
				// details, to updateTaxAmount.
				objFlatExpenseAmountFragment.updateTaxAmount( MobileUtil.stringToDoubleWithLocale(objFlatExpenseAmountFragment.updatedAmount ), objExpenseDetailsData);
			}

		}catch (Exception e) {
			MobileUtil.logError(e,
					objFlatExpenseAmountFragment.getActivity());
		}
    }

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}

}
