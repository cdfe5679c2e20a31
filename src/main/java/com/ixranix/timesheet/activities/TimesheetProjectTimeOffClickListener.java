/*
 * On click of a project row, unless a sync is running, turns the row into an active entry. It
 * looks up the row's stored project position and, on the day at currentWeekDayIndex, clears the
 * suggestion flag and marks the row for conversion. It then re-sorts that day's projects with
 * ProjectSort and dispatches request 4034 with the timesheet and day index. Finally it removes the
 * "RowLevelOEFsArray" extra from the activity's intent.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.Collections;
import java.util.HashMap;

public class TimesheetProjectTimeOffClickListener implements View.OnClickListener {

    public final TimesheetDayViewsFragment fragment;
    public final int projectPosition;


    public TimesheetProjectTimeOffClickListener(final TimesheetDayViewsFragmentUIHandler handler,
                                                TimesheetDayViewsFragment fragment,
                                                int projectPosition) {
        this.fragment = fragment;
        this.projectPosition = projectPosition;
    }

    @Override
    public void onClick(View v) {
        TimesheetDayViewsFragment fragment = this.fragment;
        try {
            if(fragment.isSyncInProgress(true)) {
                return;
            }
            fragment.currentlySelectedView = v;
            // projectPosition indexes fragment.weekDayData's projects, and that row's stored
            // position string then indexes the current day's project list; a string that is not a
            // number throws and is reported.
            fragment.currentTimeOffTimesheetProjectPosition = Integer.parseInt(fragment.weekDayData.getTimesheetProject().
                    get(projectPosition).getProjectPosition());
            WeekdayData timesheetWeekDayData = fragment.timesheetData
                    .getWeekdayDataArray().get(fragment.currentWeekDayIndex);
            timesheetWeekDayData.getTimesheetProject().get(
                    fragment.currentTimeOffTimesheetProjectPosition).setSuggestionRow(false);
            timesheetWeekDayData.getTimesheetProject().get(
                    fragment.currentTimeOffTimesheetProjectPosition).setConvertSuggestionRowToActive(true);
            timesheetWeekDayData.getTimesheetProject().get(
                    fragment.currentTimeOffTimesheetProjectPosition).setSuggestionRow(false);
            // Sorting runs after the flag changes so the converted row takes its ProjectSort
            // place, which means currentTimeOffTimesheetProjectPosition still holds the index from
            // before the sort.
            Collections.sort( timesheetWeekDayData.getTimesheetProject(), new TimesheetProjectData.ProjectSort());
            HashMap<String, Object> objects = new HashMap<>();
            objects.put("timesheetData", fragment.timesheetData);
            objects.put("CurrentWeekDayPosition", fragment.currentWeekDayIndex);
            fragment.mTimesheetController.dispatch(4034,
                    fragment.handler, objects);
            // The extra is removed only after the dispatch, and only when every earlier step
            // succeeded.
            fragment.getActivity().getIntent().removeExtra("RowLevelOEFsArray");
        } catch(Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null)	;
        }
    }
}
