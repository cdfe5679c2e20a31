/*
 * Recalculates a weekday's hours while the user edits an hours field in the approvals timesheet
 * day view. The work happens only for a change made while the field has focus. It writes the
 * parsed value into the project row chosen by the field's tag, then sums time off and
 * non-suggestion project hours into the day total. That total is shown with two decimals, and the
 * timesheet totals are refreshed. Finally the fragment's scrolling day list is rebuilt with a new
 * tap listener. The constructor also puts the given timesheet on the fragment, so the watcher and
 * the fragment share one TimesheetData.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimesheetTextWatcher implements TextWatcher {

    public final EditTextWithBackIntercept editText;
    public final WeekdayData weekdayData;
    public final TimesheetData timesheet;
    public final TextView weekdayTotalView;
    public final ApprovalsTimesheetDayViewsFragment fragment;

    public TimesheetTextWatcher(TimesheetData timesheetData, WeekdayData weekdayData,
                                EditTextWithBackIntercept editText, TextView weekdayTotalView,
                                ApprovalsTimesheetDayViewsFragment fragment) {
        this.fragment = fragment;
        this.fragment.timesheetData = timesheetData;
        this.timesheet = timesheetData;
        this.weekdayData = weekdayData;
        this.editText = editText;
        this.weekdayTotalView = weekdayTotalView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable ed) {
        TimesheetData timesheet = this.timesheet;
        View editText = this.editText;
        ApprovalsTimesheetDayViewsFragment fragment = this.fragment;
        WeekdayData weekdayData = this.weekdayData;
        try {
            // Only changes made while the field has focus are processed; any other change leaves
            // the data untouched.
            if (editText.hasFocus()) {
                // Both static app flags are cleared on any focused edit.
                IxraNixApp.canBackSave = false;
                IxraNixApp.canAutoSave = false;
                String editVal = ed.toString();
                // A cleared field counts as 0.00 hours instead of failing to parse.
                if (editVal.isEmpty()) {
                    editVal = "0.00";
                }

                int tag = Integer.parseInt(editText.getTag().toString());
                TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(tag);
                double decimalVal = AppUtils.parseLocalizedDouble(editVal.toString());
                // Splits the decimal hours into whole hours, minutes and seconds; for example, 1.5
                // becomes 1, 30 and 0, which are stored next to the decimal value.
                int durationVal[] = ServiceUtils.degreesToDms(decimalVal);
                timesheetProjectData.getDayHours().setDurationDecimal((float) decimalVal);
                timesheetProjectData.getDayHours().setHours(durationVal[0]);
                timesheetProjectData.getDayHours().setMinutes(durationVal[1]);
                timesheetProjectData.getDayHours().setSeconds(durationVal[2]);
                timesheetProjectData.getDayHours().setTimeEntryEdited(true);
                // The day total is rebuilt from scratch on each edit instead of being adjusted by
                // the change. For example, 2.0 hours of time off plus project rows of 4.0 and 1.5
                // gives 7.5, while a suggestion row's hours are left out.
                float weekdayDayTotalHours = 0.00f;

                // Add time off entries
                ArrayList<TimesheetProjectData> timesheetProjectList = weekdayData.getTimesheetProject();
                ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();

                if (timeOffList != null) {
                    for (TimeOff timeoff : timeOffList) {
                        // A time-off entry with no time value adds nothing.
                        if (timeoff.getTime() != null)
                            weekdayDayTotalHours += timeoff.getTime().getDurationDecimal();
                    }
                }

                // Add standard entries
                if (timesheetProjectList != null) {
                    for (TimesheetProjectData timesheetProject : timesheetProjectList) {
                        if (!timesheetProject.isSuggestionRow() && timesheetProject.getDayHours() != null) {
                            weekdayDayTotalHours += timesheetProject.getDayHours().getDurationDecimal();
                        }
                    }
                }

                weekdayData.getWeekdayHours().setDurationDecimal(weekdayDayTotalHours);
                // Shown with two fixed decimals, so 7.5 appears as 7.50.
                weekdayTotalView.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                        weekdayData.getWeekdayHours().getDurationDecimal())));
                weekdayData.updateWeekDayHours();
                timesheet.updateStandardTimesheetTotal();

                // Each focused edit builds a new day list around the updated timesheet, and that
                // list needs its own tap listener so day taps still reach the fragment.
                OnCustomDayListTapListener tapListener = new DayListTapListener(fragment);

                fragment.customScrollDayViewList = new CustomScrollDayViewList(timesheet, fragment.currentWeekDayIndex, fragment, fragment.timesheetDayViews);

                fragment.customScrollDayViewList.tapListener = tapListener;

                fragment.customScrollDayViewList.populateDayList();

            }
        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }

}
