/*
 * Turns a tapped suggestion into an active project row for the selected day, but only when
 * IxraNixApp.isValidTimeEntry is true. It copies the suggestion at projectTaskPosition, dates the
 * copy from the day, appends it to the day's projects and removes the suggestion. It then regroups
 * the timesheet data and dispatches request 4034, with the regrouped data and the day index, to
 * the fragment's handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.HashMap;
import java.util.Map;

class ExtendedInOutSuggestionOnClickListener implements View.OnClickListener {
	int projectTaskPosition;
	TimesheetDayViewsExtendedInOutFragmentUIHandler timesheetDayViewsExtendedInOutFragmentUIHandler;
	InOutFragment inOutFragment;

	public ExtendedInOutSuggestionOnClickListener(
			TimesheetDayViewsExtendedInOutFragmentUIHandler timesheetDayViewsExtendedInOutFragmentUIHandler,
			InOutFragment timesheetDayViewsExtendedInOutFragment,
			int projectTaskPosition) {
		super();
		this.timesheetDayViewsExtendedInOutFragmentUIHandler = timesheetDayViewsExtendedInOutFragmentUIHandler;
		this.inOutFragment = timesheetDayViewsExtendedInOutFragment;
		this.projectTaskPosition = projectTaskPosition;
	}

	@Override
	public void onClick(View v) {
		try {
			if(inOutFragment.selectedInOutField != null) {
				inOutFragment.selectedInOutField.clearFocus();
			}

			if(IxraNixApp.isValidTimeEntry) {

				inOutFragment.currentlySelectedView = v;

				// The new row is added to the day taken from timesheetData, while the suggestion
				// is read from the fragment's separate weekDayData field.
				final WeekdayData objWeekdayData = inOutFragment.timesheetData
						.getWeekdayDataArray().get(inOutFragment.currentWeekDayIndex);

				TimesheetProjectData newTimesheetProjectData = new TimesheetProjectData(inOutFragment.weekDayData
						.getSuggestionProjects().get(projectTaskPosition));
				// A non-numeric project position throws here, before anything is added, and ends
				// in the catch below.
				inOutFragment.currentTimeOffTimesheetProjectPosition = Integer.parseInt(newTimesheetProjectData.getProjectPosition());
				newTimesheetProjectData.setDay(objWeekdayData.getDay());
				newTimesheetProjectData.setMonth(objWeekdayData.getMonth());
				newTimesheetProjectData.setYear(objWeekdayData.getYear());
				newTimesheetProjectData.setSuggestionRow(false);

				objWeekdayData.getTimesheetProject().add(
						newTimesheetProjectData);
				// The copy already exists, so removing the original suggestion leaves the new row
				// intact. Removal is by object, dropping the first entry equal to the one at that
				// position.
				inOutFragment.weekDayData.getSuggestionProjects().remove(inOutFragment.weekDayData
						.getSuggestionProjects()
						.get(projectTaskPosition));

				inOutFragment.timesheetData = inOutFragment.timesheetData.getGroupedTimeSheetData(inOutFragment.timesheetData);

				newTimesheetProjectData.setRowUri("suggestions");

				newTimesheetProjectData.setConvertSuggestionRowToActive(true);
				newTimesheetProjectData.setSuggestionRow(false);

				Map<String, Object> data = new HashMap<String, Object>();

				data.put("timesheetData", inOutFragment.timesheetData);
				data.put("CurrentWeekDayPosition",
						inOutFragment.currentWeekDayIndex);

				this.inOutFragment.mTimesheetController.dispatch(4034, inOutFragment.handler, data);

			}

		} catch (Exception e) {
			// Only a fixed message is logged; the exception itself is not.
			LogHandler.getLogHandler().log(
					"Error",
					"ExtendedInOutSuggestionOnClick.onClick",
					"Error while clicking on ExtendedInOutSuggestionOnClickListener");
		}

	}

}
