/*
 * Turns a suggested project row on the in/out screen into an active row for the current weekday
 * when it is tapped. The suggestion is copied into a new project row dated from the current
 * weekday and added to that day's projects. The suggestion is then removed from the suggestion
 * list, the timesheet is regrouped, and request 4034 is dispatched with the timesheet and the
 * weekday index.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.HashMap;

public class SuggestionClickListener implements View.OnClickListener{
	public final InOutFragment inOutFragment;
	public final int suggestionIndex;
	
	public SuggestionClickListener(TimesheetDayViewsExtendedInOutFragmentUIHandler uiHandler, InOutFragment inOutFragment, int suggestionIndex)
	{
		super();
		this.inOutFragment = inOutFragment;
		this.suggestionIndex = suggestionIndex;
	}
	
	@Override
	public void onClick(View v)
	{
		// The fields are copied to locals once so every step below uses the same fragment and
		// index.
		int suggestionIndex = this.suggestionIndex;
		InOutFragment inOutFragment = this.inOutFragment;
		try {
			// Focus leaves the selected in/out field before IxraNixApp.isValidTimeEntry is read.
			// When that flag is false, the click ends with no change to the data.
			if(inOutFragment.selectedInOutField != null){
				inOutFragment.selectedInOutField.clearFocus();
			}
			if(!IxraNixApp.isValidTimeEntry)
				return;
			inOutFragment.currentlySelectedView = v;
			WeekdayData mWeekdayData = inOutFragment.timesheetData.getWeekdayDataArray().get(inOutFragment.currentWeekDayIndex);							
			// Integer.parseInt throws for a non-numeric project position, and the catch below only
			// logs that failure.
			TimesheetProjectData timesheetProjectData = new TimesheetProjectData(inOutFragment.weekDayData.getSuggestionProjects().get(suggestionIndex));
			inOutFragment.currentTimeOffTimesheetProjectPosition  = Integer.parseInt(timesheetProjectData.getProjectPosition());	
			// The new row takes day, month and year from the weekday at currentWeekDayIndex, not
			// from the suggestion.
			timesheetProjectData.setDay(mWeekdayData.getDay());
			timesheetProjectData.setMonth(mWeekdayData.getMonth());
			timesheetProjectData.setYear(mWeekdayData.getYear());							
			timesheetProjectData.setSuggestionRow(false);
			mWeekdayData.getTimesheetProject().add(timesheetProjectData);
			// The suggestion is looked up again by index and removed as an object. Later
			// suggestions shift down by one, so listeners built with higher indices then point one
			// place further along.
			inOutFragment.weekDayData.getSuggestionProjects().remove(inOutFragment.weekDayData.getSuggestionProjects().get(suggestionIndex));

			// The fragment's timesheetData is replaced by the regrouped result before it is sent
			// to the controller.
			inOutFragment.timesheetData = inOutFragment.timesheetData.getGroupedTimeSheetData(inOutFragment.timesheetData);

			// These flags are set on the new row after it has been added and grouped, marking it
			// as converted from a suggestion.
			timesheetProjectData.setRowUri("suggestions");
			timesheetProjectData.setConvertSuggestionRowToActive(true);
			timesheetProjectData.setSuggestionRow(false);

			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("timesheetData", inOutFragment.timesheetData);
			map.put("CurrentWeekDayPosition",inOutFragment.currentWeekDayIndex);
			// The current weekday index travels with the data so the reply can refer to the same
			// day.
			inOutFragment.mTimesheetController.dispatch(4034,inOutFragment.handler,map);

		} catch (Exception e) {
			LogHandler.getInstance().writeLog("Error","ExtendedInOutSuggestionOnClick.onClick", "Error while clicking on ExtendedInOutSuggestionOnClickListener");
		}
	}
}
