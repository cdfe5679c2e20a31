/*
 * Keeps a project's day-hours field, its data row and the day totals in step. After the
 * superclass's decimal-input handling, it writes the typed value into the project row named by the
 * field's tag. It then recomputes the day total from time-off entries and non-suggestion project
 * rows, shows it, refreshes the timesheet totals and rebuilds the fragment's day list. The stages
 * run in separate try blocks. A failure in any stage before the total is recomputed is reported
 * and skips everything after it. The edit also sets the app-wide save flags and rebuilds the
 * options menu.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class DayHoursTextWatcher extends DecimalInputWatcher {

    public final WeekdayData weekdayData;
    public final TextView weekdayHoursView;
    public final TimesheetDayViewsFragment fragment;

    public DayHoursTextWatcher(WeekdayData weekdayData, EditTextWithBackIntercept dayHoursEntry,
                               TextView weekdayHoursView, TimesheetDayViewsFragment fragment) {
        super(dayHoursEntry, 10);
        this.weekdayData = weekdayData;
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
        WeekdayData weekdayData = this.weekdayData;
        TimesheetDayViewsFragment fragment = this.fragment;
        try {
            // While the fragment reports a sync, the edit is ignored completely, including the
            // superclass handling and every total update.
            if(fragment.isSyncInProgress(true)) {
                return;
            }
            super.afterTextChanged(s);
        } catch(Exception e) {
        AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            return;
        }
        // editText is inherited from DecimalInputWatcher; without it there is no text to read, so
        // nothing changes.
        EditText numericView = this.editText;
        if (numericView == null)
            return;

        // Without project rows only the day totals are refreshed
        boolean hasProjectData = true;
        try {
            // The tag holds the project row index as text, and untagged fields are left alone.
            Object view = numericView.getTag();
            if (view == null)
                return;
            else {
                // Only a focused field counts as a user edit, so text set while the field is
                // unfocused leaves the data and save flags unchanged.
                if (!numericView.hasFocus())
                    return;

                // The save flags and menu refresh come before the data checks, so they take effect
                // even when no project rows exist.
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave =  true;
                fragment.getActivity().invalidateOptionsMenu();
                TimesheetData timesheetData = fragment.timesheetData;
                // If any level is missing (the timesheet, its day list, the day at
                // currentWeekDayIndex or that day's project list), the row update is skipped, but
                // the day total below is still recomputed.
                if (timesheetData == null
                        ||
                        timesheetData.getWeekdayDataArray() == null
                        || fragment.timesheetData.getWeekdayDataArray().size() <=0
                        || fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex) == null
                        || fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject() == null
                        || fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject().size() <= 0) {
                    LogHandler.getInstance().writeLog("ERROR", "TimesheetDayViewsFragment", "Error in getting TimesheetProjectData in StandardTSTimeEntryTextChangeListener() of TimesheetDayViewsFragment");
                    hasProjectData = false;
                }
                if (hasProjectData && fragment.masterTracker != null)
                    fragment.masterTracker.log("numericView.getTag()==> "
                        + numericView.getTag());
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            return;
        }

        if (hasProjectData) {
            try {
                int currentProjectPosition = 0;

                try{
                    // A tag that is not a number leaves the position at 0, so the edit lands on
                    // the first project row.
                    currentProjectPosition = Integer.parseInt(numericView.getTag().toString());
                } catch (NumberFormatException e) {

                }

                if (currentProjectPosition >=0) {
                    TimesheetProjectData currentProjectData = fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject().get(currentProjectPosition);
                    // Decimal hours are split into whole hours, minutes and rounded seconds: 2.75
                    // gives 2 hours, 0.75*60 = 45 minutes and 0 seconds.
                    int[] hms = new int[3];
                    double degrees = AppUtils.parseLocalizedDouble(numericView.getText().toString());
                    hms[0] = (int) degrees;
                    degrees = 60 * (degrees - hms[0]);
                    hms[1] = (int) degrees;
                    degrees = 60 * (degrees - hms[1]);
                    hms[2] = Math.round((float) degrees);
                    // The text is parsed again here, and the stored duration is that value
                    // narrowed to float.
                    currentProjectData.getDayHours().setDurationDecimal((float) (AppUtils.parseLocalizedDouble(numericView.getText().toString())));
                    currentProjectData.getDayHours().setHours(hms[0]);
                    currentProjectData.getDayHours().setMinutes(hms[1]);
                    currentProjectData.getDayHours().setSeconds(hms[2]);
                    currentProjectData.getDayHours().setTimeEntryEdited(true);
                    // Whatever the parse stored above, an empty field sets hasHoursData false so
                    // the row counts as having no entry.
                    if (numericView.getText().toString().isEmpty()) {
                        currentProjectData.getDayHours().hasHoursData = false;
                    }
                    else {
                        currentProjectData.getDayHours().hasHoursData = true;
                    }
                }
            } catch (Exception e) {

                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                return;
            }
        }

        try {
            // The total is built from the weekdayData given to this watcher, while the row update
            // above used the fragment's current day index.
            ArrayList<TimesheetProjectData> projectArray = weekdayData.getTimesheetProject();
            ArrayList<TimeOff> timeoffArray = weekdayData.getTimeOff();
            float weekdayHours = 0.0f;

            if (timeoffArray != null) {
                for (TimeOff to : timeoffArray) {
                    if (to.getTime() != null)
                        weekdayHours = weekdayHours + to.getTime().getDurationDecimal();
                }
            }

            if (projectArray != null) {
                for (TimesheetProjectData project : projectArray) {
                    // Suggestion rows are left out of the sum, and so are rows without day hours.
                    if(!project.isSuggestionRow()) {
                        if (project.getDayHours() != null)
                            weekdayHours = weekdayHours + project.getDayHours().getDurationDecimal();
                    }
                }
            }

            weekdayData.getWeekdayHours().setDurationDecimal(weekdayHours);

            // The total is shown with two fixed decimals, so 7.5 displays as 7.50.
            weekdayHoursView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));


            // The day's duration is set before these calls, so the weekday and timesheet totals
            // are derived from the new value.
            weekdayData.updateWeekDayHours();

            fragment.timesheetData.updateStandardTimesheetTotal();
            fragment.timesheetData.calculateTimesheetTotal();
            TimesheetDayTapListener timesheetDayTapListener = new TimesheetDayTapListener(fragment);
            // Every edit builds a new CustomScrollDayViewList with a fresh tap listener, replacing
            // the fragment's previous list before it is populated.
            fragment.customScrollDayViewList = new CustomScrollDayViewList(fragment.timesheetData, fragment.currentWeekDayIndex, fragment, fragment.timesheetDayViews);
            fragment.customScrollDayViewList.tapListener = timesheetDayTapListener;
            fragment.customScrollDayViewList.populateDayList();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
