/*
 * Supplies currency choices to a spinner: each row shows only the currency symbol of the
 * ExpenseCurrencyData at its position, and that position doubles as the item id.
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
import com.ixranix.utils.MobileUtil;

import java.util.List;

public class NewExpenseSheetCurrencySpinnerAdapter extends BaseAdapter {
		
	private List<ExpenseCurrencyData> newExpenseSheetCurrencyList;
	private Context activity;

	NewExpenseSheetCurrencySpinnerAdapter(Context act, List<ExpenseCurrencyData> newExpenseSheetCurrencyList) {
		activity = act;
		this.newExpenseSheetCurrencyList = newExpenseSheetCurrencyList;
	}
	
	@Override
	public int getCount() {
		
		return newExpenseSheetCurrencyList.size();
	}

	@Override
	public Object getItem(int position) {
		
		return newExpenseSheetCurrencyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rootView = convertView;
		try{
	
			// A recycled row is reused as it is, and custom_listrow is inflated only when none is
			// passed; any exception while binding is logged, and the row is still returned.
			if(convertView==null) {
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rootView = inflater.inflate(R.layout.custom_listrow, null);
			}
	
				ExpenseCurrencyData listViewData = newExpenseSheetCurrencyList.get(position);
				
						
				TextView categoryText = (TextView) rootView.findViewById(R.id.category_text);

				categoryText.setText(listViewData.currencySymbol);
	
		
		}
		catch(Exception e){
			MobileUtil.logError(e,activity);
		}
		return rootView;
	}
	
}
