/*
 * Adapter that lists ExpenseCurrencyData entries, showing each one's currencySymbol in a reused or
 * newly inflated custom_listrow view.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.utils.AppUtils;

import java.util.List;

public final class ExpenseCurrencyAdapter extends BaseAdapter
{
	/**
	 * There is no constructor, so both fields must be assigned before the adapter is attached.
	 * getCount and getView read them directly, and items must hold ExpenseCurrencyData.
	 */
	public Context context;
	public List items;

	@Override
	public int getCount()
	{
		return this.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return ((long)position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View itemView = null;
		Context context = this.context;
		try
		{
			itemView = convertView;
			if(convertView==null)
			{
				// A null parent means the row's root layout params are not resolved against the
				// list. Errors are reported through handleErrorWithTracker and the view is still
				// returned, null if inflation itself failed.
				itemView = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.custom_listrow, null);
			}
			ExpenseCurrencyData currencyData = (ExpenseCurrencyData)this.items.get(position);
			((TextView)itemView.findViewById(R.id.timesheet_entryname)).setText(currencyData.currencySymbol);
		}
		catch(Exception e)
		{
			AppUtils.handleErrorWithTracker(e, context, null);
		}
		return itemView;
	}
}
