/*
 * Handles a tap on a weekly summary row. It logs a breadcrumb, writes the tapped position and the
 * row count into the host activity's Intent extras, and dispatches request 4033 to the fragment's
 * controller with no data map.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class WeeklySummaryListItemClickListener implements AdapterView.OnItemClickListener {

	private WeeklySummaryFragment fragment;
	private Handler handler = null;

	public WeeklySummaryListItemClickListener(WeeklySummaryFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		try {/*Bread-Crumbs*/
			HashMap<String,String> map = new HashMap<>();
			 if(new Object(){}.getClass().getEnclosingMethod() != null){
				 String method =	new Object(){}.getClass().getEnclosingMethod().getName();
			 map.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+method);
		    	MobileUtil.logBreadCrumb(map);
			 }
			
			// Both keys get the position minus one, so a tap on row 3 records 2. The extras are
			// written before the dispatch, because the dispatch passes null instead of a map.
			fragment.getActivity().getIntent().putExtra("position", position-1);
			fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", position-1);
			fragment.getActivity().getIntent().putExtra("count", parent.getCount());
			fragment.timesheetController.dispatch(4033, handler, null);

		} catch (Exception e) {
			MobileUtil.logError(e,fragment.getActivity());
		}
	}



}
