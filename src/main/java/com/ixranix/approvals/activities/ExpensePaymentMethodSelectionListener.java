/*
 * Copies the payment method chosen in an adapter view into an expense details object, writing its
 * display name and its URI together so the two stay paired. The adapter must hold
 * ExpensePaymentMethodsData items; a failed cast or a null item is reported to the error tracker
 * using the application context.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.utils.AppUtils;

public class ExpensePaymentMethodSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ExpenseDetailsData expenseDetails;

    public ExpensePaymentMethodSelectionListener(ExpenseDetailsData expenseDetailsData) {
        this.expenseDetails = expenseDetailsData;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // The writes go to the ExpenseDetailsData passed in at construction, so whoever holds
            // that object sees the new selection without any callback.
            ExpensePaymentMethodsData expensePaymentMethodsData = (ExpensePaymentMethodsData) adapterView.getItemAtPosition(i);
            this.expenseDetails.expensePaymentMethod = expensePaymentMethodsData.paymentMethodName;
            this.expenseDetails.expensePaymentUri = expensePaymentMethodsData.paymentMethodUri;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, IxraNixApp.getContext(), null);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
