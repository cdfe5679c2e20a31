/*
 * Copies the symbol and URI of the currency chosen in a spinner into the flat-amount fragment,
 * reading both from the expense's currency list at the selected position.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

public class ApprovalsCurrencySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ExpenseDetailsData expenseDetails;
    public final ApprovalsFlatExpenseAmountFragment fragment;

    public ApprovalsCurrencySelectedListener(ApprovalsFlatExpenseAmountFragment fragment, ExpenseDetailsData expenseDetails) {
        this.fragment = fragment;
        this.expenseDetails = expenseDetails;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        ExpenseDetailsData expenseDetails = this.expenseDetails;
        ApprovalsFlatExpenseAmountFragment fragment = this.fragment;
        try {
            // The spinner position is used directly as an index into expenseCurrencyList, so the
            // spinner's items must be in the same order as that list; a position past its end
            // throws, and the catch below reports it.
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
