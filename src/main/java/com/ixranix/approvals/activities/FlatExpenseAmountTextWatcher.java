/*
 * Reacts to edits of the flat amount field. After each change it records the typed text as the
 * fragment's amount without tax, falling back to a default-number string for empty, minus-only or
 * negative input. When the field has focus, it also rebuilds the fragment's tax list from the
 * expense code's applicable taxes and asks the fragment to recompute the tax amounts for the
 * parsed value.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.StringResources;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class FlatExpenseAmountTextWatcher implements TextWatcher {
    public final EditText amountEditText;
    public final ExpenseCodeDetailsData expenseCodeDetails;
    public final ExpenseDetailsData expenseDetails;
    public final ApprovalsFlatExpenseAmountFragment fragment;

    public FlatExpenseAmountTextWatcher(ApprovalsFlatExpenseAmountFragment fragment, ExpenseDetailsData expenseDetails, EditText editText) {
        this.fragment = fragment;
        this.expenseDetails = expenseDetails;
        this.expenseCodeDetails = expenseDetails.expenseCodeDetailsData;
        this.amountEditText = editText;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        ExpenseCodeDetailsData expenseCodeDetailsData = this.expenseCodeDetails;
        ApprovalsFlatExpenseAmountFragment fragment = this.fragment;
        try {
            String string = s.toString();
            double amount = 0.0d;
            // For example, "", "-" and "-3" store the default-number string and leave amount at
            // 0.0, while "12.50" stores "12.50" with an amount of 12.5.
            if (string.isEmpty() || string.equals("-") || AppUtils.parseDoubleSafe(string) < 0.0d) {
                fragment.updatedAmount = String.valueOf(AppUtils.getStringSafe(fragment.getActivity(), StringResources.default_number));
            } else {
                amount = AppUtils.parseDoubleSafe(string);
                fragment.updatedAmount = string;
            }
            // Focus gates the recalculation, so text set while another view has focus only updates
            // updatedAmount.
            if (this.amountEditText.hasFocus()) {
                // Each tax entry copies the formula's display text and the tax code's display
                // text, name and uri into new objects, leaving the source list unchanged;
                // numTaxFields must not exceed that list's size.
                fragment.objTaxValues = new ArrayList();
                for (int i = 0; i < fragment.numTaxFields; i++) {
                    ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxes = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();
                    formula.displayText = expenseCodeDetailsData.d.applicableTaxes.get(i).formula.displayText;
                    taxCode.displayText = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.displayText;
                    taxCode.name = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.name;
                    taxCode.uri = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.uri;
                    applicableTaxes.formula = formula;
                    applicableTaxes.taxCode = taxCode;
                    fragment.objTaxValues.add(applicableTaxes);
                }
                fragment.updateTaxAmount(amount, this.expenseDetails);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
