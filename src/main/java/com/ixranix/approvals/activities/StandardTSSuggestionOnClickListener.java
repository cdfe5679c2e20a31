/*
 * Turns a tapped suggestion row of the approvals timesheet day view into an active row. It looks
 * up the project at the index given at construction and clears the suggestion mark on the matching
 * project of the current weekday. It then re-sorts that day's projects with ProjectSort and
 * dispatches action 4034 with the whole timesheet and the current weekday index.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for converting the suggestion row as
 * active row and updating corresponding the models
 */
class StandardTSSuggestionOnClickListener implements View.OnClickListener {

    int projectTaskPosition;
    ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;
    TimesheetDayViewsFragmentUIHandler timesheetDayViewsFragmentUIHandler;

    public StandardTSSuggestionOnClickListener(TimesheetDayViewsFragmentUIHandler timesheetDayViewsFragmentUIHandler, ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment, int projectTaskPosition) {
        this.timesheetDayViewsFragmentUIHandler = timesheetDayViewsFragmentUIHandler;
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
        this.projectTaskPosition=projectTaskPosition;
    }

    @Override
    public void onClick(View view) {
        try{
            // The tapped view is kept on the fragment as the currently selected row.
            timesheetDayViewsFragment.currentlySelectedView = view;
            // The constructor's index only finds the row in weekDayData. The row's stored project
            // position is what locates it in the current day of timesheetData, so a project at
            // index 3 with position 1 updates entry 1.
            TimesheetProjectData selectedProject=timesheetDayViewsFragment.weekDayData.getTimesheetProject().get(projectTaskPosition);
            timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = Integer.valueOf(selectedProject.getProjectPosition());
            // currentWeekDayIndex must fall inside the week's weekday list, or get throws and the
            // error is logged.
            WeekdayData weekdayData = timesheetDayViewsFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsFragment.currentWeekDayIndex);
            // the selected row of the current day is no longer a suggestion row
            weekdayData.getTimesheetProject().get(timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition).setSuggestionRow(false);
            // update the timesheet data for selected project row
            TimesheetProjectData currentProject=weekdayData.getTimesheetProject().get(timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition);
            // currentProject is the same element whose suggestion flag was just cleared; it also
            // gets the convert-to-active flag before sorting.
            currentProject.setConvertSuggestionRowToActive(true);
            currentProject.setSuggestionRow(false);
            // sort the projects to update the View in sequence
            Collections.sort(weekdayData.getTimesheetProject(),new TimesheetProjectData.ProjectSort());
            // The sort has already run, so indexes into the day's project list, including
            // currentTimeOffTimesheetProjectPosition, may now point at a different row.
            Map<String, Object> timesheetPageListenerParams = new HashMap<>();
            timesheetPageListenerParams.put("timesheetData",timesheetDayViewsFragment.timesheetData);
            timesheetPageListenerParams.put("CurrentWeekDayPosition",timesheetDayViewsFragment.currentWeekDayIndex);
            timesheetDayViewsFragment.timesheetController.dispatch(4034, timesheetDayViewsFragment.handler,  timesheetPageListenerParams);
        }catch (Exception e) {
            MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
        }
    }
}
