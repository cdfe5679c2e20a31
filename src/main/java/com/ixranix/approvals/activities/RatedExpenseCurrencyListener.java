/*
 * Stores the currency picked in the rated amount fragment's spinner, reading its symbol and URI
 * from the expense's currency list at the chosen position, after first recording a breadcrumb.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class RatedExpenseCurrencyListener implements AdapterView.OnItemSelectedListener {
    public final ApprovalsRatedExpenseAmountFragment fragment;
    public final ExpenseDetailsData expenseDetails;

    public RatedExpenseCurrencyListener(ApprovalsRatedExpenseAmountFragment approvalsRatedExpenseAmountFragment, ExpenseDetailsData expenseDetailsData) {
        this.fragment = approvalsRatedExpenseAmountFragment;
        this.expenseDetails = expenseDetailsData;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        ExpenseDetailsData expenseDetails = this.expenseDetails;
        ApprovalsRatedExpenseAmountFragment fragment = this.fragment;
        try {
            HashMap map = new HashMap();
            // An anonymous class declared inside this method reports onItemSelected as its
            // enclosing method, so the breadcrumb text reads Class:, then this listener's class
            // name, then =======Method:onItemSelected. The null check covers a class with no
            // enclosing method.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String name = new Object() {}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(map);
            }
            // The position indexes expenseCurrencyList directly, so the spinner's order must match
            // the list; an out-of-range position throws into the catch.
            fragment.currencyValue = expenseDetails.expenseCurrencyList.get(position).currencySymbol;
            fragment.currencyUri = expenseDetails.expenseCurrencyList.get(position).currencyUri;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
