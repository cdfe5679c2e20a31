/*
 * Feeds a sectioned list from a list of row maps. Rows whose "type" is "HEADER" become header rows
 * that show "label". All other rows become holiday rows that show "label", "value" and an optional
 * "durationType". The two view types make the list recycle each row only into a view of its own
 * layout. setObjHolidaysArrayList swaps the backing list that all the other methods read.
 */
package com.ixranix.timeoff.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeOffHolidaysListAdapter extends BaseAdapter {

	ArrayList<HashMap<String, Object>> objHolidaysArrayList;
	private Context activity;
	
	public void setObjHolidaysArrayList(
			ArrayList<HashMap<String, Object>> objHolidaysArrayList) {
		this.objHolidaysArrayList = objHolidaysArrayList;
	}


	TimeOffHolidaysListAdapter(Context activity, ArrayList<Holidays> arrHolidaysList,ArrayList<HashMap<String, Object>> objHolidaysArrayList) {
		this.activity = activity;
		this.objHolidaysArrayList = objHolidaysArrayList;
	}

	@Override
	public int getCount() {
		return objHolidaysArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return objHolidaysArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getItemViewType(int position)
	{  
		// String.valueOf turns a missing "type" into the text "null", so such rows are treated as
		// holiday rows (type 1).
		String rowType = String.valueOf(objHolidaysArrayList.get(position).get("type"));
		if(rowType.equals("HEADER")){
			return 0;
		}
		else{
			return 1;
		}
	}  

	public int getViewTypeCount()
	{
		// Must match the two values getItemViewType returns, 0 and 1, or recycled views could be
		// reused with the wrong layout.
		return 2;
	}  
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		try{
			HashMap<String, Object> holidaysHashMap = objHolidaysArrayList
					.get(position);
			// A recycled convertView already has the right layout for this position's type, so
			// inflation happens only for new rows.
			if (vi == null)
			{
				if(getItemViewType(position)==0){    
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Inflating with a null parent means the layout_* attributes on the layout's
					// root are not applied.
					vi = inflater
							.inflate(
									R.layout.approvals_approvalsfragment_approvalslist_listrowheader,
									null);  
				}
				else{
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.timeoff_timeoffholidayslist_listrow, null); 
				}
			} 
			if(getItemViewType(position)==0){    
				TextView headerNameTextView = (TextView) vi.findViewById(R.id.header_name_textview);
				// A missing "label" shows the literal text "null".
				headerNameTextView.setText(String.valueOf(holidaysHashMap.get("label")));
			}else{

				TextView holidayLabelTextView = (TextView) vi.findViewById(R.id.holidaylabel);
				holidayLabelTextView.setText(String
						.valueOf(holidaysHashMap.get("label")));

				TextView holidayValueTextView = (TextView) vi.findViewById(R.id.holidayvalue);
				holidayValueTextView
						.setText(String.valueOf(holidaysHashMap.get("value")));

				TextView holidayDurationtypeTextView = (TextView) vi.findViewById(R.id.hollidayDurationType);

				// Visibility is set in both branches because a recycled row may still carry the
				// previous row's duration text and visibility.
				if(holidaysHashMap.get("durationType")!=null){
					holidayDurationtypeTextView.setVisibility(View.VISIBLE);
					holidayDurationtypeTextView
							.setText(String.valueOf(holidaysHashMap.get("durationType")));
				}else{
					holidayDurationtypeTextView.setVisibility(View.GONE);
				}
			}
		}catch(Exception e){
			// A failure is logged and the view, possibly null or only partly filled, is still
			// returned.
			MobileUtil.logError(e, activity);
		}
		return vi;
	}
}
