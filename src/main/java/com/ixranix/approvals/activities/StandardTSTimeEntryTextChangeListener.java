/*
 * Keeps the approvals timesheet totals in step while hours are typed into a project row. After
 * each edit of the focused field, it stores the typed decimal hours and their hour, minute and
 * second split on the project whose index is the field's tag. It then rebuilds the day total from
 * time off plus non-suggestion project rows, shows it, and updates the weekday and timesheet
 * totals. Finally it rebuilds the fragment's day list so the per-day figures refresh. Only
 * afterTextChanged does any work.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class StandardTSTimeEntryTextChangeListener implements TextWatcher {

    private TimesheetData timesheetData = new TimesheetData();
    private WeekdayData weekdayData;
    private EditTextWithBackIntercept timeEntryView;
    private TextView totalWeekdayHours;

    private ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;

    public StandardTSTimeEntryTextChangeListener(TimesheetData timesheetData,
                                WeekdayData weekdayData,
                                EditTextWithBackIntercept timeEntryView,
                                TextView totalWeekdayHours, ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment) {
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
        // Creating the listener also replaces the fragment's timesheetData with the timesheet
        // passed here.
        this.timesheetDayViewsFragment.timesheetData = timesheetData;
        this.timesheetData = timesheetData;
        this.weekdayData = weekdayData;
        this.timeEntryView = timeEntryView;
        this.totalWeekdayHours = totalWeekdayHours;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try{
        // Edits made while the field lacks focus, for example a setText from code, leave the model
        // unchanged.
        if (timeEntryView.hasFocus()) {
            // Both app-wide flags are cleared on every counted edit; nothing in this listener sets
            // them back.
            IxraNixApp.canBackSave = false;
            IxraNixApp.canAutoSave = false;
            String timeEntryHours = s.toString();
            // An empty field counts as zero hours.
            if (timeEntryHours.isEmpty()) {
                timeEntryHours = "0.00";
            }
            // The field's tag is the project's index in this weekday's list, written as a decimal
            // string.
            TimesheetProjectData project = weekdayData.getTimesheetProject().get(Integer.parseInt(timeEntryView.getTag().toString()));
            // The text is parsed twice: with the locale for the hour, minute and second split, and
            // with Util.getFloatValue for the stored decimal duration.
            int[] timeEntryhours = Util.calculateHMSFromDecimal(MobileUtil.stringToDoubleWithLocale(timeEntryHours));
            //update duration
            project.getDayHours().setDurationDecimal(Util.getFloatValue(timeEntryHours));
            project.getDayHours().setHours(timeEntryhours[0]);
            project.getDayHours().setMinutes(timeEntryhours[1]);
            project.getDayHours().setSeconds(timeEntryhours[2]);
            // update time entered flag
            project.getDayHours().setTimeEntryEdited(true);
            // The day total is rebuilt from scratch on each edit: all time-off durations plus
            // every non-suggestion project row. For example, 4.0 h of time off, a 3.5 h active row
            // and a 2.0 h suggestion row give 7.5.
            float totalWeekdayTime = 0; // update total weekday decimal hours
            // calculate the total hours for the day
            ArrayList<TimesheetProjectData> timesheetProjects = weekdayData.getTimesheetProject();
            ArrayList<TimeOff> timeOffObjects = weekdayData.getTimeOff();
            if (timeOffObjects != null) {
                for (TimeOff timeOff : timeOffObjects) {
                    if (timeOff.getTime() != null) {
                        totalWeekdayTime += timeOff.getTime().getDurationDecimal();
                    }
                }
            }
            if (timesheetProjects != null) {
                for (TimesheetProjectData timesheetProjectData : timesheetProjects) {
                    // store all the active rows time values in hours
                    if (!timesheetProjectData.isSuggestionRow()) {
                        if (timesheetProjectData.getDayHours() != null) {
                            totalWeekdayTime += timesheetProjectData.getDayHours().getDurationDecimal();

                        }
                    }
                }
            }
            // The label is filled from the stored total. The weekday is then updated before the
            // whole timesheet.
            weekdayData.getWeekdayHours().setDurationDecimal(totalWeekdayTime);
            totalWeekdayHours.setText(String.valueOf(MobileUtil.getFormattedDecimal(weekdayData.getWeekdayHours().getDurationDecimal(), 2)));
            weekdayData.updateWeekDayHours();
            timesheetData.updateStandardTimesheetTotal();
            // A new day list and tap listener are built on every counted keystroke and replace the
            // fragment's previous list, so tap handling has to be attached again each time.
            OnCustomDayListTapListener customDayListTapListener =
                    new StandardTSCustomDayListTapListener(timesheetDayViewsFragment);
            timesheetDayViewsFragment.customScrollDayViewList =
                    new CustomScrollDayViewList(timesheetData,timesheetDayViewsFragment.currentWeekDayIndex, timesheetDayViewsFragment, timesheetDayViewsFragment.timesheetDayViews);
            timesheetDayViewsFragment.customScrollDayViewList.tapListener = customDayListTapListener;
            // tapListener is set before populateDayList runs, so the new list has its listener
            // when it is filled.
            timesheetDayViewsFragment.customScrollDayViewList.populateDayList();
        }
    }catch(Exception e) {
        // A failure part-way, such as a non-numeric tag, is logged, and the model keeps whatever
        // updates had already run.
        MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
    }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }
}
