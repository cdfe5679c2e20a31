/*
 * Handles a tap on a row of the timesheet list. A flag on the owning fragment blocks repeat taps.
 * The handler logs a breadcrumb and stores the tapped row's position and TimesheetData on that
 * fragment. It then dispatches request 4002, with a map of flags and the Handler given at
 * construction, to the fragment's controller, and shows an overlay.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.Map;

class TimesheetsListItemClickHandler implements AdapterView.OnItemClickListener {

	private TimesheetsFragment objTimesheetsFragment;
	
	private Handler objHandler = null;
	
	public TimesheetsListItemClickHandler(TimesheetsFragment objTimesheetsFragment, Handler objHandler) {
		this.objTimesheetsFragment = objTimesheetsFragment;
		this.objHandler = objHandler;
	}
	
	public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {
		
		// Once the flag is true, every later tap returns here at once; this handler only ever sets
		// it to true.
		if(objTimesheetsFragment!=null && objTimesheetsFragment.falgOneClickOnTimeSheetList){
			return;
		}
		if(objTimesheetsFragment!=null)
			objTimesheetsFragment.falgOneClickOnTimeSheetList=true;

		try {/*Bread-Crumbs*/
			HashMap<String,String> map = new HashMap<>();
			 // The anonymous object's enclosing method is onItemClick, so the breadcrumb reads
			 // Class:<this class>=======Method:onItemClick.
			 if(new Object(){}.getClass().getEnclosingMethod() != null){
				 String method =	new Object(){}.getClass().getEnclosingMethod().getName();
			 map.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+method);
		    	MobileUtil.logBreadCrumb(map);
			 }
			 
			objTimesheetsFragment.listPosition = position;
			// Both fields are set before the dispatch, so code that reads the fragment afterwards
			// sees the tapped row. The cast assumes the adapter holds TimesheetData items.
			objTimesheetsFragment.objTimesheet = (TimesheetData) parent.getItemAtPosition(position);
			Map<String, Object> objMap = new HashMap<>();
			objMap.put("TimesheetData", objTimesheetsFragment.objTimesheet);
			objMap.put("isBack", false);
			objMap.put("isFromApprover", false);
			objMap.put("isFromAllTimesheetRequest", false);
			objMap.put("isFromPreviousApprovals", false);
			objMap.put("isFromTimesheetList", true);
			objTimesheetsFragment.timesheetController.dispatch(4002,
					objHandler, objMap);
			OverlayHandler.getOverlayHandler().displayOverlay(objTimesheetsFragment.getActivity());

		} catch (Exception e) {
			MobileUtil.logError(e,objTimesheetsFragment.getActivity());
		}
	}
	
}
