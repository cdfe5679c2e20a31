/*
 * Opens a booked time-off row from the timesheet day view for editing. Taps are ignored while a
 * sync is in progress or when the view was opened from approvals. Otherwise the activity intent is
 * marked for editing and given the TimeOff, the auto-save timer is cancelled, an overlay is shown,
 * and code 4087 is dispatched with the timesheet data and an isBack flag.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.Map;

class BookedTimeoffRowOnClickListener implements View.OnClickListener {
	TimesheetDayViewsFragment timesheetDayViewsFragment;
	private TimeOff objTimeOff;

	public BookedTimeoffRowOnClickListener(TimesheetDayViewsFragment timesheetDayViewsFragment, TimeOff objTimeOff){
		this.timesheetDayViewsFragment = timesheetDayViewsFragment;
		this.objTimeOff = objTimeOff;
	}

	@Override
	public void onClick(View v) {
		try{
			if(timesheetDayViewsFragment.isSyncInProgress(true)){
				return;
			}
			if(!timesheetDayViewsFragment.isFromApprovals){
				Map<String, Object> setEditTimeoffFlag = new HashMap<String, Object>();
				setEditTimeoffFlag.put("TimesheetData", timesheetDayViewsFragment.timesheetData);
				setEditTimeoffFlag.put("isBack", true);
				// canBackSave is a global flag, set before the day view is left.
				IxraNixApp.canBackSave = true;
				timesheetDayViewsFragment.getActivity().getIntent().putExtra("Add",false);
				timesheetDayViewsFragment.getActivity().getIntent().putExtra("Edit", true);
				timesheetDayViewsFragment.getActivity().getIntent().putExtra("ReadOnly", false);
				// The previous row's TimeOff is dropped before this row's TimeOff is stored.
				timesheetDayViewsFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
				timesheetDayViewsFragment.getActivity().getIntent().putExtra("TimesheetTimeOffDetailsData",objTimeOff);

				// cancel the auto-save timer before opening the time-off details
				if(IxraNixApp.objAutoSaveTimer != null){
					IxraNixApp.objAutoSaveTimer.cancel();
				}
				OverlayHandler.getOverlayHandler().displayOverlay(timesheetDayViewsFragment.getActivity());
				timesheetDayViewsFragment.mTimesheetController.dispatch(4087, timesheetDayViewsFragment.handler,setEditTimeoffFlag);
			}

		}catch (Exception e) {
			MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
		}
	}

}
