/*
 * Copies the currency chosen in a spinner into FlatExpenseAmountFragment's currencyValue and
 * currencyUri, looking it up by position in the expense's currency list.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class FlatCurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FlatExpenseAmountFragment fragment;
    /**
     * Its expenseCurrencyList must be in the same order as the spinner items, because the spinner
     * position is used directly as the list index.
     */
    public final ExpenseDetailsData expenseDetails;

    public FlatCurrencySpinnerListener(FlatExpenseAmountFragment fragment, ExpenseDetailsData expenseDetails) {
        this.fragment = fragment;
        this.expenseDetails = expenseDetails;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ExpenseDetailsData expenseDetailsData = this.expenseDetails;
        FlatExpenseAmountFragment flatExpenseAmountFragment = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // Local class exists only so reflection yields the enclosing method name,
            // onItemSelected, for the breadcrumb.
            class WorkEnqueueBase {}
            if (WorkEnqueueBase.class.getEnclosingMethod() != null) {
                String name = WorkEnqueueBase.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // A position outside the list throws here, before either field is set, and the
            // exception goes to the error tracker below.
            flatExpenseAmountFragment.currencyValue = expenseDetailsData.expenseCurrencyList.get(position).currencySymbol;
            flatExpenseAmountFragment.currencyUri = expenseDetailsData.expenseCurrencyList.get(position).currencyUri;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, flatExpenseAmountFragment.getActivity(), null);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
