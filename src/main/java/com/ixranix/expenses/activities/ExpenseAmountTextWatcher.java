/*
 * Recomputes the rated expense amount as the user edits the rate or units field of
 * RatedExpenseAmountFragment. The base decimal watcher handles each edit first. This class then
 * records a breadcrumb and stores the edited text on the fragment. It multiplies the two fields,
 * restores tax formula text, and passes the product to the fragment's updateTaxAmount.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseAmountTextWatcher extends DecimalInputWatcher {

    public final RatedExpenseAmountFragment fragment;
    public final ExpenseDetailsData expenseDetails;
    public final ExpenseCodeDetailsData expenseCodeDetails;
    public final EditText amountView;

    public ExpenseAmountTextWatcher(RatedExpenseAmountFragment fragment, ExpenseDetailsData expenseDetails,
                                    TextView displayTextView, EditText amountView) {
        super(amountView, 2);
        this.fragment = fragment;
        this.expenseDetails = expenseDetails;
        // Read once at construction, so a later replacement of
        // expenseDetails.expenseCodeDetailsData is not seen here; its applicableTaxes supply the
        // formula text restored below.
        this.expenseCodeDetails = expenseDetails.expenseCodeDetailsData;
        this.amountView = amountView;
    }

    /**
     * The empty bodies here and in onTextChanged mean the base watcher's before and on
     * text-changed callbacks do not run; all work happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            // Runs before anything is read, so any change the base watcher makes to the field's
            // text is what the code below sees.
            super.afterTextChanged(editable);

            HashMap<String, Object> databaseParams = new HashMap<String, Object>();

            // The anonymous class's enclosing method is this one, so the breadcrumb pairs the
            // runtime class name with afterTextChanged.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                databaseParams.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(databaseParams);
            }

            String unitsOrRateValue = amountView.getText().toString();
            // Only edits made while this field has focus are processed, so text set on an
            // unfocused field does not trigger a recomputation.
            if (amountView.hasFocus()) {
                if (amountView.getId() == com.ixranix.ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratevalue) {
                    // An empty rate field is stored as "0.00", while an empty units field takes
                    // the default_number string resource.
                    if (!unitsOrRateValue.isEmpty())
                        fragment.updatedRate = unitsOrRateValue;
                    else
                        fragment.updatedRate = "0.00";
                } else if (amountView.getId() == com.ixranix.ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue) {
                    if (!unitsOrRateValue.isEmpty())
                        fragment.updatedUnits = unitsOrRateValue;
                    else
                        fragment.updatedUnits = fragment.getActivity().getResources().getString(StringResources.default_number);
                }

                String rateValue = fragment.rateView.getText().toString();
                String unitValue = fragment.unitView.getText().toString();

                // Both fields are read, not just the edited one, and an empty field counts as 0.
                // Rate 12.50 with empty units gives 0, and rate 12.50 with units 3 gives 37.5.
                double rate = (!rateValue.isEmpty()) ? AppUtils.parseLocalizedDouble(fragment.rateView.getText().toString()) : 0;
                double units = (!unitValue.isEmpty()) ? AppUtils.parseLocalizedDouble(fragment.unitView.getText().toString()) : 0;

                double expenseAmount = rate * units;

                // A tax whose formula text lacks "$Net" gets its display text back from the
                // expense code's applicable tax at the same index. The two lists must therefore
                // line up, and the code's list must be at least as long.
                for (int i = 0; i < fragment.objTaxValues.size(); i++) {
                    if (!fragment.objTaxValues.get(i).formula.displayText.contains("$Net")) {
                        fragment.objTaxValues.get(i).formula.displayText = expenseCodeDetails.d.applicableTaxes.get(i).formula.displayText;
                    }
                }

                fragment.updateTaxAmount(expenseAmount, expenseDetails);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
