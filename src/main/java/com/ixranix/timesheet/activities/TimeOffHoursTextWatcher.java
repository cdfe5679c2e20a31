/*
 * Keeps a time-off hours field, its data row and the day totals in step with typing. For a focused
 * field, it normalises and parses the text and stores the duration and its hours, minutes and
 * seconds in the time-off entry named by the field's tag. It then recomputes the day total, shows
 * it, updates the standard timesheet total and rebuilds the fragment's day list. Any exception,
 * such as a bad tag or index, is reported through the app's tracker and stops the rest of the
 * update.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimeOffHoursTextWatcher implements TextWatcher {
    public final WeekdayData weekdayData;
    public final EditTextWithBackIntercept inputField;
    public final TimesheetDayViewsFragment fragment;
    public final TextView weekdayHoursView;

    public TimeOffHoursTextWatcher(WeekdayData weekdayData, EditTextWithBackIntercept inputField, TextView weekdayHoursView, TimesheetDayViewsFragment fragment) {
        this.weekdayData = weekdayData;
        this.inputField = inputField;
        this.weekdayHoursView = weekdayHoursView;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        View inputField = this.inputField;
        WeekdayData weekdayData = this.weekdayData;
        TimesheetDayViewsFragment fragment = this.fragment;
        try {
            // Text changes on an unfocused field, such as values set by code, are ignored.
            if(inputField.hasFocus()){
                String text = s.toString();

                // An empty field is replaced by the default_number string resource before parsing,
                // so clearing the field still stores a number.
                if (text.isEmpty())
                    text = fragment.getString(StringResources.default_number);
                // A leading decimal point gets a zero prefix, so ".5" becomes "0.5" before
                // parsing.
                if (text!=null && text.indexOf(".") == 0) {
                    text = "0" + text;
                }
                IxraNixApp.canBackSave = true;
                // The tag holds the time-off index as text; a tag that is not a number throws and
                // skips the whole update.
                int timeOffPosition = Integer.parseInt(inputField.getTag().toString());
                TimeOff timeoffData = weekdayData.getTimeOff().get(timeOffPosition);
                // The same parsed text feeds both the hours, minutes and seconds split and the
                // decimal duration, which is stored narrowed to float.
                int[] hms = ServiceUtils.degreesToDms(AppUtils.parseLocalizedDouble(text.toString()));

                timeoffData.getTime().setDurationDecimal((float) AppUtils.parseLocalizedDouble(text.toString()));
                timeoffData.getTime().setHours(hms[0]);
                timeoffData.getTime().setMinutes(hms[1]);
                timeoffData.getTime().setSeconds(hms[2]);
                timeoffData.getTime().setTimeEntryEdited(true);

                ArrayList<TimesheetProjectData> projectArray = weekdayData.getTimesheetProject();
                ArrayList<TimeOff> timeoffArray = weekdayData.getTimeOff();
                float weekdayHours = 0.0f;

                // Day total = all time-off durations plus every project row with day hours,
                // suggestion rows left out.
                if (timeoffArray != null) {
                    for (TimeOff to : timeoffArray) {
                        if (to.getTime() != null)
                            weekdayHours = weekdayHours + to.getTime().getDurationDecimal();
                    }
                }

                if (projectArray != null) {
                    for (TimesheetProjectData project : projectArray) {
                        if (!project.isSuggestionRow() && project.getDayHours() !=  null)
                            weekdayHours = weekdayHours + project.getDayHours().getDurationDecimal();
                    }
                }

                // The new total is stored first and shown with two decimals, and only then are the
                // weekday and standard timesheet totals refreshed from it.
                weekdayData.getWeekdayHours().setDurationDecimal(weekdayHours);
                weekdayHoursView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));
                weekdayData.updateWeekDayHours();
                fragment.timesheetData.updateStandardTimesheetTotal();
                TimesheetDayTapListener timesheetDayTapListener = new TimesheetDayTapListener(fragment);
                // Each change builds a new CustomScrollDayViewList with a new tap listener,
                // replacing the fragment's previous one before it is populated.
                fragment.customScrollDayViewList = new CustomScrollDayViewList(fragment.timesheetData, fragment.currentWeekDayIndex, fragment, fragment.timesheetDayViews);
                fragment.customScrollDayViewList.tapListener = timesheetDayTapListener;
                fragment.customScrollDayViewList.populateDayList();

            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
