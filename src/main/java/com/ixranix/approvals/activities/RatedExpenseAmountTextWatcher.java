/*
 * Recomputes the rated expense amount and rebuilds the tax list whenever the watched field on
 * ApprovalsRatedExpenseAmountFragment changes. Only afterTextChanged does any work, and only while
 * the field has focus. If the field is the number-of-units field, it first stores the new units
 * text. It then multiplies the rate and units read from the fragment's views, rebuilds
 * fe.objTaxValues from the first numTaxFields applicable taxes of the expense code, and passes the
 * product and the entry to updateTaxAmount.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class RatedExpenseAmountTextWatcher implements TextWatcher {

    public final ApprovalsRatedExpenseAmountFragment fragment;
    public final ExpenseDetailsData expenseDetails;
    public final ExpenseCodeDetailsData expenseCodeDetails;
    public final EditText amountEditText;

    public RatedExpenseAmountTextWatcher(ApprovalsRatedExpenseAmountFragment fragment,
                                  ExpenseDetailsData expenseDetails,
                                  TextView dateTextView,
                                  EditText amountEditText) {
        this.fragment = fragment;
        this.expenseDetails = expenseDetails;
        // The expense code data is captured once, at construction, so replacing
        // expenseDetails.expenseCodeDetailsData later is not seen by this watcher.
        this.expenseCodeDetails = expenseDetails.expenseCodeDetailsData;
        this.amountEditText = amountEditText;
    }

    /**
     * The two other callbacks are left empty; all work happens in afterTextChanged, once the edit
     * is complete.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        EditText editText = amountEditText;
        ExpenseCodeDetailsData expenseData = expenseCodeDetails;
        ApprovalsRatedExpenseAmountFragment fe = fragment;
        try {
            String text = s.toString();
            EditText amountEditText = editText;
            // Changes made while the field is not focused, such as text set by code into an
            // unfocused field, are ignored.
            if (amountEditText.hasFocus()) {

                if (editText
                        .getId() == R.id.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue) {

                    // Clearing the units field stores the default_number string as the units,
                    // rather than an empty value.
                    if (!text.isEmpty()) {
                        fe.updatedUnits = text;
                    } else {
                        fe.updatedUnits = String.valueOf(AppUtils.getStringSafe(fe.getActivity(), R.string.default_number));
                    }

                }

                double tempAmountVal = 0.00;
                double tempRateVal = 0.00;
                double tempUnitsVal = 0.00;

                // Rate and units are read from the views rather than from s, and an empty view
                // counts as 0. For example, rate 12.5 and units 4 give an amount of 50.0, while an
                // empty rate gives 0.0.
                tempRateVal = !fe.rateView.getText().toString().isEmpty() ? AppUtils
                        .parseLocalizedDouble(fe.rateView.getText().toString()) : 0.00;
                tempUnitsVal = !fe.unitView.getText().toString().isEmpty() ? AppUtils
                        .parseLocalizedDouble(fe.unitView.getText().toString()) : 0.00;
                tempAmountVal = tempRateVal * tempUnitsVal;

                // The tax list is replaced on every edit. It gets new ApplicableTaxes objects
                // carrying the formula display text and the tax code's display text, name and uri.
                fe.objTaxValues = new ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes>();

                // numTaxFields must not exceed the size of applicableTaxes; a larger count makes
                // get throw, and the catch block reports it.
                for (int tax = 0; tax < fe.numTaxFields; tax++) {
                    ExpenseCodeDetailsData.Details.ApplicableTaxes appTax = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();

                    formula.displayText = expenseData.d.applicableTaxes
                            .get(tax).formula.displayText;

                    taxCode.displayText = expenseData.d.applicableTaxes
                            .get(tax).taxCode.displayText;
                    taxCode.name = expenseData.d.applicableTaxes.get(tax).taxCode.name;
                    taxCode.uri = expenseData.d.applicableTaxes.get(tax).taxCode.uri;


                    appTax.formula = formula;
                    appTax.taxCode = taxCode;
                    fe.objTaxValues.add(appTax);

                }
                // The pre-tax product is handed to updateTaxAmount together with the entry.
                fe.updateTaxAmount(tempAmountVal, expenseDetails);
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fe.getActivity(), null);
        }
    }
}
