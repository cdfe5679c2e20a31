/*
 * Recomputes a day's totals whenever the user edits a time-off hours field on the in/out
 * timesheet. The edit is parsed as decimal hours and written to the time-off entry chosen by the
 * field's tag. The day's working hours are then summed from its project rows, and its overall
 * hours from those plus every time-off entry. Finally the timesheet total is recalculated and the
 * day strip is rebuilt.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class InOutHoursTextWatcher implements TextWatcher {

    public final EditTextWithBackIntercept editText;
    public final WeekdayData weekdayData;
    public final TextView totalView;
    public final InOutFragment fragment;

    public InOutHoursTextWatcher(TimesheetData data, WeekdayData weekdayData, EditTextWithBackIntercept editText, TextView totalView, InOutFragment fragment) {

        this.editText = editText;
        this.weekdayData = weekdayData;
        this.totalView = totalView;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String strTextValue;
        try {
            strTextValue = s.toString();
            // Text changes made while the field lacks focus leave the data and totals untouched.
            if (editText.hasFocus()) {
                double dblEnteredHrsInDec;
                int[] hrMinSecInt;
                // Minus signs are removed from the value and from the field, so hours are never
                // negative. Example: "-2.5" becomes "2.5".
                if (strTextValue.contains("-")) {
                    strTextValue = strTextValue.replace("-", "");
                    editText.setText(strTextValue);
                }
                // An empty field, or one holding only ".", counts as 0.00 hours; a lone dot is
                // also cleared from the field.
                if (strTextValue.isEmpty())
                    strTextValue = "0.00";
                if (strTextValue.trim().equals(".")) {
                    editText.setText("");
                    strTextValue = "0.00";
                }
                // Outside view mode, any edit enables back-save and refreshes the options menu.
                if(!fragment.isViewMode) {
                    IxraNixApp.canBackSave = true;
                    fragment.getActivity().invalidateOptionsMenu();
                }
                // The field's tag holds the index of its entry in the day's time-off list; a
                // non-numeric tag or an out-of-range index throws into the catch block.
                TimeOff objLocalTimeOffData = weekdayData
                        .getTimeOff().get(
                                Integer.parseInt(editText.getTag().toString()));
                // The value is parsed with locale rules and stored as is as the decimal duration.
                dblEnteredHrsInDec = AppUtils
                        .parseLocalizedDouble(strTextValue.toString());
                // The three parts returned by degreesToDms are stored, in order, as hours, minutes
                // and seconds.
                hrMinSecInt = ServiceUtils.degreesToDms(dblEnteredHrsInDec);
                objLocalTimeOffData.getTime().setDurationDecimal(
                        (float) dblEnteredHrsInDec);
                objLocalTimeOffData.getTime().setHours(
                        hrMinSecInt[0]);
                objLocalTimeOffData.getTime().setMinutes(
                        hrMinSecInt[1]);
                objLocalTimeOffData.getTime().setSeconds(
                        hrMinSecInt[2]);
                ArrayList<TimesheetProjectData> arrTimesheetEntryDayData = weekdayData.getTimesheetProject();
                ArrayList<TimeOff> arrTimeOffData = weekdayData.getTimeOff();
                // Working hours add the calculated total without round-off of each project row
                // that is neither a suggestion row nor a break and has a BraroTec value.
                float fltAllTimesheetsTotalValue = 0.0f;
                if (arrTimesheetEntryDayData != null) {
                    for (TimesheetProjectData objTimesheetEntryDayViewData : arrTimesheetEntryDayData) {
                        if (!objTimesheetEntryDayViewData
                                .isSuggestionRow()&&!objTimesheetEntryDayViewData
                                .isBreakType()) {

                            if (objTimesheetEntryDayViewData
                                    .getBraroTec() != null)
                                fltAllTimesheetsTotalValue += objTimesheetEntryDayViewData
                                        .getBraroTec()
                                        .getCalculatedTotalTimeWithoutRoundOff();
                        }
                    }
                }
                weekdayData
                        .getWeekdayWorkingHours()
                        .setDurationDecimal(
                                fltAllTimesheetsTotalValue);
                // The same running total then gains every time-off duration, including the one
                // just edited. Example: project rows of 6.0 and time off of 2.5 give working hours
                // 6.0 and day hours 8.5.
                if (arrTimeOffData != null) {
                    for (TimeOff objLocalTimeOffDetailsData : arrTimeOffData) {
                        if (objLocalTimeOffDetailsData.getTime() != null) {

                            fltAllTimesheetsTotalValue += objLocalTimeOffDetailsData
                                    .getTime().getDurationDecimal();
                        }
                    }
                }
                weekdayData.getWeekdayHours()
                        .setDurationDecimal(
                                fltAllTimesheetsTotalValue);
                // The row's total view shows the new day hours formatted to two decimals.
                totalView.setText(String
                        .valueOf(AppUtils.formatFixedDecimals(
                                2, weekdayData
                                        .getWeekdayHours().getDurationDecimal())));

                // Timesheet-wide totals are recalculated only after the day totals above are
                // updated.
                fragment.timesheetData.calculateTimesheetTotal();

                // A new day list is built from the updated timesheet at the current weekday index,
                // given a fresh tap listener and repopulated, so the day strip shows the new
                // totals.
                DayListTapListener tapListener = new DayListTapListener(fragment);
                fragment.customScrollDayViewList = new CustomScrollDayViewList(fragment.timesheetData, fragment.currentWeekDayIndex, fragment, fragment.timesheetDayViews);
                fragment.customScrollDayViewList.tapListener = tapListener;
                fragment.customScrollDayViewList.populateDayList();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }

    }
}
