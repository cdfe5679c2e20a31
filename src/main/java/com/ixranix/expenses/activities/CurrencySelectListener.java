/*
 * Spinner selection listener that copies the chosen currency's symbol and URI into the ExpenseData
 * it was built with. It logs a breadcrumb first and sends any exception to the app's error tracker
 * through the fragment's activity.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class CurrencySelectListener implements AdapterView.OnItemSelectedListener {
    public final ExpenseData expenseData;

    public final NewExpenseSheetFragment fragment;

    public CurrencySelectListener(NewExpenseSheetFragment frg, ExpenseData expenseData) {
        this.expenseData = expenseData;
        this.fragment = frg;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selectedView, int selectedPos, long id) {
        NewExpenseSheetFragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            // The empty local class exists only so reflection can name the enclosing method, here
            // onItemSelected. Inside this method it shadows any package class of the same name.
            class DependencyGraphValidator {}
            if (DependencyGraphValidator.class.getEnclosingMethod() != null) {
                final String methodName = DependencyGraphValidator.class.getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            // An item that is not an ExpenseCurrencyData, or a null one, throws here or on the
            // next line; the catch reports it and expenseData keeps its old values.
            ExpenseCurrencyData selected = (ExpenseCurrencyData) parent.getItemAtPosition(selectedPos);
            expenseData.currencySymbol = selected.currencySymbol;
            expenseData.currencyUri = selected.currencyUri;
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }
    }

    /**
     * Nothing is cleared, so the last chosen currency stays in expenseData.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
