/*
 * Feeds a list view with one row per expense entry: setDetails sorts and stores the entries, and
 * getView fills each row with the expense code, the date, the currency and amount, and two icons.
 * Both public fields are set by the caller. The list must be set before getCount or getItem run,
 * since both read it directly, and the context must be set before getView. Rows are recycled
 * through convertView, so getView sets every icon's visibility on each bind rather than relying on
 * the row's earlier state.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public final class ApprovalsExpenseDetailsListAdapter extends BaseAdapter {

    //  Member Variables
    public Context context;
    public ArrayList details;

    //  Public Methods
    public void setDetails (ArrayList details) {
        // Sorts the caller's list in place and then keeps that same reference, so the caller also
        // sees the new order; a null list fails here.
        Collections.sort(details, new comparators.SortComparator(11));
        this.details = details;
    }

    //  Public Methods
    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position, so it changes whenever the sorted order moves an
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; a new row is inflated with no parent, so the list
        // supplies its layout params when it attaches the row.
        View view = convertView;
        try {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(LayoutIds.expenses_expensedetailsfragment_expensedetailslistrow,null);
            }

            ExpenseDetailsData data = (ExpenseDetailsData) details.get(position);
            TextView titleLabel = (TextView) view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_expensetype);
            titleLabel.setText(data.expenseCode);

            TextView statusLabel = (TextView) view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_date);
            Calendar cal = Calendar.getInstance();
            // Calendar months count from zero, so the stored one-based month is shifted down:
            // month 3, day 5 becomes March 5; the time of day keeps its current value, which the
            // date-only format ignores.
            cal.set(data.year, data.month - 1, data.day);
            statusLabel.setText((ServiceUtils.formatDate("MMM dd, yyyy", cal)));

            TextView categoryLabel = (TextView) view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_currency);
            categoryLabel.setText(data.expenseCurrency + " " + AppUtils.formatCurrencyTwoDecimals(data.expenseAmount));

            ImageView imageView;
            imageView = view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_expensecamera);
            // The camera icon shows only for a receipt URI that is both non-null and non-empty.
            if (data.expenseReceiptphotoUri != null && !data.expenseReceiptphotoUri.isEmpty()) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            imageView = (ImageView) view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_reimburemissing);
            // Hidden first, because a recycled row may still show this icon from an entry bound
            // earlier.
            imageView.setVisibility(View.GONE);

            // The icon comes back only when the option URI contains the text reimburse-employee
            // anywhere in it.
            if (!data.expenseReimbursementOptionUri.isEmpty()) {
                int index = data.expenseReimbursementOptionUri.indexOf("reimburse-employee");
                if (index != -1) {

                    imageView = (ImageView) view.findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_reimburemissing);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }
        catch(Exception exception)
        {
            // Any failure while binding is reported, and the row is still returned in whatever
            // state it reached.
            AppUtils.handleErrorWithTracker(exception, context, null);
        }
        return view;
    }

}
