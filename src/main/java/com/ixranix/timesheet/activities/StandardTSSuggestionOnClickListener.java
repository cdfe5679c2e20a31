/*
 * Handles a tap on a suggested project row for the current day: it turns that suggestion into an
 * active row, re-sorts the day's rows and dispatches controller action 4034 with the updated
 * timesheet. Results are reported through the fragment's handler. All state is read from and
 * written to the shared TimesheetDayViewsFragment. Nothing runs while a sync is in progress, and
 * any exception is logged instead of thrown.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
class StandardTSSuggestionOnClickListener implements View.OnClickListener {
	TimesheetDayViewsFragmentUIHandler timesheetDayViewsFragmentUIHandler;
	TimesheetDayViewsFragment timesheetDayViewsFragment;
	/**
	 * Index into the project list of the fragment's weekDayData, not directly into the timesheet's
	 * weekday list; onClick maps it through getProjectPosition.
	 */
	int projectTaskPosition;

	public StandardTSSuggestionOnClickListener(
			TimesheetDayViewsFragmentUIHandler timesheetDayViewsFragmentUIHandler,
			TimesheetDayViewsFragment timesheetDayViewsFragment,
			int projectTaskPosition) {
		this.timesheetDayViewsFragmentUIHandler = timesheetDayViewsFragmentUIHandler;
		this.timesheetDayViewsFragment = timesheetDayViewsFragment;
		this.projectTaskPosition = projectTaskPosition;
	}

	@Override
	public void onClick(View currentlySelectedView) {

		try {
            // When isSyncInProgress(true) reports a sync, the tap is ignored and neither the
            // selection nor the timesheet changes.
            if (this.timesheetDayViewsFragment.isSyncInProgress(true)) {
                return;
            }

			this.timesheetDayViewsFragment.currentlySelectedView = currentlySelectedView;
			ArrayList<TimesheetProjectData> timesheetProjectData = timesheetDayViewsFragment.weekDayData
					.getTimesheetProject();
			TimesheetProjectData selectedTimesheetProjectData = timesheetProjectData
					.get(this.projectTaskPosition);
			// The tapped row's project position string selects the row in the current weekday of
			// timesheetData; for example a row whose getProjectPosition is "5" updates row 5 of
			// that day. A non-numeric value throws here, and the catch below logs it before
			// anything is changed.
			this.timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = Integer.parseInt(selectedTimesheetProjectData
					.getProjectPosition());

			WeekdayData weekDayData = timesheetDayViewsFragment.timesheetData
					.getWeekdayDataArray().get(this.timesheetDayViewsFragment.currentWeekDayIndex);
			ArrayList<TimesheetProjectData> weekdayTimesheetProjects = weekDayData.getTimesheetProject();
			TimesheetProjectData timesheetProjectData2 = weekdayTimesheetProjects
					.get(this.timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition);
			timesheetProjectData2.setSuggestionRow(false);

			TimesheetProjectData suggestionTimesheetProjectData = weekdayTimesheetProjects
					.get(this.timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition);
			suggestionTimesheetProjectData
					.setConvertSuggestionRowToActive(true);
			suggestionTimesheetProjectData.setSuggestionRow(false);

			// Sorting reorders the list in place, so the position stored above may point at a
			// different row after this call.
			Collections.sort(weekDayData.getTimesheetProject(),
					new TimesheetProjectData.ProjectSort());

			Map<String, Object> timesheetActionParams = new HashMap<String, Object>();
			timesheetActionParams.put("timesheetData",
					this.timesheetDayViewsFragment.timesheetData);
			timesheetActionParams.put("CurrentWeekDayPosition",
					this.timesheetDayViewsFragment.currentWeekDayIndex);
			this.timesheetDayViewsFragment.mTimesheetController.dispatch(
					4034,
					this.timesheetDayViewsFragment.handler, timesheetActionParams);
			this.timesheetDayViewsFragment.getActivity().getIntent().removeExtra("RowLevelOEFsArray");
		} catch (Exception e) {
			MobileUtil.logError(e, this.timesheetDayViewsFragment.getActivity());

		}
	}
}
