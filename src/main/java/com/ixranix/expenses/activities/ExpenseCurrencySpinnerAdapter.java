/*
 * Supplies the views for the expense currency spinner, showing each ExpenseCurrencyData entry's
 * currency symbol in a row layout of its own.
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
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class ExpenseCurrencySpinnerAdapter extends BaseAdapter {

	  public final Context context;
	  /**
	   * Kept as a raw list; getView casts each element back to ExpenseCurrencyData.
	   */
	  public final ArrayList currencies;

	  public ExpenseCurrencySpinnerAdapter(Context context, ArrayList<ExpenseCurrencyData> values) {
		this.context = context;
		this.currencies = values;
	}
	  
	  @Override
	  public int getCount() {
		  // A null list reports zero items, so the spinner shows an empty list.
		  return (currencies == null ? 0 : currencies.size());
	  }

	  @Override
	  public Object getItem(int position) {
		return currencies.get(position);
	  }

	  @Override
	  public long getItemId(int position) {
	    return position;
	  }
	 
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
		  ExpenseCurrencyData currencyData = null;
		  try
		  {
            // A recycled row is reused and only its text changes; a new row is inflated only when
            // none is passed in.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)
                        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_expensecurrencyspinnerlayout, null);
            }

		    currencyData = (ExpenseCurrencyData) currencies.get(position);

            TextView currencyText = (TextView) convertView.findViewById(
                    ViewIds.expenses_addexpenseentryfragment_expensecurrencyspinnerlayout_currency);

            currencyText.setText(currencyData.currencySymbol);
		  } catch (Exception e) {
            // Errors are reported, and the row is returned as far as it was set up, or null if
            // inflation failed.
            AppUtils.handleErrorWithTracker(e, this.context,null);
		  }
		return convertView;
	  }
}
