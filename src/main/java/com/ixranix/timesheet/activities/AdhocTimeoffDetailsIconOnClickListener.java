/*
 * Opens a time-off row's details in edit mode. It hides the custom keyboard, commits any in/out
 * edit still in progress, records the row position on the fragment, then dispatches code 4052 to
 * the fragment's timesheet controller with the weekday data, position and TimeOff.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the details of an ad hoc time-off row in edit mode, and only while
 * IxraNixApp.isValidTimeEntry holds.
 */
class AdhocTimeoffDetailsIconOnClickListener implements View.OnClickListener{
	InOutFragment inOutFragment;
	WeekdayData weekdayData;
	int timeoffPosition;
	private TimeOff objTimeOff;

	public AdhocTimeoffDetailsIconOnClickListener(InOutFragment inOutFragment,WeekdayData weekdayData,int timeoffPosition,TimeOff objTimeOff){
		this.inOutFragment = inOutFragment;
		this.weekdayData = weekdayData;
		this.timeoffPosition = timeoffPosition;
		this.objTimeOff = objTimeOff;
	}

	@Override
	public void onClick(View v) {
		inOutFragment.hideCustomKeyboard();
		try{
			if(inOutFragment.selectedInOutField != null){
				inOutFragment.selectedInOutField.clearFocus(); //clear focus from editfield to save time punch time
			}

			if (IxraNixApp.isValidTimeEntry) {
				// The position comes from the clicked LinearLayout's tag, parsed as a decimal
				// string. A missing or non-numeric tag throws; the exception is logged and nothing
				// is dispatched.
				int timeoffTableLayoutPosition = Integer.valueOf(((LinearLayout)v).getTag().toString());
				inOutFragment.currentTimeOffTimesheetProjectPosition = timeoffTableLayoutPosition;
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("weekdayData", weekdayData);
				data.put("newPosition", inOutFragment.currentTimeOffTimesheetProjectPosition);
				// The edit flag is set on the shared fragment before dispatch and is not reset by
				// this listener.
				inOutFragment.isTimeoffEditMode = true;
				data.put("timeOffData", objTimeOff);
				inOutFragment.mTimesheetController.dispatch(4052, inOutFragment.handler, data);
			}

		}catch (Exception e) {
			MobileUtil.logError(e, inOutFragment.getActivity());
		}
	}
}
