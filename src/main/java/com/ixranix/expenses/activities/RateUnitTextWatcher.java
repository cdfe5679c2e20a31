/*
 * Watches the rate and units fields of the rated expense screen and recomputes taxes after each
 * edit the user makes in a focused field. The entered text is kept on the fragment as updatedUnits
 * or updatedRate. The base amount is then read again from both views as rate times units. Tax
 * formula texts that lack "$Net" are reset from the expense code's applicable taxes, and
 * updateTaxAmount is called with the new base.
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

class RateUnitTextWatcher extends  LocalizedNumericWatcher {

    private RatedExpenseAmountFragment objRateExpenseAmountFragment;
    private ExpenseDetailsData objExpenseDetailsData;
    private ExpenseCodeDetailsData objExpenseCodeDetailsData;
    private EditText currentView;

    public RateUnitTextWatcher(RatedExpenseAmountFragment objRateExpenseAmountFragment, ExpenseDetailsData objExpenseDetailsData,
                               TextView taxAmount, EditText view) {
        super(view, 2);
        this.objRateExpenseAmountFragment = objRateExpenseAmountFragment;
        this.objExpenseDetailsData = objExpenseDetailsData;

        // The expense code details are captured once here, so later replacement of the field on
        // objExpenseDetailsData does not reach this watcher.
        objExpenseCodeDetailsData = this.objExpenseDetailsData.expenseCodeDetailsData;
        this.currentView = view;
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable s) {
        try {
            // The parent's localized numeric handling runs first, before this method reads the
            // field's text.
            super.afterTextChanged(s);

            Map<String,Object> BreadCrumbparams = new HashMap<String, Object>();

            if(new Object(){}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                BreadCrumbparams.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(BreadCrumbparams);
            }

            String currentViewTxt = currentView.getText().toString();
            // Text changes in a field without focus, such as text set by code, stop here and do
            // not trigger a recompute.
            if (!currentView.hasFocus()) {
                return;
            }
            switch (currentView.getId()) {
                case R.id.units_value:
                    if (!currentViewTxt.isEmpty()) {
                        objRateExpenseAmountFragment.updatedUnits = currentViewTxt;
                    } else {
                        // Clearing the units field stores the default_number resource string,
                        // while clearing the rate stores "0.00".
                        objRateExpenseAmountFragment.updatedUnits = objRateExpenseAmountFragment.getActivity().getResources().getString(R.string.default_number);
                    }
                    break;

                case R.id.rate_value:
                    if (!currentViewTxt.isEmpty()) {
                        objRateExpenseAmountFragment.updatedRate = currentViewTxt;
                    } else {
                        objRateExpenseAmountFragment.updatedRate = "0.00";
                    }
                    break;

                default:
                    break;
            }

            double rate;
            double unit;
            // Empty views count as zero; for example, a rate of 12.5 and 4 units give a base
            // amount of 50.0, and an empty units field gives 0.0.
            if (objRateExpenseAmountFragment.rateView.getText().toString().isEmpty()) {
                rate = 0.0;
            } else {
                rate = MobileUtil.stringToDoubleWithLocale(objRateExpenseAmountFragment.rateView.getText().toString());
            }

            if (objRateExpenseAmountFragment.unitView.getText().toString().isEmpty()) {
                unit = 0.0;
            } else {
                unit = MobileUtil.stringToDoubleWithLocale(objRateExpenseAmountFragment.unitView.getText().toString());
            }

            double baseAmount = rate * unit;
            // Entries are matched by index with applicableTaxes, so both lists must have the same
            // order and objTaxValues must not be longer.
            for (int index = 0; index < objRateExpenseAmountFragment.objTaxValues.size(); index++) {
                if (!objRateExpenseAmountFragment.objTaxValues.get(index).formula.displayText.contains("$Net")) {
                    objRateExpenseAmountFragment.objTaxValues.get(index).formula.displayText = objExpenseCodeDetailsData.d.applicableTaxes
                            .get(index).formula.displayText;

                }
            }
            // The amount comes from the two views, not from updatedRate or updatedUnits, so the
            // stored defaults do not affect it.
            objRateExpenseAmountFragment.updateTaxAmount(baseAmount, objExpenseDetailsData);
        } catch (Exception ex) {
            MobileUtil.logError(ex, objRateExpenseAmountFragment.getActivity());
        }

    }
}
