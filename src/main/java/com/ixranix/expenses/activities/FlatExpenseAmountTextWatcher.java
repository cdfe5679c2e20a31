/*
 * Watches one tax amount field of the flat expense amount fragment. When the user edits that
 * field, the typed value becomes the formula display text of the tax entry at this watcher's list
 * position. The fragment then recomputes taxes from the net amount it has stored. The
 * DecimalInputWatcher base handling runs first. Edits made while the field lacks focus stop after
 * the breadcrumb is logged.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.StringResources;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class FlatExpenseAmountTextWatcher extends DecimalInputWatcher {

    /**
     * Index into fragment.objTaxValues; it must be within that list's range, or the get fails and
     * the failure is reported by the catch below.
     */
    public final int taxIndex;
    public final FlatExpenseAmountFragment fragment;
    public final ExpenseDetailsData expenseDetails;
    public final EditText amountEditText;

    public FlatExpenseAmountTextWatcher(FlatExpenseAmountFragment fragment, ExpenseCodeDetailsData expenseCodeDetails, ExpenseDetailsData expenseDetails, EditText amountEditText, TextView currencyTextView, int listPosition)
    {
        super(amountEditText, 2);
        this.amountEditText = amountEditText;
        this.taxIndex = listPosition;
        this.expenseDetails = expenseDetails;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            super.afterTextChanged(s);
            HashMap<String, String> bugTrackingMap = new HashMap<>();
            if(new Object(){}.getClass().getEnclosingMethod() != null){
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                bugTrackingMap.put("breadCrumbText", new StringBuilder().append("Class:").append(getClass().getName()).append("=======Method:").append(methodName).toString());
                AppUtils.addBreadcrumb(bugTrackingMap);
            }
            // Only changes in the focused field go on; text set while the field is unfocused
            // leaves objTaxValues untouched.
            if(!amountEditText.hasFocus()) {
                return;
            }

            boolean amountEditText = this.amountEditText.getText().toString().isEmpty();
            if (amountEditText) {
                // An emptied field falls back to the default_number string resource instead of
                // storing empty display text.
                fragment.objTaxValues.get(taxIndex).formula.displayText = fragment.getActivity().getResources().getString(StringResources.default_number);
            } else {
                fragment.objTaxValues.get(taxIndex).formula.displayText = this.amountEditText.getText().toString();
            }
            // Recomputes from fragment.updatedAmount, the net amount that FlatExpenseTaxWatcher
            // stores, not from this field's value.
            fragment.updateTaxAmount(AppUtils.parseLocalizedDouble(fragment.updatedAmount), expenseDetails);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
