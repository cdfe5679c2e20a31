/*
 * Watches the net amount field of the flat expense amount fragment. After each change it stores
 * the entered amount in the fragment's updatedAmount, which FlatExpenseAmountTextWatcher later
 * reads. When the field has focus, it also resets tax formulas that don't reference the net amount
 * to the expense code's defaults. It then asks the fragment to recompute taxes from the new net
 * amount.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.StringResources;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class FlatExpenseTaxWatcher extends DecimalInputWatcher {

    public final ExpenseDetailsData expenseDetails;
    public final ExpenseCodeDetailsData expenseCodeDetails;
    public final EditText editText3;
    public final FlatExpenseAmountFragment fragment;

    public FlatExpenseTaxWatcher(FlatExpenseAmountFragment fragmen, ExpenseDetailsData expenseDetails, EditText editText)
    {
        super(editText, 2);
        this.fragment = fragmen;
        this.expenseDetails = expenseDetails;
        // Read once at construction, so a later reassignment of
        // expenseDetails.expenseCodeDetailsData is not seen by this watcher.
        expenseCodeDetails = expenseDetails.expenseCodeDetailsData;
        this.editText3 = editText;
    }

    @Override
    public final void afterTextChanged(Editable ss) {
        try {
            super.afterTextChanged(ss);
            HashMap<String, String> bugTrackingMap = new HashMap<>();
            class OefDateClearListener {}
            if(OefDateClearListener.class.getEnclosingMethod() != null){
                String methodName = OefDateClearListener.class.getEnclosingMethod().getName();
                bugTrackingMap.put("breadCrumbText", new StringBuilder().append("Class:").append(getClass().getName()).append("=======Method:").append(methodName).toString());
                AppUtils.addBreadcrumb(bugTrackingMap);
            }
            double netAmt = 0.0;
            String netAmount = editText3.getText().toString();

            // Empty text, a lone minus sign, or any value not >= 0 all count as zero, and the
            // negated form is also true for NaN. For example, "-5" stores default_number with
            // netAmt 0.0, while "12.50" stores "12.50" with netAmt 12.5.
            if (netAmount.isEmpty() || netAmount.equals("-") || !(AppUtils.parseLocalizedDouble(netAmount) >= 0)) {
                fragment.updatedAmount = fragment.getActivity().getResources().getString(StringResources.default_number);
                netAmt = 0.0;
            } else {
                netAmt = AppUtils.parseLocalizedDouble(netAmount);
                fragment.updatedAmount = netAmount;
            }

            // updatedAmount has already been refreshed at this point, even when the field is
            // unfocused; only the tax recalculation needs focus.
            if(!editText3.hasFocus()){
                return;
            }

            for (int i = 0; i < fragment.objTaxValues.size(); i++) {
                // Formulas containing $Net are kept. Other entries are reset to the expense code's
                // applicable tax display text at the same index, so both lists must line up by
                // position.
                if (!fragment.objTaxValues.get(i).formula.displayText.contains("$Net")) {
                    if (expenseCodeDetails != null && expenseCodeDetails.d != null && expenseCodeDetails.d.applicableTaxes != null) {
                        fragment.objTaxValues.get(i).formula.displayText = expenseCodeDetails.d.applicableTaxes.get(i).formula.displayText;
                    }
                }
            }

            fragment.updateTaxAmount(netAmt, expenseDetails);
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
