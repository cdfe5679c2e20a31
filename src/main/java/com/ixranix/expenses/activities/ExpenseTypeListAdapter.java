package com.ixranix.expenses.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

//use SectionIndexer interface to define scroll bar sections in ListView
public class ExpenseTypeListAdapter extends BaseAdapter implements SectionIndexer {
	
	/**
	 * Also used to inflate rows and to report errors.
	 */
	public final Context context;
	
	//data source for Expense Types list
	public ArrayList expenseTypes;
	//hold the constructed buckets
	public HashMap sectionIndexMap;
	//need to keep a copy of separate section titles array
	//for getSections implementation
	public String[] sectionTitles;
	
	public ExpenseTypeListAdapter(Context context) {
		this.context = context;
	}
	
	public final void buildSectionIndex(){
		try{
			// Requires expenseTypes to be set and each name to have at least one character. An
			// empty name throws in substring, and the catch below then leaves sectionTitles and
			// sectionIndexMap from any earlier build.
			HashMap indexMap = new HashMap();
			//loop through expenseTypes array backwards, put into buckets based on first letter,
			//so each bucket ends up with the first position of its letter
			int idx = expenseTypes.size() - 1;
			while (idx >= 0) {
				// Uppercasing with the device locale puts names differing only in case into the
				// same section.
				String et_name = ServiceUtils.stripAccents(((ExpenseTypeData)expenseTypes.get(idx)).expenseTypeName).toUpperCase(Locale.getDefault());
				String firstLetter = et_name.substring(0,1);
				indexMap.put(firstLetter, idx);
				idx--;
			}
			
			//section titles
			Iterator titleIterator = indexMap.keySet().iterator();
			//save titles to array
			ArrayList list = new ArrayList();
			while (titleIterator.hasNext()) {
				String title = (String)titleIterator.next();
				list.add(title);
			}
			//sort the titles
			Collections.sort(list);
			//to class level member var
			String[] titles = new String[list.size()];
			list.toArray(titles);
			sectionIndexMap = indexMap;
			sectionTitles = titles;
			
		} catch (Exception ex) {
			AppUtils.handleErrorWithTracker(ex, context, null);
		}
	}

	@Override
	public final int getCount() {
		return this.expenseTypes.size();
	}

	@Override
	public final Object getItem(int position) {
		return expenseTypes.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions, so they are not stable if expenseTypes is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Context localContext = context;
		View row = convertView;
		
		try {
			ExpenseTypeData etData = (ExpenseTypeData) expenseTypes.get(position);
			//expense type custom list row
			LayoutInflater inflater = (LayoutInflater) localContext.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			
			if (convertView == null) {
				// Rows are reused when convertView is given, so every field must be set on each
				// call.
				row = inflater.inflate(LayoutIds.expense_custom_listrow, null);
			}
			//expense type name
			TextView etNameView = (TextView)row.findViewById(ViewIds.expense_typename);
			etNameView.setText(etData.expenseTypeName);
			
			return row;
		} catch (Exception ex) {
			AppUtils.handleErrorWithTracker(ex, localContext, null);
		}
		
		return row;
	
	}

	@Override
	public final int getPositionForSection(int section) {
		//based on section index, get the section title
		String title = sectionTitles[Math.min(section, sectionTitles.length - 1)];
		//get the indexed position
		int index = (int)sectionIndexMap.get(title);
		
		return index;
	}

	@Override
	public final int getSectionForPosition(int position) {
		Log.v("getSectionForPosition", "called");
		// Always section 0, so the scroll bar does not track which letter is visible.
		return 0;
	}

	//return list of section titles
	@Override
	public final Object[] getSections() {
		return sectionTitles;
	}

}
