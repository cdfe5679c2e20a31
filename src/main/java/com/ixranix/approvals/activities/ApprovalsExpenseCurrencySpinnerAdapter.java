/*
 * Turns a raw list of ExpenseCurrencyData into spinner rows, each showing only the currency
 * symbol. Callers assign the public context and currencies fields before the spinner asks for
 * views. getView then inflates a row only when none is recycled and fills its text.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public final class ApprovalsExpenseCurrencySpinnerAdapter extends BaseAdapter {

    @Override
    public final int getCount() {
        // currencies must be assigned first, because nothing here initializes it and a null list
        // throws.
        return currencies.size();
    }

    @Override
    public final Object getItem(int position) {
        return currencies.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        try {
            // A recycled row is reused as it is. Only a fresh slot inflates the layout, with no
            // parent attached.
            if (convertView == null) {
                convertView =
                        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                                LayoutIds
                                        .expenses_addexpenseentryfragment_expensecurrencyspinnerlayout,
                                null);
            }
            // Every element must be an ExpenseCurrencyData; any other type throws
            // ClassCastException, which the catch below reports.
            ExpenseCurrencyData obj = (ExpenseCurrencyData) currencies.get(position);
            TextView textView =
                    (TextView)
                            convertView.findViewById(
                                    ViewIds
                                            .expenses_addexpenseentryfragment_expensecurrencyspinnerlayout_currency);
            textView.setText(obj.currencySymbol);
        } catch (Exception e) {
            // Errors are reported rather than rethrown, so the spinner still receives whatever
            // convertView holds at this point.
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return convertView;
    }

    public Context context;
    public ArrayList currencies;
}
