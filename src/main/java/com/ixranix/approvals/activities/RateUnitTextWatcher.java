/*
 * Recomputes a rated expense amount while the user edits the rate or unit field. When the focused
 * field changes, the amount is worked out as rate × units, the fragment's tax list is rebuilt from
 * the expense code's applicable taxes, and both are passed to updateTaxAmount. The unit text is
 * also stored in updatedUnits, with the default_number resource used when the field is empty.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class RateUnitTextWatcher implements TextWatcher
{
	private ApprovalsRatedExpenseAmountFragment objRateExpenseAmountFragment;
	private EditText currentView;
	private ExpenseDetailsData objExpenseDetailsData;
	private ExpenseCodeDetailsData objExpenseCodeDetailsData;
	
	public RateUnitTextWatcher(ApprovalsRatedExpenseAmountFragment objRateExpenseAmountFragment, ExpenseDetailsData objExpenseDetailsData, TextView tv, EditText currentView)
	{
		this.objRateExpenseAmountFragment = objRateExpenseAmountFragment;
		this.objExpenseDetailsData = objExpenseDetailsData;
		// The expense code details are read when the watcher is built. They must hold at least
		// numTaxFields applicable taxes, or each recompute throws and is only logged.
		this.objExpenseCodeDetailsData = objExpenseDetailsData.expenseCodeDetailsData;
		this.currentView = currentView;
	}

	public void afterTextChanged(Editable s)
	{
		try
		{
			String temp = s.toString();
			// Only the field that has focus reacts, so text set by code on a field without focus
			// does not set off a recompute.
			if (!currentView.hasFocus())
				return;
			// Only the unit field stores its text. Edits to the rate field leave updatedUnits as
			// it was.
			if (currentView.getId() == R.id.objRatedUnit)
			{
				if (!temp.isEmpty())
					objRateExpenseAmountFragment.updatedUnits = temp;
				else
					objRateExpenseAmountFragment.updatedUnits = "" + MobileUtil.getResourceBundleString(objRateExpenseAmountFragment.getActivity(), R.string.default_number);
			}
			// An empty field counts as 0: a rate of 12.5 with 4 units gives 50.0, and an empty
			// unit field gives 0.
			double temprateField = 0d, tempunitField = 0d;
			if (objRateExpenseAmountFragment.rateView.getText().toString().isEmpty())
				temprateField = 0d;
			else
				temprateField = MobileUtil.getDoubleValue(objRateExpenseAmountFragment.rateView.getText().toString());

			if (objRateExpenseAmountFragment.unitView.getText().toString().isEmpty())
				tempunitField = 0d;
			else
				tempunitField = MobileUtil.getDoubleValue(objRateExpenseAmountFragment.unitView.getText().toString());

			// updating Rate Amount
			double amount = temprateField * tempunitField;
			ExpenseCodeDetailsData.Details.ApplicableTaxes objtax  = null;
			ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula objFormula = null;
			ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode objtaxCode = null;
			// A new list replaces objTaxValues on every edit. Each entry copies only the formula
			// display text and the tax code's displayText, name and uri, at the same index as its
			// source.
			objRateExpenseAmountFragment.objTaxValues = new ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes>();
			for(int i=0;i<objRateExpenseAmountFragment.numTaxFields;i++) {
				objtax = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
				objFormula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
				objtaxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();
				objFormula.displayText = objExpenseCodeDetailsData.d.applicableTaxes.get(i).formula.displayText;
				objtaxCode.displayText = objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.displayText;
				objtaxCode.name = objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.name;
				objtaxCode.uri = objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.uri;
				objtax.formula = objFormula;
				objtax.taxCode = objtaxCode;
				objRateExpenseAmountFragment.objTaxValues.add(i,objtax);
			}
			// Skipped when the tax copy throws, so the amount shown stays as it was until a later
			// edit succeeds.
			objRateExpenseAmountFragment.updateTaxAmount(amount, objExpenseDetailsData);
		}
		catch(Exception e)
		{
			MobileUtil.logError(e, objRateExpenseAmountFragment.getActivity());
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{
		
	}

	public void onTextChanged(CharSequence s, int start, int before,
			int count)
	{
		
	}

}
