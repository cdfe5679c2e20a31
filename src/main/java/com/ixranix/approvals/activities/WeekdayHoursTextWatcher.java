/*
 * Keeps a weekday's time-off entry, and the day and timesheet totals, in step with an hours field
 * as the user types. After each edit, the field's text is parsed as a localized decimal and stored
 * on the time-off entry chosen by the field's tag. The day total is then rebuilt from all entries
 * and shown, and finally the weekday and timesheet totals are updated.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class WeekdayHoursTextWatcher implements TextWatcher {

    public final ApprovalsTimesheetDayViewsFragment fragment;
    public final TimesheetData timesheet;
    public final WeekdayData weekday;
    public final EditTextWithBackIntercept editText;
    public final TextView totalView;

    public WeekdayHoursTextWatcher(TimesheetData timesheet, WeekdayData weekday,
                                    EditTextWithBackIntercept editText, TextView totalView,
                                    ApprovalsTimesheetDayViewsFragment fragment) {
        this.timesheet = timesheet;
        this.weekday = weekday;
        this.editText = editText;
        this.totalView = totalView;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditTextWithBackIntercept editText = this.editText;
        WeekdayData weekday = this.weekday;
        try {
            // Only edits made while the field has focus update the model, so setting the text from
            // code on an unfocused field changes nothing.
            if (editText.hasFocus()) {
                String numeric = editable.toString();
                // A cleared field counts as 0.00 hours rather than failing to parse.
                if (numeric.isEmpty()) {
                    numeric = "0.00";
                }
                // canBackSave is raised before any parsing, so it stays set even if the input then
                // fails to parse.
                IxraNixApp.canBackSave = true;
                // The field's tag holds the index of its entry in the weekday's time-off list. A
                // non-numeric tag or an index outside the list throws, and the error is reported
                // below.
                int index = Integer.parseInt(editText.getTag().toString());
                TimeOff timeOffData = weekday.getTimeOff().get(index);

                // parsed[0], parsed[1] and parsed[2] are stored as hours, minutes and seconds
                // alongside the decimal duration, and the entry is then marked as edited.
                int[] parsed = ServiceUtils.degreesToDms(
                        AppUtils.parseLocalizedDouble(numeric.toString()));

                timeOffData.getTime().setDurationDecimal(
                        (float) AppUtils.parseLocalizedDouble(numeric.toString()));

                timeOffData.getTime().setHours(parsed[0]);
                timeOffData.getTime().setMinutes(parsed[1]);
                timeOffData.getTime().setSeconds(parsed[2]);
                timeOffData.getTime().setTimeEntryEdited(true);

                // The day total is rebuilt from every time-off and project entry, so the edited
                // entry is counted once. Entries with no time object and suggestion rows are skipped.
                ArrayList<TimesheetProjectData> projectList = weekday.getTimesheetProject();
                float totalDuration;
                ArrayList<TimeOff> timeOffList = weekday.getTimeOff();
                totalDuration = 0;
                if (timeOffList != null) {
                    for (TimeOff timeOff : timeOffList) {
                        if (timeOff.getTime() != null) {
                            totalDuration += timeOff.getTime().getDurationDecimal();
                        }
                    }
                }

                if (projectList != null) {
                    for (TimesheetProjectData tsp : projectList) {
                        if (!tsp.isSuggestionRow() && tsp.getDayHours() != null) {
                            totalDuration += tsp.getDayHours().getDurationDecimal();
                        }
                    }
                }

                weekday.getWeekdayHours().setDurationDecimal(totalDuration);
                // The total is shown with two decimals: 2.0 hours of time off plus 5.5 project
                // hours display as 7.50.
                totalView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekday.getWeekdayHours().getDurationDecimal())));

                // These calls run after the day duration is set, so the weekday and timesheet
                // totals use the new value.
                weekday.updateWeekDayHours();
                timesheet.updateStandardTimesheetTotal();
            }
        } catch (Exception exception) {
            // Any failure is reported through the tracker with the fragment's activity.
            AppUtils.handleErrorWithTracker(exception, this.fragment.getActivity(), null);
        }
    }
}
