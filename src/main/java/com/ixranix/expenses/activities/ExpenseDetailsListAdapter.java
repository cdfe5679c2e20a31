/*
 * Binds a list of expense detail entries to list rows. setExpenseDetails sorts the given list in
 * place and keeps it. getView reuses a recycled row or inflates a new one, then fills in the type
 * code, a formatted date, and the currency followed by a two-decimal amount, and sets two icon
 * visibilities. The context and expenseDetails fields are public and must be set before the
 * adapter is used, because getCount and getView read them directly. An exception while binding
 * goes to AppUtils.handleErrorWithTracker, and the row is returned as far as it was filled.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public final class ExpenseDetailsListAdapter extends BaseAdapter {

	public Context context;
	/**
	 * Raw list whose elements getView casts to ExpenseDetailsData; it stays null until
	 * setExpenseDetails runs, so getCount throws NullPointerException if called first.
	 */
	public ArrayList expenseDetails;
	
	public final void setExpenseDetails(ArrayList expenseList) {
		
		// Sorts the caller's own list, not a copy, so the caller sees the new order too; the
		// ordering comes from the comparator chosen by the argument 19.
		Collections.sort(expenseList, new comparators.SortComparator(19));
		expenseDetails = expenseList;
	}
	
	@Override
	public final int getCount() {
		return expenseDetails.size();
	}

	@Override
	public final Object getItem(int position) {
		return expenseDetails.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so a row's id changes whenever the list is re-sorted.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Context localContext = context;
		try {
		ExpenseDetailsData expenseDetailsData;
        // A new row is inflated only when the list has no recycled view to hand back; it has no
        // parent, so its root layout params are not applied.
        if (convertView == null) {
            final LayoutInflater vi = (LayoutInflater) localContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             convertView = vi.inflate(
                 LayoutIds.expenses_expensedetailsfragment_expensedetailslistrow, null);
        }
        expenseDetailsData = (ExpenseDetailsData) expenseDetails.get(position);
        	
        	TextView textView = convertView
                    .findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_expensetype);
        	textView.setText(expenseDetailsData.expenseCode);
        	
        	textView = convertView
                    .findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_date);
        	final Calendar calendar = Calendar.getInstance();
            // Stored months are 1-based while Calendar months are 0-based, so month 3 becomes 2
            // (March); fields other than the date keep the current time from getInstance.
            calendar.set(expenseDetailsData.year, (expenseDetailsData.month) - 1, expenseDetailsData.day);
            String expenseDateText = ServiceUtils.formatDate(
                "MMM dd, yyyy", calendar);
        	textView.setText(expenseDateText);
        	
        	textView = convertView
                    .findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_currency);
        	String expenseCurrencyText = expenseDetailsData.expenseCurrency + " " + AppUtils.formatCurrencyTwoDecimals(expenseDetailsData.expenseAmount);
        	textView.setText(expenseCurrencyText);
        	
        	ImageView imageView = convertView
                     .findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_expensecamera);
			// The camera icon shows only for a receipt URI that is non-null and non-empty;
			// anything else hides it, including on recycled rows.
			if (expenseDetailsData.expenseReceiptphotoUri != null && !expenseDetailsData.expenseReceiptphotoUri.isEmpty()) {
				imageView.setVisibility(View.VISIBLE);
        	} else {
        		imageView.setVisibility(View.GONE);
        	}
        	
        	imageView = convertView
                    .findViewById(ViewIds.expense_expensedetailsfragment_expensedetailslistrow_reimburemissing);
        	// Hidden first so a recycled row never keeps a previous row's visible icon; a null
        	// reimbursement URI throws on isEmpty below, and the catch reports it with the icon
        	// left hidden.
        	imageView.setVisibility(View.GONE);
        	if (!expenseDetailsData.expenseReimbursementOptionUri.isEmpty()) {
        		// The icon is shown only when the URI contains "reimburse-employee"; for example,
        		// any other non-empty URI leaves it hidden.
        		if (expenseDetailsData.expenseReimbursementOptionUri.indexOf("reimburse-employee") != -1) {
        			imageView.setVisibility(View.VISIBLE);
        		} else {
        			imageView.setVisibility(View.GONE);
        		}
        	}
    } catch (Exception exp) {
    	AppUtils.handleErrorWithTracker(exp,localContext,null);
    }
		return convertView;
	}
	
}
