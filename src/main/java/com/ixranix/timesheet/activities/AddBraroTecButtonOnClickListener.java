/*
 * Handles a tap on the add button of a day's in/out view by clearing focus from the fragment's
 * selected in/out field, if one is set. Any exception is logged against the fragment's activity
 * rather than thrown back to the click dispatcher.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

class AddBraroTecButtonOnClickListener implements View.OnClickListener{
	WeekdayData objWeekdayData;
	int projectPosition;
	InOutFragment  objTimesheetDayViewsExtendedInOutFragment;

	public AddBraroTecButtonOnClickListener(InOutFragment objTimesheetDayViewsExtendedInOutFragment,WeekdayData objWeekdayData,int projectPosition) {
		this.projectPosition = projectPosition;
		this.objWeekdayData = objWeekdayData;
		this.objTimesheetDayViewsExtendedInOutFragment = objTimesheetDayViewsExtendedInOutFragment;
	}

	@Override
	public void onClick(View v) {
		try {

			// The fragment may have no field selected yet, so the null check keeps such a tap
			// harmless.
			if(objTimesheetDayViewsExtendedInOutFragment.selectedInOutField != null){
				objTimesheetDayViewsExtendedInOutFragment.selectedInOutField.clearFocus(); //clear focus from editfield to save time punch time
			}

		} catch (Exception e) {
			MobileUtil.logError(e, objTimesheetDayViewsExtendedInOutFragment.getActivity());
		}

	}

}
