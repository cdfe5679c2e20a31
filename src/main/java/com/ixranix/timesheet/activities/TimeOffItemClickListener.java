/*
 * Handles the choice of a time-off type in the add-timesheet-entry fragment. It hides the
 * keyboard, disables the add-project view, logs a breadcrumb and clears the app-wide canGoBack
 * flag. Only an item with a non-empty time-off URI goes further: it is bundled with the timesheet
 * data, week-day and row positions and the edit-mode flag, then dispatched as action 4060. Outside
 * the "Standard" edition, the selected weekday's date is stamped on the time-off first.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class TimeOffItemClickListener implements AdapterView.OnItemClickListener {

    public final ExtAddTimesheetEntryFragment fragment;

    public TimeOffItemClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExtAddTimesheetEntryFragment fragment = this.fragment;
        try {
            AppUtils.hideKeyboard(fragment.getActivity());
            // Disabled on every tap, even when the item is later skipped; this listener never
            // re-enables it.
            fragment.objAddProjectView.setEnabled(false);
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(fragment, "TimeOffListItemClickListener", "onItemClick");

            // Cleared before the URI check, so it stays false even for an item that dispatches
            // nothing.
            IxraNixApp.canGoBack = false;
            TimeOff objTimeOff = (TimeOff) parent.getItemAtPosition(position);
            // Items with a null or empty URI end here with no dispatch.
            if (objTimeOff.getTimeOffUri() != null && !objTimeOff.getTimeOffUri().isEmpty()) {

                // equals is called on the edition value, so a null edition throws and is sent to
                // the tracker.
                if (!app.network.SessionManager.edition.equals("Standard")) {
                    // The current week-day position indexes the weekday array; only day, month and
                    // year are copied onto a fresh TimeEntries.
                    WeekdayData weekdayData = ExtAddTimesheetEntryFragment.getTimesheetData(fragment).getWeekdayDataArray().get(ExtAddTimesheetEntryFragment.getCurrentWeekDayPosition(fragment));
                    TimeEntries timeEntries = new TimeEntries();
                    timeEntries.setDay(weekdayData.getDay());
                    timeEntries.setMonth(weekdayData.getMonth());
                    timeEntries.setYear(weekdayData.getYear());
                    objTimeOff.setTime(timeEntries);
                }
                    // The positions and edit-mode flag are read from the fragment at dispatch
                    // time, so they reflect its state when the row was tapped.
                    HashMap map = new HashMap<>();
                    map.put("timesheetData", ExtAddTimesheetEntryFragment.getTimesheetData(fragment));
                    map.put("timeoff", objTimeOff);
                    map.put("currentWeekDayPosition", ExtAddTimesheetEntryFragment.getCurrentWeekDayPosition(fragment));
                    map.put("currentRowPosition", ExtAddTimesheetEntryFragment.getTimeentryRowPosition(fragment));
                    map.put("isEditMode", ExtAddTimesheetEntryFragment.isEditEntryMode(fragment));
                    fragment.mTimesheetController.dispatch(4060, fragment.objHandler, map);


            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
