/*
 * Turns a suggestion row in the approvals timesheet day view into an active entry when it is
 * clicked. It resolves the row's project position, clears the suggestion flag on that project for
 * the current weekday and marks the project for conversion. It then re-sorts the day's projects.
 * The updated timesheet and the weekday index go to the timesheet controller as request 4034.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.Collections;
import java.util.HashMap;

public class SuggestionRowClickListener implements View.OnClickListener {

    public final ApprovalsTimesheetDayViewsFragment fragment;
    public final int position;

    public SuggestionRowClickListener(TimesheetDayViewsFragmentUIHandler timesheetDayViewsFragmentUIHandler, ApprovalsTimesheetDayViewsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ApprovalsTimesheetDayViewsFragment d = fragment;
        try {
            d.currentlySelectedView = v;

            // The project position stored on the clicked entry, not the click position itself,
            // indexes the timesheet's project list below.
            d.currentTimeOffTimesheetProjectPosition = Integer.valueOf(d.weekDayData.getTimesheetProject().get(position).getProjectPosition());

            d.timesheetData.getWeekdayDataArray().get
                    (d.currentWeekDayIndex).getTimesheetProject().get(d.currentTimeOffTimesheetProjectPosition).setSuggestionRow(false);

            WeekdayData  oldData = d.timesheetData.getWeekdayDataArray().get(d.currentWeekDayIndex);
            TimesheetProjectData newData = oldData.getTimesheetProject().get(d.currentTimeOffTimesheetProjectPosition);
            newData.setConvertSuggestionRowToActive(true);
            newData.setSuggestionRow(false);
            // Sorting comes after the flags change, so the comparator sees the updated entry.
            Collections.sort(oldData.getTimesheetProject(),new TimesheetProjectData.ProjectSort());

            HashMap<String, Object> hashmap = new HashMap<String, Object>();
            hashmap.put("timesheetData", d.timesheetData);
            hashmap.put("CurrentWeekDayPosition", d.currentWeekDayIndex);

            d.timesheetController.dispatch(4034, d.handler, hashmap);
        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,d.getActivity(),null);
        }
    }
}
