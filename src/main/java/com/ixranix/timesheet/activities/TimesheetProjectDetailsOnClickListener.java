/*
 * Handles a tap on the project details layout of the project task comments entry screen by asking
 * the timesheet controller for the details of the tapped row. The row position is read from the
 * tapped view's tag and sent with the weekday data in a map, under "weekdayData" and
 * "newPosition". The map is dispatched as code 4043 to the fragment's objUIHandler, after stale
 * extras have been removed from the activity intent.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles taps on the project details layout of the project task comments
 * entry page
 */
class TimesheetProjectDetailsOnClickListener implements View.OnClickListener {

	/*
	 * To hold the WeekdayData
	 */

	WeekdayData weekdayData;

	/*
     * To hold the ProjectTaskCommentsEntryFragment reference
     */
	ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;

	public TimesheetProjectDetailsOnClickListener(
			ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, WeekdayData weekdayData) {
		this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
		this.weekdayData = weekdayData;
	}

	/**
	 * This function is invoked when the user clicks on details of the project
	 * layout
	 *
	 * @param control
	 *            Holds the click view
	 */
	@Override
	public void onClick(View control) {

		try {
			projectTaskCommentsEntryFragment.masterTracker.log("Clicked on timesheet Project Details layout");
			MobileUtil.hideKeyboard(projectTaskCommentsEntryFragment.getActivity());

			// The isBreak extra is dropped only when the fragment already holds timesheet data.
			if (projectTaskCommentsEntryFragment.timesheetData != null) {
				projectTaskCommentsEntryFragment.getActivity().getIntent().removeExtra("isBreak");
			}

			// The view's tag must hold the row position as text, for example "3". A non-numeric
			// tag throws NumberFormatException, which the catch below logs.
			int currentPosition = Integer.valueOf(control.getTag().toString());

			Map<String, Object> timeoffDetailsTransactionData = new HashMap<String, Object>();
			timeoffDetailsTransactionData.put("weekdayData", weekdayData);
			timeoffDetailsTransactionData.put("newPosition", currentPosition);

			// These OEF and maintenance drop-down extras are removed from the activity's intent
			// before dispatch, so none of their earlier values remain on it.
			Intent UCTLauIntent = projectTaskCommentsEntryFragment.getActivity().getIntent();
			UCTLauIntent.removeExtra("RowLevelOEFsArray");
			UCTLauIntent.removeExtra("fromOEFListFragment");
			UCTLauIntent.removeExtra("uri_OEF");
			UCTLauIntent.removeExtra("displayText_OEF");
			UCTLauIntent.removeExtra("currentlyUsedOEFUri");
			UCTLauIntent.removeExtra("mapLocalMaintenanceDropDown");
			UCTLauIntent.removeExtra("mapLocalMaintenanceDropDownUri");

			projectTaskCommentsEntryFragment.mTimesheetController
		.dispatch(4043,
				projectTaskCommentsEntryFragment.objUIHandler, timeoffDetailsTransactionData);


		} catch (NumberFormatException e) {

			MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
		}

	}
}
