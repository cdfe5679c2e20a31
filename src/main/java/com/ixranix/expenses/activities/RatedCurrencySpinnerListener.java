/*
 * Copies the currency chosen in a spinner into RatedExpenseAmountFragment's currencyValue and
 * currencyUri, taking the entry at the same position in the expense's currency list.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class RatedCurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RatedExpenseAmountFragment fragment;
    /**
     * Its expenseCurrencyList order must match the spinner's items, because the selected position
     * is used as the list index.
     */
    public final ExpenseDetailsData expenseDetails;

    public RatedCurrencySpinnerListener(RatedExpenseAmountFragment ratedExpenseAmountFragment, ExpenseDetailsData expenseDetailsData) {
        this.fragment = ratedExpenseAmountFragment;
        this.expenseDetails = expenseDetailsData;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ExpenseDetailsData expenseDetailsData = this.expenseDetails;
        RatedExpenseAmountFragment ratedExpenseAmountFragment = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // Empty local class whose only use is reflecting the enclosing method name for the
            // breadcrumb.
            class DrawableTintHelper {}
            if (DrawableTintHelper.class.getEnclosingMethod() != null) {
                String name = DrawableTintHelper.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // An out-of-range position or a null list throws before either field is set, and the
            // exception goes to the error tracker.
            ratedExpenseAmountFragment.currencyValue = expenseDetailsData.expenseCurrencyList.get(position).currencySymbol;
            ratedExpenseAmountFragment.currencyUri = expenseDetailsData.expenseCurrencyList.get(position).currencyUri;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, ratedExpenseAmountFragment.getActivity(), null);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
