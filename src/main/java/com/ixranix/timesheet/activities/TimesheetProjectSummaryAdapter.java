/*
 * Feeds a list of maps to a ListView as project summary rows of three kinds. The kind is picked by
 * each map's "type" value: "header", "footer" or anything else. getItemViewType maps these to 0, 1
 * and 2. getView uses that value to inflate the matching layout when no recycled view is passed
 * in, and to fill the row's text views from the map's "label" and "value" entries.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.List;
import java.util.Map;

public class TimesheetProjectSummaryAdapter extends BaseAdapter {
	/**
	 * Each map needs a String "type" entry. "label" and "value" are read as CharSequence for the
	 * kinds that show them.
	 */
	private List<Map> items;
	private Context mContext;

	public TimesheetProjectSummaryAdapter(Context context, List<Map> items) {
		mContext = context;
		this.items = items;
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Row IDs are simply positions, so they do not follow an item when the list changes.
		return i;
	}
	
	@Override
	public int getViewTypeCount() {

		return 4;
	}
	
	@Override
	public int getItemViewType(int position) {
		
		Map item = items.get(position);
		// The type comparison is case-sensitive, so "Header" falls through to the plain row type
		// 2.
		if(((String)item.get("type")).equals("header")){
			return 0;
		} else if(((String)item.get("type")).equals("footer")){
			return 1;
		}else{
			return 2;
		}
	}

	@Override
	public View getView(int viewTypePosition, View view, ViewGroup viewGroup) {
		try {
			Map item = items.get(viewTypePosition);
			LayoutInflater inflater = null;
			// Customizing our rows

			inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled view is reused as is. ListView recycles views by view type, so a
			// passed-in view already has the layout for this position's kind.
			if (view == null) {
				if(getItemViewType(viewTypePosition) == 0){
					view = inflater
							.inflate(
									R.layout.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_header,
									null);
				} else if(getItemViewType(viewTypePosition) == 1){
					view = inflater
							.inflate(
									R.layout.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_footer,
									null);
				} else if(getItemViewType(viewTypePosition) == 2){
					view = inflater
							.inflate(
									R.layout.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow,
									null);
				}
			}
			

			if (view != null) {
				if(getItemViewType(viewTypePosition) == 0){
					TextView mTitleLabel = (TextView) view
							.findViewById(R.id.label);
					mTitleLabel.setText((CharSequence) item.get("label"));
				} else if(getItemViewType(viewTypePosition) == 1){
					TextView mTimesheetValue = (TextView) view
							.findViewById(R.id.value_total);
					mTimesheetValue.setText((CharSequence) item.get("value"));
					TextView mTotalLabel = (TextView) view
							.findViewById(R.id.total_timesheet);
					// The total label is optional in the footer layout. When it is present, it
					// gets the localized total text.
					if (mTotalLabel != null) {

						mTotalLabel.setText(MobileUtil.getResourceBundleString(
								mContext, R.string.total));

					}
				} else{
					TextView mRowLabel = (TextView) view
							.findViewById(R.id.timesheet_projectsummary_label);
					mRowLabel.setText((CharSequence) item.get("label"));
					TextView mRowValue = (TextView) view
							.findViewById(R.id.timesheet_summary_value);
					mRowValue.setText((CharSequence) item.get("value"));
				}
				
			}

		} catch (Exception e) {
			// Errors while binding are logged, and the view is still returned, possibly unbound.
			MobileUtil.logError(e, mContext);
		}
		return view;
	}
}
