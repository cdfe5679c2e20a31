/*
 * Supplies one spinner row per payment method, showing only the method's name. The context and the
 * payment-method list are public fields that the caller must set before the spinner asks for a
 * count or a view. Rows come from a recycled view when one is given and from inflation otherwise.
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
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public final class ApprovalsExpensePaymentMethodSpinnerAdapter extends BaseAdapter {

    //  Member Variables
    public Context context;
    public ArrayList paymentMethods;
    //  Public Methods
    @Override
    public int getCount() {
        return paymentMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only getView is overridden, so the spinner's drop-down rows fall back to BaseAdapter, which
     * reuses this same method.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        try {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout,null);
            }

            ExpensePaymentMethodsData data = (ExpensePaymentMethodsData) paymentMethods.get(position);

            TextView categoryLabel = (TextView) view.findViewById(ViewIds.expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout_paymentmethod);
            categoryLabel.setText(data.paymentMethodName);
        }
        catch(Exception exception)
        {
            // A failure is reported and the row is returned as it stands, so one bad entry does
            // not stop the spinner from drawing.
            AppUtils.handleErrorWithTracker(exception, context, null);
        }
        return view;
    }

}
