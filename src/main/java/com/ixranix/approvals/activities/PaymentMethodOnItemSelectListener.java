/*
 * Copies the payment method chosen in a spinner into the given expense details, both its name and
 * its URI.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.utils.MobileUtil;

class PaymentMethodOnItemSelectListener implements AdapterView.OnItemSelectedListener {

    ExpenseDetailsData objExpenseDetailsData = null;

    public PaymentMethodOnItemSelectListener(ExpenseDetailsData objExpenseDetailsData) {
        this.objExpenseDetailsData = objExpenseDetailsData;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        try {
            // The cast expects the adapter's items to be payment method objects. Any other item
            // type throws, and the error is logged below.
            ExpensePaymentMethodsData Data = (ExpensePaymentMethodsData) parent.getItemAtPosition(
                    position);
            objExpenseDetailsData.expensePaymentMethod = Data.paymentMethodName;
            objExpenseDetailsData.expensePaymentUri = Data.paymentMethodUri;

        } catch (Exception e) {

            // Uses the application context because this listener holds no fragment or activity.
            MobileUtil.logError(e, IxraNixApp.getContext());
        }
    }

    /**
     * When nothing is selected, the previously stored payment method name and URI are left
     * unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
