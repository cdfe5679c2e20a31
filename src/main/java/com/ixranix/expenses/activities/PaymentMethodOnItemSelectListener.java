/*
 * Spinner listener for the payment method on the expense entry screen. Each selection writes the
 * chosen item's name and URI into the fragment's expenseDetailsData. In edit mode, once the user
 * has opened the spinner, it first enables saving only when the chosen name differs from the
 * stored one. The comparison must run before the overwrite, because afterwards both values would
 * always be equal.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class PaymentMethodOnItemSelectListener implements
        AdapterView.OnItemSelectedListener {
    private ExpenseEntryFragment expenseEntryFragment;

    public PaymentMethodOnItemSelectListener(ExpenseEntryFragment expenseEntryFragment){
        this.expenseEntryFragment = expenseEntryFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        try {
        Map<String,Object> BreadCrumbparams = new HashMap<String, Object>();

        if(new Object(){}.getClass().getEnclosingMethod() != null) {
            String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
            BreadCrumbparams.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
            MobileUtil.logBreadCrumb(BreadCrumbparams);
        }
        // The adapter must supply ExpensePaymentMethodsData items, or this cast throws and the
        // catch only logs the error.
        ExpensePaymentMethodsData expensePaymentMethodsData = (ExpensePaymentMethodsData) parent.getItemAtPosition(pos);
        // While paymentMethodSpinnerClicked is false, selections update the data but leave the
        // save button as it is.
        if (expenseEntryFragment.addOrEditAction.equals("editexpenseentry") && expenseEntryFragment.paymentMethodSpinnerClicked) {
            if(expenseEntryFragment.expenseDetailsData.expensePaymentMethod !=null && !expenseEntryFragment.expenseDetailsData.expensePaymentMethod.isEmpty()){
                // Names are compared as text: if "Cash" is stored and "Cash" is picked again, save
                // is disabled; picking any other name enables it.
                if(!expenseEntryFragment.expenseDetailsData.expensePaymentMethod.equals(expensePaymentMethodsData.paymentMethodName)){
                    expenseEntryFragment.saveButton.setClickable(true);

                }else {
                    expenseEntryFragment.saveButton.setClickable(false);

                }
            }
        }

            // This runs for every selection in both add and edit mode, even when the stored method
            // was empty.
            expenseEntryFragment.expenseDetailsData.expensePaymentMethod = expensePaymentMethodsData.paymentMethodName;
            expenseEntryFragment.expenseDetailsData.expensePaymentUri = expensePaymentMethodsData.paymentMethodUri;

        }catch(Exception ex){
            MobileUtil.logError(ex, expenseEntryFragment.getActivity());
        }

    }

    /**
     * An empty selection keeps the previously stored payment method and URI.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
