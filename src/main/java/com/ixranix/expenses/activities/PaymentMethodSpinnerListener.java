/*
 * Stores the payment method picked in a spinner into the fragment's expenseDetailsData. When an
 * existing expense is being edited, it also enables the save button only if the pick differs from
 * the stored method.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class PaymentMethodSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ExpenseEntryFragment fragment;

    public PaymentMethodSpinnerListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ExpenseEntryFragment expenseEntryFragment = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // Local class serves only to read the enclosing method name through reflection for the
            // breadcrumb.
            class ExpensePaymentMethodHost {}
            if (ExpensePaymentMethodHost.class.getEnclosingMethod() != null) {
                String name = ExpensePaymentMethodHost.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // The spinner's items must be ExpensePaymentMethodsData; any other type fails the cast
            // and goes to the error tracker.
            ExpensePaymentMethodsData expensePaymentMethodsData = (ExpensePaymentMethodsData) adapterView.getItemAtPosition(position);
            boolean equals = expenseEntryFragment.addOrEditAction.equals("editexpenseentry");
            boolean z = expenseEntryFragment.paymentMethodSpinnerClicked;
            // Applies only in edit mode once paymentMethodSpinnerClicked is set, and an expense
            // with no stored method leaves the save button untouched. Picking the stored name
            // disables save; any other name enables it.
            if (equals && z) {
                String str = expenseEntryFragment.expenseDetailsData.expensePaymentMethod;
                if (str != null && !str.isEmpty()) {
                    if (expenseEntryFragment.expenseDetailsData.expensePaymentMethod.equals(expensePaymentMethodsData.paymentMethodName)) {
                        expenseEntryFragment.saveButton.setClickable(false);
                    } else {
                        expenseEntryFragment.saveButton.setClickable(true);
                    }
                }
            }
            // Runs on every selection, so the check above compares against the previous pick, not
            // the value first loaded: choosing B and then the original A again enables save.
            expenseEntryFragment.expenseDetailsData.expensePaymentMethod = expensePaymentMethodsData.paymentMethodName;
            expenseEntryFragment.expenseDetailsData.expensePaymentUri = expensePaymentMethodsData.paymentMethodUri;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, expenseEntryFragment.getActivity(), null);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
