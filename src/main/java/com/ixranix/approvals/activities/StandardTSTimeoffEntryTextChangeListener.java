/*
 * Does for time-off fields of the approvals timesheet day view what the project-row watcher does
 * for hours. After each edit of the focused field it stores the typed hours on the time-off entry
 * whose index is the field's tag. It then recomputes and shows the day total and updates the
 * weekday and timesheet totals. Unlike that watcher, it sets the back-save flag to true, leaves
 * auto-save alone and does not rebuild the day list.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class StandardTSTimeoffEntryTextChangeListener implements TextWatcher {

    private TimesheetData timesheetData;
    private WeekdayData weekdayData;
    private EditTextWithBackIntercept timeoffView;
    private TextView totalWeekdayHours;

    private ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;

    public StandardTSTimeoffEntryTextChangeListener(TimesheetData timesheetData,
                                                    WeekdayData weekdayData,
                                                    EditTextWithBackIntercept timeoffView,
                                                    TextView totalWeekdayHours, ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment) {
        this.timesheetData = timesheetData;
        this.weekdayData = weekdayData;
        this.timeoffView = timeoffView;
        this.totalWeekdayHours = totalWeekdayHours;
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try{

        // Only edits in the focused field count; text set while it lacks focus changes nothing.
        if (timeoffView.hasFocus()) {
            String timeoffhours = s.toString();

            // Empty text is treated as 0.00 hours.
            if (timeoffhours.isEmpty()) {
                timeoffhours = "0.00";
            }
            // Set before the lookup and parsing, so the flag is true even if a later step throws.
            IxraNixApp.canBackSave = true;
            // The tag holds the time-off entry's index in this weekday's list as a decimal string.
            TimeOff timeoff = weekdayData.getTimeOff().get(Integer.parseInt(timeoffView.getTag().toString()));
            int[] timeoffTime = Util.calculateHMSFromDecimal(MobileUtil.stringToDoubleWithLocale(timeoffhours));
            //update duration
            timeoff.getTime().setDurationDecimal(Util.getFloatValue(timeoffhours));
            timeoff.getTime().setHours(timeoffTime[0]);
            timeoff.getTime().setMinutes(timeoffTime[1]);
            timeoff.getTime().setSeconds(timeoffTime[2]);
            // update time entered flag
            timeoff.getTime().setTimeEntryEdited(true);
            // Suggestion rows are left out. Example: 8.0 h time off plus a 2.0 h suggestion row
            // gives 8.0.
            float totalWeekdayTime = 0; // update total weekday decimal hours
            // calculate the total hours for the day
            ArrayList<TimesheetProjectData> timesheetProjects = weekdayData.getTimesheetProject();
            // Time-off entries whose time is null add nothing to the total.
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
                    // add the time values of the project rows that are not suggestions, in hours
                    if (!timesheetProjectData.isSuggestionRow() && timesheetProjectData.getDayHours() != null) {
                        totalWeekdayTime += timesheetProjectData.getDayHours().getDurationDecimal();
                    }
                }
            }
            // The day total is written back before it is displayed, then the weekday and timesheet
            // totals are recomputed in that order.
            weekdayData.getWeekdayHours().setDurationDecimal(totalWeekdayTime);
            totalWeekdayHours.setText(String.valueOf(MobileUtil.getFormattedDecimal(weekdayData.getWeekdayHours().getDurationDecimal(), 2)));
            weekdayData.updateWeekDayHours();
            timesheetData.updateStandardTimesheetTotal();
        }
    }catch(Exception e) {
    // Errors are logged with the fragment's activity, and updates already applied to the model
    // stay in place.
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
