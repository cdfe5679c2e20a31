/*
 * Supplies rows for a spinner of payment methods. setPaymentMethods keeps the given list, and
 * getView inflates a row layout when nothing is recycled, then writes the method's name into it.
 * The context and paymentMethods fields must be set before use. Binding errors are reported rather
 * than thrown.
 */
package com.ixranix.expenses.activities;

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

public final class ExpensePaymentMethodSpinnerAdapter extends BaseAdapter {

	public Context context;
	/**
	 * Raw list whose elements are cast to ExpensePaymentMethodsData in getView; it is null until
	 * setPaymentMethods runs.
	 */
	public ArrayList paymentMethods;

	public final void setPaymentMethods(ArrayList paymentMethods) {
	
		// Keeps the caller's list reference without copying or sorting it.
		this.paymentMethods = paymentMethods;
	}

	@Override
	public final int getCount() {
		return paymentMethods.size();
	}

	@Override
	public final Object getItem(int position) {
		return paymentMethods.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Context localContext = context;
		try {
		ExpensePaymentMethodsData expenseData;
		if (convertView == null) {
			final LayoutInflater vi = (LayoutInflater) localContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi
					.inflate(
							LayoutIds.expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout,
							null);
		}
		expenseData = (ExpensePaymentMethodsData) paymentMethods.get(position);
			TextView textView;
			textView = (TextView) convertView
					.findViewById(ViewIds.expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout_paymentmethod);
			textView.setText(expenseData.paymentMethodName);
	}catch (Exception exp) {
    	// After a failure the view is returned as is, which is null if the failure came before
    	// inflation, for example when context is unset.
    	AppUtils.handleErrorWithTracker(exp,localContext,null);
		}
		return convertView;
	}

}
