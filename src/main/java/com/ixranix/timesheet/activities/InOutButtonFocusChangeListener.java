/*
 * Handles focus changes on the in and out time fields of a punch-style timesheet day. When a field
 * gains focus, its text is saved in shared fragment state, the field is emptied and the custom
 * keyboard opens. When it loses focus, the typed digits are parsed into hours and minutes, an AM
 * or PM label is inferred from the neighbouring punches of the same day, and the result is written
 * into the row's BraroTec, with the out date moved by a day when the pair would run backwards or
 * span a full day. Validation dialogs, the midnight split dialog and the row's total views follow,
 * and then InOutFragment recomputes the weekday totals. All state lives in InOutFragment and in
 * the WeekdayData rows, which are edited in place.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.TimesheetUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attached to EditTextWithBackIntercept punch fields whose tag reads InField_n or OutField_n,
 * where n is the row's index in weekDayData.getTimesheetProject(). The same n suffixes the tags of
 * that row's format button, total views, comment layout and check button, which are looked up in
 * inOutFragment.mainScrollView. A tag with any other prefix still parses, but it matches neither
 * side, so no time is written for it.
 */
class InOutButtonFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Holds all shared editing state: lastTimeEntered, validTimeEntered, isOverLapEntry,
     * selectedInOutField, currentWeekDayIndex, timesheetData and the scroll view whose tagged
     * children are looked up. Several of these are written on one focus change and read on the
     * next.
     */
    private InOutFragment inOutFragment;
    /**
     * The day whose rows are edited. Each row's BraroTec is changed in place, so the fragment sees
     * new times without any copy being returned. When it is null, no row is resolved, and only the
     * field text and views are updated.
     */
    private WeekdayData weekDayData;

    /**
     * Stores only the fragment and the day; the field being handled is taken from the View passed
     * to onFocusChange, so one instance can serve any field of that day.
     */
    public InOutButtonFocusChangeListener(EditTextWithBackIntercept selectedInOutField, InOutFragment inOutFragment, WeekdayData weekDayData) {
        this.inOutFragment = inOutFragment;
        this.weekDayData = weekDayData;
    }

    /**
     * Runs once per focus transition. Everything sits in one try block, so an exception from
     * parsing, a missing tagged view or a cast stops the rest of the handling, including the
     * closing weekday total update, and is only logged.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Split form of the field's tag, filled separately in the blur branch and the focus
        // branch; tag[0] picks the in or out side and tag[1] is the row index.
        String[] tag;

        try {
            // Cleared by the write-back loop when the edited row ends with an in or out time that
            // is null or flagged not valid. It then stops the loop and opens the error handling
            // that follows it.
            boolean isValidEntry = true;
            EditTextWithBackIntercept inOutFieldText = (EditTextWithBackIntercept) v;
            // Date label for a punch that crosses midnight; it is filled and shown only when the
            // crossing is not split into the next day.
            String timeEntryFrom = "";

            // While a sync runs, the field gives up focus and the method returns before any
            // parsing or total update, so no typed value reaches the data. Only the cursor
            // visibility changes, hidden for a field that was gaining focus.
            if (inOutFragment.isSyncInProgress(true)) {
                v.clearFocus();
                if (hasFocus) {
                    inOutFieldText.setCursorVisible(false);
                } else {
                    inOutFieldText.setCursorVisible(true);
                }
                return;
            } else {
                inOutFieldText.setCursorVisible(true);
            }

            // Blur branch: the typed digits become a time. Empty text skips parsing entirely and
            // instead restores the previous value and views in the else branch further down.
            if (!hasFocus) {
                String text = inOutFieldText.getText().toString();
                // -1 is the no-value mark used throughout, both in these locals and in stored
                // TimeEntries hours. The write-back below skips any time whose totalHours is still
                // negative.
                int hours = -1;
                int minutes = -1;
                int seconds = -1;
                // The 24-hour value that is finally stored. It starts as the typed hour, gains 12
                // wherever a PM label is picked for an ambiguous hour, and drops to 0 where a 12
                // is read as midnight.
                int totalHours = 0;
                View timeFormatText = null;
                String timeFormat = "";
                // Both strings start as the same resource text and are replaced with the row's
                // computed totals in the write-back loop. totalRegularHoursinString is displayed
                // only for a crossing that is not split.
                String totalHoursinString = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_toolbar_total_hours_key);
                String totalRegularHoursinString = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_toolbar_total_hours_key);

                // A tag such as OutField_2 gives tag[0] OutField and id 2. A tag without an
                // underscore or with a non-numeric suffix throws here and goes straight to the
                // outer catch.
                tag = ((String) v.getTag()).split("_");
                Integer id = Integer.parseInt(tag[1]);

                boolean validTime = true;

                // The format button beside the field carries the label chosen below. It stays null
                // for any other tag prefix, and each later use of it checks for null first.
                if (tag[0].equals("InField")) {
                    timeFormatText = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + id);
                } else if (tag[0].equals("OutField")) {
                    timeFormatText = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + id);
                }

                if (text != null && !text.isEmpty()) {
                    int length = text.length();
                    // The digits are read by length as H, HH, HMM or HHMM, without separators: 7
                    // gives 7:00, 15 gives 15:00, 930 gives 9:30 and 1745 gives 17:45. A length
                    // above four, an hour of 24 or more, or minutes of 60 or more is rejected with
                    // every part set to -1. Non-digit characters make Integer.parseInt throw,
                    // which the outer catch absorbs.
                    switch (length) {
                        // A single digit needs no range check, because the hour cannot exceed 9.
                        case 1:
                            hours = Integer.parseInt(text);
                            minutes = 0;
                            seconds = 0;
                            validTime = true;
                            break;
                        // Two digits are an hour with zero minutes, so 08 gives 8:00; values from
                        // 24 to 99 are rejected.
                        case 2:
                            hours = Integer.parseInt(text.substring(0, 2));
                            if (hours < 24) {
                                minutes = 0;
                                seconds = 0;
                                validTime = true;
                            } else {
                                hours = -1;
                                validTime = false;
                            }
                            break;
                        // The first digit is the hour and the last two are the minutes, so 945
                        // gives 9:45 while 975 fails on 75 minutes.
                        case 3:
                            hours = Integer.parseInt(text.substring(0, 1));
                            minutes = Integer.parseInt(text.substring(1, length));
                            seconds = 0;
                            if (hours >= 24 || minutes >= 60) {
                                hours = -1;
                                minutes = -1;
                                seconds = -1;
                                validTime = false;
                            }
                            break;
                        // The first two digits are the hour and the last two are the minutes. For
                        // example, 2400 fails on the hour and 1260 fails on the minutes.
                        case 4:
                            hours = Integer.parseInt(text.substring(0, 2));
                            minutes = Integer.parseInt(text.substring(2, length));
                            seconds = 0;
                            if (hours >= 24 || minutes >= 60) {
                                hours = -1;
                                minutes = -1;
                                seconds = -1;
                                validTime = false;
                            }
                            break;
                        // Five or more characters cannot form a time in this scheme.
                        default:
                            hours = -1;
                            minutes = -1;
                            seconds = -1;
                            validTime = false;
                            break;
                    }

                    // totalHours keeps the 24-hour value, hours the 12-hour value shown in the field
                    if (hours > 12) {
                        // Example: typed 1730 keeps totalHours 17 and leaves hours 5, so the field
                        // later shows 5:30 with a PM label. A rejected entry falls to the else
                        // branch and carries totalHours -1 forward.
                        totalHours = hours;
                        hours = hours % 12;
                    } else {
                        totalHours = hours;
                    }

                    // Both 0 and 12 display as 12, but totalHours keeps the difference: typed 0
                    // leaves totalHours 0 and typed 12 leaves 12. The 12 o'clock branch below
                    // relies on this.
                    if (hours == 0 || hours == 12) {
                        hours = 12;
                    }

                    // Zero-padded minutes, used for display and for the minute comparisons below:
                    // 5 becomes 05. For a rejected entry, minutes is -1 and this string goes
                    // unused because validTime is false.
                    String minuteTemp = String.valueOf(minutes);
                    if (minutes < 10) {
                        minuteTemp = "0" + String.valueOf(minutes);
                    } else {
                        minuteTemp = String.valueOf(minutes);
                    }

                    // Valid time: the button is shown, the field gets its 12-hour text, and the
                    // label is settled before anything is stored.
                    if (validTime) {

                        if (timeFormatText != null) {
                            timeFormatText.setVisibility(View.VISIBLE);
                        }
                        // The display text uses the 12-hour hour, so typed 015 shows as 12:15 and
                        // 1840 as 6:40.
                        String timeText_temp = String.valueOf(hours) + ":" + String.valueOf(minuteTemp);
                        inOutFieldText.setText(timeText_temp);

                        // Default label from the 24-hour value alone. Values of 12 and above get
                        // the PM label, which is the popup_header_key string; everything else gets
                        // the AM label, the text_Secondary_key string. Typed hours 13 to 23 keep
                        // this default, because neither inference block below runs for them.
                        if (totalHours >= 12 && totalHours != 24) { //isSelected PM time
                            timeFormat += MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                        } else { //isSelected AM time
                            timeFormat += MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                        }

                        // Decide AM/PM from the neighbouring punches of the same day
                        if (hours != 12 && hours != 0 && totalHours < 12) {
                            // Reached only for a typed hour of 1 to 11, which could be morning or
                            // evening. The label is inferred from the punches around row id. The
                            // loop walks every row, but only the row whose index equals id does
                            // anything.
                            if (weekDayData != null && weekDayData.getTimesheetProject().size() != 0) {
                                for (int counter = 0; counter < weekDayData.getTimesheetProject().size(); counter++) {
                                    if (counter == id) {
                                        if (tag[0].equals("OutField")) {
                                            // Covers an out time whose own row gives no usable
                                            // start: either the previous row's in time is null or
                                            // this row's in time is blank. The label then comes
                                            // from the latest punch found before this row.
                                            // get(counter - 1) is read only after counter >= 1
                                            // holds, so row 0 falls to the else branch.
                                            if (counter >= 1 && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime() == null || (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == -1))) {
                                                List<TimesheetProjectData> tempPunchTimeList = weekDayData.getTimesheetProject();
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    // subList(0, id) keeps rows 0 to id-1, the rows
                                                    // above the edited one. It is a view of the day's
                                                    // list and is only read here.
                                                    tempPunchTimeList = tempPunchTimeList.subList(0, id);
                                                }
                                                int previousINTimeHours = -1;
                                                int previousINTimeMins = -1;
                                                String previousINTimeFormat = "";
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    // Scans backwards from the row just above. Within
                                                    // each row the out time is tried before the in time,
                                                    // so the first hit is the latest recorded punch that
                                                    // has an hour and a non-empty label. If nothing
                                                    // qualifies, the three values stay -1, -1 and empty.
                                                    for (int i = tempPunchTimeList.size() - 1; i >= 0; i--) {
                                                        if ((tempPunchTimeList.get(i).getBraroTec().getOutTime() != null) && tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getOutTime().getMinutes();
                                                            break;
                                                        } else if ((tempPunchTimeList.get(i).getBraroTec().getInTime() != null) && tempPunchTimeList.get(i).getBraroTec().getInTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getInTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getInTime().getMinutes();
                                                            break;
                                                        }
                                                    }
                                                }

                                                // A PM-labelled hour under 12 is lifted by 12, so
                                                // that previousINTimeHours is compared on the same
                                                // 24-hour scale as addedINHours. An AM-labelled or
                                                // missing value is left as it is.
                                                if (!previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                    if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && previousINTimeHours < 12) {
                                                        previousINTimeHours += 12;
                                                    }
                                                }
                                                // addedINHours is the typed hour read as PM. A
                                                // previous punch of 23 with typed 9 gives 23 > 21,
                                                // so AM (the next morning). A previous AM punch of
                                                // 9:40 with typed 9:15 is the same hour with earlier
                                                // minutes, so PM with totalHours 21. A previous AM
                                                // punch of 7 with typed 9 gives AM. When no specific
                                                // case matches, the fallback picks PM and adds 12.
                                                int addedINHours = hours + 12;
                                                if (previousINTimeHours > addedINHours) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == hours) {
                                                    // Same hour on the AM side. Typed minutes earlier
                                                    // than the previous punch push the time to PM. Equal
                                                    // minutes keep the AM default set above, and later
                                                    // minutes give AM.
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = totalHours + 12;
                                                    } else if (previousINTimeMins == Integer.parseInt(minuteTemp)) {
                                                    } else {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (previousINTimeHours == addedINHours)) {
                                                    // The previous punch sits exactly at the PM reading
                                                    // of the typed hour. Earlier typed minutes mean the
                                                    // next morning, otherwise PM. For example, a
                                                    // previous 21:30 with typed 9:10 gives AM, while
                                                    // typed 9:45 gives PM and 21:45.
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    } else {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = totalHours + 12;
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (previousINTimeHours < hours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == -1 && previousINTimeMins == -1 && hours < 12) {
                                                    // No earlier usable punch on this day, so an
                                                    // ambiguous hour stays AM.
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = totalHours + 12;
                                                }
                                            } else {
                                                // This row already has its in time, so the out time
                                                // is placed relative to it. An in hour below the
                                                // typed hour gives AM: in 7, out 9 is 9 AM. An in
                                                // hour at or above the typed hour is resolved
                                                // through the in time's label below.
                                                if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != -1) {
                                                    if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() < hours) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    } else {
                                                        // AM in time at or after the typed hour. The same
                                                        // hour with later minutes stays AM and with earlier
                                                        // minutes becomes PM. Otherwise, AM is chosen if the
                                                        // PM reading would not pass the in hour, else PM: in
                                                        // 10:00 AM with out 5:30 gives 17 > 10, so PM and
                                                        // 17:30. The label here is read through getString
                                                        // rather than MobileUtil.getResourceBundleString, so
                                                        // both must return the same text.
                                                        if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.getActivity().getString(R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                            if (hours == weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() && Integer.parseInt(minuteTemp) > weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getMinutes()) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                            } else if (hours == weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() && Integer.parseInt(minuteTemp) < weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getMinutes()) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                totalHours = totalHours + 12;
                                                            } else if ((hours + 12) <= weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours()) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                            } else {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                totalHours = totalHours + 12;
                                                            }
                                                        } else {
                                                            // PM in time. A PM reading that still falls before
                                                            // the in hour means the next morning: in 22:00 with
                                                            // out 8 gives 20 < 22, so AM. Landing exactly on the
                                                            // in hour counts as AM only with identical minutes.
                                                            // Anything later is PM with 12 added.
                                                            if ((hours + 12) < weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours()) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                            } else if ((hours + 12) == weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours()) {
                                                                if (minuteTemp != null && !minuteTemp.isEmpty() && Integer.parseInt(minuteTemp) == weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getMinutes()) {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                                } else {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                    totalHours = totalHours + 12;
                                                                }
                                                            } else {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                totalHours = totalHours + 12;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // No in time in this row, so from the third row on,
                                                    // the previous row's out time decides. An out hour
                                                    // at or before the typed hour gives AM. An AM out
                                                    // time after the typed hour gives PM when the PM
                                                    // reading passes it. A PM out time gives AM only
                                                    // when the PM reading falls before it. For rows 0
                                                    // and 1 the AM default stays.
                                                    if (counter > 1) {
                                                        if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() != -1) {
                                                            if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() <= hours) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                            } else if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.getActivity().getString(R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                                if ((hours + 12) > weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours()) {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                    totalHours = totalHours + 12;
                                                                } else {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                                }
                                                            } else {
                                                                if ((hours + 12) < weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours()) {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                                } else {
                                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                                    totalHours = totalHours + 12;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (tag[0].equals("InField")) {
                                            // An in time whose previous row has no usable out
                                            // time. The same backward scan and decision ladder as
                                            // for an out time pick the label, starting from the
                                            // latest recorded punch before this row.
                                            if (counter >= 1 && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() == null || (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == -1))) {
                                                List<TimesheetProjectData> tempPunchTimeList = weekDayData.getTimesheetProject();
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    tempPunchTimeList = tempPunchTimeList.subList(0, id);
                                                }
                                                int previousINTimeHours = -1;
                                                int previousINTimeMins = -1;
                                                String previousINTimeFormat = "";
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    for (int i = tempPunchTimeList.size() - 1; i >= 0; i--) {
                                                        if ((tempPunchTimeList.get(i).getBraroTec().getOutTime() != null) && tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getOutTime().getMinutes();
                                                            break;
                                                        } else if ((tempPunchTimeList.get(i).getBraroTec().getInTime() != null) && tempPunchTimeList.get(i).getBraroTec().getInTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getInTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getInTime().getMinutes();
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (!previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                    if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && previousINTimeHours < 12) {
                                                        previousINTimeHours += 12;
                                                    }
                                                }
                                                int addedINHours = hours + 12;
                                                if (previousINTimeHours > addedINHours) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == hours) {
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = totalHours + 12;
                                                    } else if (previousINTimeMins == Integer.parseInt(minuteTemp)) {
                                                    } else {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (previousINTimeHours == addedINHours)) {
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    } else {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = totalHours + 12;
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (previousINTimeHours < hours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == -1 && previousINTimeMins == -1 && hours < 12) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = totalHours + 12;
                                                }
                                                // Skips the two previous-out checks below for this
                                                // row. Since only the row equal to id acts, this
                                                // ends the label work for the entry.
                                                continue;
                                            }

                                            // The previous row has an out time, so the in time
                                            // starts from that out time's label. A previous out of
                                            // 14:30 PM with typed 3:00 gives PM and 15:00. A
                                            // previous out of 10:00 AM with typed 9 gives PM and
                                            // 21:00. A previous out of 8:00 AM with typed 9 keeps
                                            // AM.
                                            if (counter >= 1) {
                                                if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() != -1) {
                                                    timeFormat = weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getTimeFormat();
                                                    if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() > hours) {
                                                        // A PM out time with minutes past the typed minutes
                                                        // stays PM only if the PM reading of the typed hour
                                                        // is later than its hour. A PM out time beyond that
                                                        // PM reading switches the in time to AM.
                                                        if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getMinutes() > minutes)) {
                                                            if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() < (hours + 12)) {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                            } else {
                                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                            }
                                                        } else if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() > (hours + 12))) {
                                                            timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                        } else {
                                                            timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        }
                                                    } else if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == hours) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getMinutes() > minutes)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    }

                                                    // The 12 is added once, after the label is settled.
                                                    // Every path above that ends on the PM label
                                                    // therefore raises totalHours, including one that
                                                    // simply inherits PM from the previous out time.
                                                    if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key))) {
                                                        totalHours = totalHours + 12;
                                                    }
                                                }
                                            }
                                            // The previous row has an out object but no out hour,
                                            // so its in time is used instead, read without a null
                                            // check. An in hour after the typed hour makes this in
                                            // time PM. The same hour with later minutes does the
                                            // same while the label is still AM.
                                            if (counter >= 1) {
                                                if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == -1) {
                                                    if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime().getHours() != -1) {
                                                        if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime().getHours() > hours) {
                                                            timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                            totalHours = totalHours + 12;
                                                        } else if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime().getHours() == hours) && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime().getMinutes() > minutes)) {
                                                            timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                            totalHours = totalHours + 12;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (hours == 12) {
                            // 12 o'clock branch, reached for typed 0 and typed 12, both shown as
                            // 12. The question here is midnight or noon. Each midnight choice sets
                            // totalHours to 0 through hours - 12, while noon choices either keep
                            // the typed value or take addedINHours.
                            if (weekDayData != null && weekDayData.getTimesheetProject().size() != 0) {
                                for (int counter = 0; counter < weekDayData.getTimesheetProject().size(); counter++) {
                                    if (counter == id) {
                                        if (tag[0].equals("OutField")) {
                                            // First row with a blank in time: an out of 12 is read
                                            // as midnight, AM with totalHours 0.
                                            if (counter == 0 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == -1) {
                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                totalHours = hours - 12;
                                            } else if (counter >= 1 && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getInTime() == null || (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == -1))) {
                                                // A later row with no usable start, handled by the
                                                // same backward scan over the rows above.
                                                List<TimesheetProjectData> tempPunchTimeList = weekDayData.getTimesheetProject();
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    tempPunchTimeList = tempPunchTimeList.subList(0, id);
                                                }
                                                int previousINTimeHours = -1;
                                                int previousINTimeMins = -1;
                                                String previousINTimeFormat = "";
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    for (int i = tempPunchTimeList.size() - 1; i >= 0; i--) {
                                                        if ((tempPunchTimeList.get(i).getBraroTec().getOutTime() != null) && tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getOutTime().getMinutes();
                                                            break;
                                                        } else if ((tempPunchTimeList.get(i).getBraroTec().getInTime() != null) && tempPunchTimeList.get(i).getBraroTec().getInTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getInTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getInTime().getMinutes();
                                                            break;
                                                        }
                                                    }
                                                }

                                                // Unlike the 1-to-11 case, an AM hour of 0 is also
                                                // lifted to 12, so a previous midnight punch
                                                // compares equal to the typed 12.
                                                if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) ? previousINTimeHours == 0 : (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && previousINTimeHours < 12)) {
                                                    previousINTimeHours += 12;
                                                }
                                                // The ladder for 12. An equal hour with earlier
                                                // typed minutes gives PM, and different minutes give
                                                // AM. A previous AM punch with typed 12 gives PM. A
                                                // previous AM punch before 12 gives AM, a previous
                                                // PM punch after 12 gives AM, and no previous punch
                                                // gives AM; otherwise PM. For example, previous 9:00
                                                // AM then 1200 gives PM, and 0000 gives AM.
                                                int addedINHours = hours + 12;
                                                if (previousINTimeHours > addedINHours) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == hours) {
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = addedINHours;
                                                    } else if (previousINTimeMins != Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && totalHours == 12) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = addedINHours;
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (previousINTimeHours < hours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (hours < previousINTimeHours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == -1 && previousINTimeMins == -1) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = addedINHours;
                                                }
                                            } else if (counter > 0 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == -1) {
                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                totalHours = hours - 12;
                                            }

                                            // Whatever was chosen above, a set in time on this
                                            // same row overrides it. For an in hour other than 0
                                            // or 12: a PM in time makes the out midnight (AM,
                                            // totalHours 0). With an AM in time, a totalHours
                                            // other than 0 gets the PM label and is kept, while 0
                                            // is labelled AM.
                                            if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != -1 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != 0 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != 12) {
                                                if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(R.string.decimal_timesheet_field_editor_popup_header_key))) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    totalHours = hours - 12;
                                                } else if (totalHours != 0 || weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() == null || weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == -1 || !weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    totalHours = hours - 12;
                                                }
                                            } else if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != -1 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(R.string.decimal_timesheet_field_editor_text_Secondary_key)) && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == 0) {
                                                // AM in time at hour 0. An out of 12 with minutes up
                                                // to the in minutes is read as noon (PM, totalHours
                                                // 12); later minutes are read as midnight (AM, 0).
                                                // For example, in 00:20 with out 1210 gives PM
                                                // 12:10, and with out 1245 gives AM 00:45.
                                                if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getMinutes() >= minutes) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = hours;
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    totalHours = hours - 12;
                                                }
                                            } else if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != -1 && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() == 12) {
                                                // In time at hour 12. Later out minutes get the PM
                                                // label with totalHours kept as it stands; the same
                                                // or earlier minutes read the out as midnight.
                                                if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getMinutes() < minutes) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    totalHours = hours - 12;
                                                }
                                            }
                                        } else if (tag[0].equals("InField")) {
                                            // First row: an in time of 12 is midnight, AM with
                                            // totalHours 0.
                                            if (counter == 0) {
                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                totalHours = hours - 12;
                                            } else if (counter >= 1 && (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() == null || (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == -1))) {
                                                // A later row whose previous out time is null or
                                                // blank, handled by the backward scan again. The
                                                // ladder matches the out-field one, except that an
                                                // equal hour with earlier minutes sets totalHours to
                                                // the shown hour rather than addedINHours.
                                                List<TimesheetProjectData> tempPunchTimeList = weekDayData.getTimesheetProject();
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    tempPunchTimeList = tempPunchTimeList.subList(0, id);
                                                }
                                                int previousINTimeHours = -1;
                                                int previousINTimeMins = -1;
                                                String previousINTimeFormat = "";
                                                if (tempPunchTimeList != null && tempPunchTimeList.size() > 0) {
                                                    for (int i = tempPunchTimeList.size() - 1; i >= 0; i--) {
                                                        if ((tempPunchTimeList.get(i).getBraroTec().getOutTime() != null) && tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getOutTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getOutTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getOutTime().getMinutes();
                                                            break;
                                                        } else if ((tempPunchTimeList.get(i).getBraroTec().getInTime() != null) && tempPunchTimeList.get(i).getBraroTec().getInTime().getHours() != -1 && tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat() != null && !tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                            previousINTimeFormat = tempPunchTimeList.get(i).getBraroTec().getInTime().getTimeFormat();
                                                            previousINTimeHours = tempPunchTimeList.get(i).getBraroTec().getInTime().getHours();
                                                            previousINTimeMins = tempPunchTimeList.get(i).getBraroTec().getInTime().getMinutes();
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) ? previousINTimeHours == 0 : (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && previousINTimeHours < 12)) {
                                                    previousINTimeHours += 12;
                                                }
                                                int addedINHours = hours + 12;
                                                if (previousINTimeHours > addedINHours) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == hours) {
                                                    if (previousINTimeMins > Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                        totalHours = hours;
                                                    } else if (previousINTimeMins != Integer.parseInt(minuteTemp)) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                    }
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && totalHours == 12) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = addedINHours;
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key)) && (previousINTimeHours < hours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)) && (hours < previousINTimeHours)) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else if (previousINTimeHours == -1 && previousINTimeMins == -1) {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                } else {
                                                    timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    totalHours = addedINHours;
                                                }
                                            } else if (weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() == null || weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == -1 || !weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(R.string.decimal_timesheet_field_editor_popup_header_key))) {
                                                // The previous out time is present but not PM. Only
                                                // an AM out at hour 0 changes anything here. In
                                                // minutes before that out's minutes give PM with
                                                // totalHours unchanged, while the same or later
                                                // minutes read the in as midnight (AM, 0). Any other
                                                // non-PM out leaves the default label derived from
                                                // the typed value.
                                                if (counter >= 1 && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() != -1 && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getHours() == 0 && weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(R.string.decimal_timesheet_field_editor_text_Secondary_key))) {
                                                    if (minutes < weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getMinutes()) {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                                    } else {
                                                        timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                        totalHours = hours - 12;
                                                    }
                                                }
                                            } else if (minutes >= weekDayData.getTimesheetProject().get(counter - 1).getBraroTec().getOutTime().getMinutes()) {
                                                // The previous out time is labelled PM. In minutes
                                                // at or past its minutes give PM; earlier ones mean
                                                // midnight (AM, 0). For example, a previous out of
                                                // 12:30 PM with in 1245 gives PM, and with 1215
                                                // gives AM 00:15.
                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key);
                                            } else {
                                                timeFormat = "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_text_Secondary_key);
                                                totalHours = hours - 12;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The format button mirrors the final label, with a lightblack background
                        // for PM and lightgray3 for anything else.
                        if (timeFormatText != null) {
                            ((Button) timeFormatText).setText(timeFormat);
                            if (timeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)))
                                ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightblack));
                            else
                                ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightgray3));
                        }

                        // The accepted display text becomes the value restored when a later blur
                        // finds the field empty or the next entry rejected.
                        inOutFragment.lastTimeEntered = timeText_temp;
                    } else {
                        // Rejected entry: the field reverts to lastTimeEntered, and the format
                        // button reappears only if that text is non-empty. timeFormat is emptied,
                        // and because totalHours is negative, the write-back below stores nothing
                        // for this field.
                        if (!inOutFragment.lastTimeEntered.isEmpty() && timeFormatText != null) {
                            timeFormatText.setVisibility(View.VISIBLE);
                        }
                        inOutFieldText.setText(inOutFragment.lastTimeEntered);
                        timeFormat = "";
                    }

                    //Setting the in-out field time value
                    BraroTec braroTec = new BraroTec();
                    // Set from the edited row once its pair passes validation. It decides between
                    // the split dialog and the carry-forward display further down.
                    boolean isMidNightCrossOver = false;
                    if (weekDayData != null && weekDayData.getTimesheetProject().size() != 0) {
                        for (int counter = 0; counter < weekDayData.getTimesheetProject().size(); counter++) {
                            if (!isValidEntry) {
                                break;
                            }
                            if (counter == id) {
                                // braroTec is the row's own object, so each setter below edits the
                                // day data in place.
                                braroTec = weekDayData.getTimesheetProject().get(counter).getBraroTec();

                                // A copy of the row's current out time, taken before this edit
                                // writes anything. It is put back on the row after the split
                                // dialog is shown. If the row has no out time, the copy keeps the
                                // TimeEntries defaults.
                                TimeEntries outTimeObj = new TimeEntries();

                                if (braroTec.getOutTime() != null) {
                                    outTimeObj.setDay(braroTec.getOutTime().getDay());
                                    outTimeObj.setMonth(braroTec.getOutTime().getMonth());
                                    outTimeObj.setYear(braroTec.getOutTime().getYear());

                                    outTimeObj.setSeconds(braroTec.getOutTime().getSeconds());
                                    outTimeObj.setMinutes(braroTec.getOutTime().getMinutes());
                                    outTimeObj.setHours(braroTec.getOutTime().getHours());
                                    outTimeObj.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                    outTimeObj.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());

                                    outTimeObj.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                    outTimeObj.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                    outTimeObj.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());
                                }
                                if (tag[0].equals("InField")) {
                                    // Only a resolved time is written; a rejected entry with
                                    // totalHours -1 leaves the row's in time as it was.
                                    if (totalHours >= 0) {
                                        TimeEntries inTimeObj = new TimeEntries();
                                        inTimeObj.setHours(totalHours);
                                        inTimeObj.setMinutes(minutes);
                                        inTimeObj.setSeconds(seconds);
                                        inTimeObj.setTimeFormat(timeFormat);
                                        // The new in time takes the date of this weekday, whatever
                                        // date the old in time had.
                                        inTimeObj.setDay(weekDayData.getDay());
                                        inTimeObj.setMonth(weekDayData.getMonth());
                                        inTimeObj.setYear(weekDayData.getYear());

                                        // With an out time already set, the out date is moved so
                                        // the pair neither runs backwards nor spans 24 hours.
                                        // Calendar months are zero-based, hence the -1 when
                                        // setting and the +1 when reading back.
                                        if (braroTec.getOutTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getOutTime().getHours() != -1) {

                                            Calendar outTimeCalendar = Calendar.getInstance();
                                            // clear() drops the current clock's fields, so the
                                            // instant depends only on the six values set next,
                                            // with milliseconds at zero.
                                            outTimeCalendar.clear();
                                            outTimeCalendar.set(braroTec.getOutTime().getYear(), braroTec.getOutTime().getMonth() - 1, braroTec.getOutTime().getDay(), braroTec.getOutTime().getHours(), braroTec.getOutTime().getMinutes(), braroTec.getOutTime().getSeconds());

                                            Calendar inTimeCalendar = Calendar.getInstance();
                                            inTimeCalendar.clear();
                                            inTimeCalendar.set(inTimeObj.getYear(), inTimeObj.getMonth() - 1, inTimeObj.getDay(), inTimeObj.getHours(), inTimeObj.getMinutes(), inTimeObj.getSeconds());

                                            // The stored out is at least a full day after the new
                                            // in, so the out date steps back one day. For example,
                                            // an in of 08:00 on the 10th against an out of 09:00
                                            // on the 11th is 25 hours apart, so the out moves to
                                            // the 10th. Exactly 24 hours also counts.
                                            if ((outTimeCalendar.getTimeInMillis() - inTimeCalendar.getTimeInMillis()) >= 24 * 60 * 60 * 1000) {

                                                outTimeCalendar.add(Calendar.DATE, -1);
                                                TimeEntries inTime = new TimeEntries();
                                                inTime.setDay(outTimeCalendar.get(Calendar.DATE));
                                                inTime.setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                inTime.setYear(outTimeCalendar.get(Calendar.YEAR));

                                                inTime.setHours(braroTec.getOutTime().getHours());
                                                inTime.setMinutes(braroTec.getOutTime().getMinutes());
                                                inTime.setSeconds(braroTec.getOutTime().getSeconds());

                                                braroTec.getOutTime().setDay(outTimeCalendar.get(Calendar.DATE));
                                                braroTec.getOutTime().setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                braroTec.getOutTime().setYear(outTimeCalendar.get(Calendar.YEAR));

                                            } else if (inTimeCalendar.getTimeInMillis() > outTimeCalendar.getTimeInMillis()) {

                                                // The new in is later than the stored out, so the
                                                // out date steps forward one day. For example, an in
                                                // of 22:00 on the 10th with an out of 06:00 on the
                                                // 10th moves the out to the 11th, giving an 8-hour
                                                // span.
                                                outTimeCalendar.add(Calendar.DATE, 1);
                                                TimeEntries inTime = new TimeEntries();
                                                inTime.setDay(outTimeCalendar.get(Calendar.DATE));
                                                inTime.setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                inTime.setYear(outTimeCalendar.get(Calendar.YEAR));

                                                inTime.setHours(braroTec.getOutTime().getHours());
                                                inTime.setMinutes(braroTec.getOutTime().getMinutes());
                                                inTime.setSeconds(braroTec.getOutTime().getSeconds());

                                                braroTec.getOutTime().setDay(outTimeCalendar.get(Calendar.DATE));
                                                braroTec.getOutTime().setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                braroTec.getOutTime().setYear(outTimeCalendar.get(Calendar.YEAR));
                                            }
                                        }

                                        // Replaces the in-time object rather than editing it, so
                                        // any other holder of the old TimeEntries keeps the old
                                        // values.
                                        braroTec.setInTime(inTimeObj);
                                    }
                                } else if (tag[0].equals("OutField")) {
                                    // Out field: the new out time starts on this weekday's date
                                    // and is then moved relative to the row's in time.
                                    if (totalHours >= 0) {
                                        TimeEntries inTimeObj = new TimeEntries();
                                        inTimeObj.setHours(totalHours);
                                        inTimeObj.setMinutes(minutes);
                                        inTimeObj.setSeconds(seconds);
                                        inTimeObj.setTimeFormat(timeFormat);
                                        inTimeObj.setDay(weekDayData.getDay());
                                        inTimeObj.setMonth(weekDayData.getMonth());
                                        inTimeObj.setYear(weekDayData.getYear());

                                        // The reference is the row's stored in time with its own
                                        // date, so an in time already placed on another day is
                                        // taken into account.
                                        if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {

                                            Calendar inTimeCalendar = Calendar.getInstance();
                                            inTimeCalendar.clear();
                                            inTimeCalendar.set(braroTec.getInTime().getYear(), braroTec.getInTime().getMonth() - 1, braroTec.getInTime().getDay(), braroTec.getInTime().getHours(), braroTec.getInTime().getMinutes(), braroTec.getInTime().getSeconds());

                                            Calendar outTimeCalendar = Calendar.getInstance();
                                            outTimeCalendar.clear();
                                            outTimeCalendar.set(inTimeObj.getYear(), inTimeObj.getMonth() - 1, inTimeObj.getDay(), inTimeObj.getHours(), inTimeObj.getMinutes(), inTimeObj.getSeconds());
                                            // A new out 24 hours or more after the in steps back a
                                            // day; an out before the in steps forward one. For
                                            // example, an in of 21:00 on the 10th with out 530,
                                            // resolved above to 05:30 AM, becomes 05:30 on the
                                            // 11th.
                                            if ((outTimeCalendar.getTimeInMillis() - inTimeCalendar.getTimeInMillis()) >= 24 * 60 * 60 * 1000) {

                                                outTimeCalendar.add(Calendar.DATE, -1);
                                                inTimeObj.setDay(outTimeCalendar.get(Calendar.DATE));
                                                inTimeObj.setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                inTimeObj.setYear(outTimeCalendar.get(Calendar.YEAR));

                                            } else if (inTimeCalendar.getTimeInMillis() > outTimeCalendar.getTimeInMillis()) {
                                                outTimeCalendar.add(Calendar.DATE, 1);
                                                inTimeObj.setDay(outTimeCalendar.get(Calendar.DATE));
                                                inTimeObj.setMonth(outTimeCalendar.get(Calendar.MONTH) + 1);
                                                inTimeObj.setYear(outTimeCalendar.get(Calendar.YEAR));
                                            }
                                        }
                                        // The row's out time is replaced by the new object, while
                                        // outTimeObj still holds the previous values.
                                        braroTec.setOutTime(inTimeObj);
                                    }
                                }
                                // Both sides are set, so the pair is validated before any crossing
                                // or total is read.
                                if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1 && braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {

                                    // Runs only when overlaps are not allowed and
                                    // Util.HAS_GEN4_INOUT_TIMESHEET is off. The punch is then the
                                    // one returned by validateInOutBraroTec for this day and row,
                                    // and its validity flags drive the blanking below.
                                    if (!inOutFragment.timesheetData.getOverlapAllowed() && !Util.HAS_GEN4_INOUT_TIMESHEET)
                                        braroTec = inOutFragment.timesheetData.validateInOutBraroTec(inOutFragment.currentWeekDayIndex, id);

                                    // A side flagged not valid is wiped to the -1 marks with an
                                    // empty label but keeps its false flag, which the next check
                                    // turns into isValidEntry false.
                                    if (!braroTec.getInTime().isValidTimeEntry()) {
                                        braroTec.getInTime().setHours(-1);
                                        braroTec.getInTime().setMinutes(-1);
                                        braroTec.getInTime().setSeconds(-1);
                                        braroTec.getInTime().setTimeFormat("");
                                    }

                                    if (!braroTec.getOutTime().isValidTimeEntry()) {
                                        braroTec.getOutTime().setHours(-1);
                                        braroTec.getOutTime().setMinutes(-1);
                                        braroTec.getOutTime().setSeconds(-1);
                                        braroTec.getOutTime().setTimeFormat("");
                                    }
                                }
                                // A null side also counts as not valid here, so a row whose in or
                                // out object is still null clears isValidEntry as well.
                                if (braroTec.getInTime() == null || !braroTec.getInTime().isValidTimeEntry() || (braroTec.getOutTime() == null || !braroTec.getOutTime().isValidTimeEntry())) {
                                    isValidEntry = false;
                                }
                                if (isValidEntry) {
                                    // The crossing flag is read from the row's stored BraroTec,
                                    // not from braroTec, which may have been replaced by the
                                    // validation call. The split dialog appears only when
                                    // timesheetData allows midnight splits.
                                    isMidNightCrossOver = weekDayData.getTimesheetProject().get(counter).getBraroTec().isMidNightCrossOver();
                                    if (isMidNightCrossOver && inOutFragment.timesheetData.midnightCrossoverSplitAllowed) {
                                        BraroTec splittedBraroTec = weekDayData.getTimesheetProject().get(counter).getBraroTec();
                                        TimeEntries splittedOutTimeEntry = splittedBraroTec.getOutTime();
                                        Map<String, Object> alertDialogViewData = new HashMap<>();
                                        // Position of this day in the week list. On the last day,
                                        // the dialog offers only OK, whose action splits with the
                                        // final flag true and stays on this day.
                                        int currentTimesheetIndex = inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekDayData);
                                        if (currentTimesheetIndex == inOutFragment.timesheetData.getWeekdayDataArray().size() - 1) {
                                            alertDialogViewData.put("Message", Html.fromHtml("" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.entry_split_max_days_reached_key)));
                                            alertDialogViewData.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.common_ok_button_key));

                                            final int inTimeEntryEditorFinalCounter = counter;
                                            final int finalCurrentUnsavedListItemIndexPosition = id;
                                            alertDialogViewData.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                                @Override
                                                public void onClick(IxnerexAlertDialog dialog) {
                                                    // Splits the crossing entry using the out time
                                                    // captured before the reset further down. It then
                                                    // redraws the day, refocuses the row's out field,
                                                    // recomputes totals and hands timesheetData to
                                                    // mTimesheetController under request 12001.
                                                    TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), splittedBraroTec, splittedOutTimeEntry, inOutFragment.currentWeekDayIndex, inTimeEntryEditorFinalCounter, true);
                                                    inOutFragment.displaySelectedDayView(inOutFragment.currentWeekDayIndex);
                                                    View inOutView = inOutFragment.mainScrollView.findViewWithTag("OutField_" + finalCurrentUnsavedListItemIndexPosition);
                                                    if (inOutView != null)
                                                        ((EditTextWithBackIntercept) inOutView).requestFocus();
                                                    inOutFragment.validateAndUpdateWeekdayTotalHours(true);

                                                    HashMap<String, Object> saveData = new HashMap<String, Object>();
                                                    saveData.put("timesheetData", inOutFragment.timesheetData);
                                                    inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, saveData);
                                                    dialog.dismiss();
                                                }
                                            });
                                            IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false, alertDialogViewData, "horizontal_button_mode").show();
                                        } else {
                                            // Any day but the last: the message names the next
                                            // day's date, and the two buttons choose how the split
                                            // is made.
                                            String messageString = "";
                                            messageString += "" + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.entry_split_one_day_left_key);
                                            messageString += TimesheetUtil.getPunchMidnightCrossedString(inOutFragment.timesheetData.getWeekdayDataArray(), splittedBraroTec, inOutFragment.currentWeekDayIndex, counter);
                                            messageString += MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.entry_split_one_day_left_key_1);

                                            Calendar cal = Calendar.getInstance();
                                            cal.clear();
                                            // The next weekday's date, with the month shifted to
                                            // Calendar's zero base, is appended to the message in
                                            // the EEE, MMM dd form.
                                            cal.set(inOutFragment.timesheetData.getWeekdayDataArray().get(currentTimesheetIndex + 1).getYear(), inOutFragment.timesheetData.getWeekdayDataArray().get(currentTimesheetIndex + 1).getMonth() - 1, inOutFragment.timesheetData.getWeekdayDataArray().get(currentTimesheetIndex + 1).getDay());

                                            alertDialogViewData.put("Message", Html.fromHtml(messageString + Util.getFormattedDate("EEE, MMM dd", cal)));

                                            alertDialogViewData.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.entry_split_continue_entry_key_1));
                                            final int inTimeEntryEditorFinalCounter = counter;
                                            alertDialogViewData.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                                @Override
                                                public void onClick(IxnerexAlertDialog dialog) {
                                                    // The positive choice splits with the final flag
                                                    // false and moves the view to the next day. It
                                                    // rebuilds the day strip with the new index and a
                                                    // fresh CustomDayListTapListener, then hides the
                                                    // keyboard.
                                                    TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), splittedBraroTec, splittedOutTimeEntry, inOutFragment.currentWeekDayIndex, inTimeEntryEditorFinalCounter, false);

                                                    // The size check keeps currentWeekDayIndex from
                                                    // passing the last day; if already there, the
                                                    // current index is redisplayed.
                                                    int newCurrentWeekDay = inOutFragment.currentWeekDayIndex;
                                                    int timesheetcnt = inOutFragment.timesheetData.getWeekdayDataArray().size() - 1;
                                                    if (newCurrentWeekDay < timesheetcnt) {
                                                        newCurrentWeekDay++;

                                                        inOutFragment.currentWeekDayIndex = newCurrentWeekDay;

                                                        inOutFragment.customScrollDayViewList = new CustomScrollDayViewList(inOutFragment.timesheetData, newCurrentWeekDay, inOutFragment, inOutFragment.timesheetDayViews);
                                                        CustomDayListTapListener customDayListTapListener = new CustomDayListTapListener(inOutFragment);
                                                        inOutFragment.customScrollDayViewList.tapListener = customDayListTapListener;
                                                        inOutFragment.customScrollDayViewList.populateDayList();
                                                    }
                                                    inOutFragment.displaySelectedDayView(newCurrentWeekDay);
                                                    inOutFragment.validateAndUpdateWeekdayTotalHours(true);
                                                    inOutFragment.hideCustomKeyboard();

                                                    HashMap<String, Object> saveData = new HashMap<String, Object>();
                                                    saveData.put("timesheetData", inOutFragment.timesheetData);
                                                    inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, saveData);
                                                    dialog.dismiss();
                                                }
                                            });
                                            alertDialogViewData.put("NegativeButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.entry_split_continue_entry_key_2));
                                            final int infieldTimeEntryEditorFinalCounter = counter;
                                            final int outfieldCurrentUnsavedListItemIndexPosition = id;
                                            alertDialogViewData.put("NegativeButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                                @Override
                                                public void onClick(IxnerexAlertDialog dialog) {
                                                    // The negative choice splits with the flag true and
                                                    // stays on this weekday, found again through
                                                    // indexOf. The out field is looked up after the
                                                    // redraw and focused only after the dispatch.
                                                    TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), splittedBraroTec, splittedOutTimeEntry, inOutFragment.currentWeekDayIndex, infieldTimeEntryEditorFinalCounter, true);
                                                    inOutFragment.displaySelectedDayView(inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekDayData));
                                                    View inOutView = inOutFragment.mainScrollView.findViewWithTag("OutField_" + outfieldCurrentUnsavedListItemIndexPosition);
                                                    inOutFragment.validateAndUpdateWeekdayTotalHours(true);

                                                    HashMap<String, Object> saveData = new HashMap<String, Object>();
                                                    saveData.put("timesheetData", inOutFragment.timesheetData);
                                                    inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, saveData);
                                                    if (inOutView != null)
                                                        ((EditTextWithBackIntercept) inOutView).requestFocus();
                                                    dialog.dismiss();
                                                }
                                            });
                                            // After show() returns, the row's out time is set back
                                            // to outTimeObj, the copy from before this edit. The
                                            // button actions still split with
                                            // splittedOutTimeEntry, the object read before that
                                            // reset.
                                            IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false, alertDialogViewData, "horizontal_button_mode").show();
                                            // keep the unsplit out time until the user picks an option
                                            splittedBraroTec.setOutTime(outTimeObj);
                                        }
                                    }
                                } else
                                    AppUtils.formatFixedDecimals(2, 0.0);

                                // With splitting off, a crossing row shows its actual time as the
                                // total and its carry-forward time next to the crossover date.
                                // Every other row shows the plain calculated total.
                                if (isMidNightCrossOver && (!inOutFragment.timesheetData.midnightCrossoverSplitAllowed)) {
                                    timeEntryFrom = weekDayData.getTimesheetProject().get(counter).getBraroTec().getMidnightCrossOverDate("EEE dd");
                                    totalHoursinString = weekDayData.getTimesheetProject().get(counter).getBraroTec().getActualTime();
                                    totalRegularHoursinString = weekDayData.getTimesheetProject().get(counter).getBraroTec().getCarryForwardTotalTime();
                                } else
                                    totalHoursinString = weekDayData.getTimesheetProject().get(counter).getBraroTec().getCalculatedTotalTime();

                                if (!isValidEntry) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // No rows for this day: nothing is written, and the entry counts as valid.
                        isValidEntry = true;
                    }
                    // Error path for a pair rejected above. It clears validTimeEntered, sets the
                    // failing flags back to true, empties the affected fields and shows the
                    // punch_time_gaps_message dialog. That dialog's OK empties and refocuses the
                    // same field.
                    if (!isValidEntry) {
                        EditTextWithBackIntercept objInFieldTimeView = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("InField_" + id);
                        EditTextWithBackIntercept objOutFieldTimeView = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("OutField_" + id);
                        View outFieldView = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + id);
                        inOutFragment.validTimeEntered = "";
                        // The in side is handled first. If both sides failed, the out field is
                        // cleared and its format button hidden too, and the dialog refocuses the
                        // in field.
                        if (braroTec != null && braroTec.getInTime() != null && !braroTec.getInTime().isValidTimeEntry()) {
                            braroTec.getInTime().setValidTimeEntry(true);
                            objInFieldTimeView.setText("");
                            if (!braroTec.getOutTime().isValidTimeEntry()) {
                                braroTec.getOutTime().setValidTimeEntry(true);
                                objOutFieldTimeView.setText("");
                                if (outFieldView != null)
                                    outFieldView.setVisibility(View.GONE);
                            }
                            Map<String, Object> alertDialogViewData = new HashMap<>();
                            alertDialogViewData.put("Title", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_something_went_wrong_key));
                            alertDialogViewData.put("Message", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.punch_time_gaps_message));
                            alertDialogViewData.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.common_ok_button_key));
                            alertDialogViewData.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                @Override
                                public void onClick(IxnerexAlertDialog dialog) {
                                    dialog.dismiss();
                                    // IxraNixApp.isValidTimeEntry is a static flag, set back to
                                    // true when the user confirms.
                                    IxraNixApp.isValidTimeEntry = true;
                                    objInFieldTimeView.setText("");
                                    objInFieldTimeView.requestFocus();
                                }
                            });

                            IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false, alertDialogViewData, "horizontal_button_mode").show();
                        } else if (braroTec != null && braroTec.getOutTime() != null) {
                            // Only the out side failed: its field is cleared, and the dialog
                            // returns focus to it.
                            if (!braroTec.getOutTime().isValidTimeEntry()) {
                                braroTec.getOutTime().setValidTimeEntry(true);
                                objOutFieldTimeView.setText("");

                                Map<String, Object> alertDialogViewData = new HashMap<>();
                                alertDialogViewData.put("Title", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_something_went_wrong_key));
                                alertDialogViewData.put("Message", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.punch_time_gaps_message));
                                alertDialogViewData.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.common_ok_button_key));
                                alertDialogViewData.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                    @Override
                                    public void onClick(IxnerexAlertDialog dialog) {
                                        dialog.dismiss();
                                        IxraNixApp.isValidTimeEntry = true;
                                        objOutFieldTimeView.setText("");
                                        objOutFieldTimeView.requestFocus();
                                    }
                                });

                                IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false, alertDialogViewData, "horizontal_button_mode").show();
                            }
                        }
                        // Set even when no dialog was shown, for example when one side of the row
                        // is null. The next focus gain then skips copying the field text into
                        // validTimeEntered and only resets this flag.
                        inOutFragment.isOverLapEntry = true;
                    }

                    // The row's total, parent and comment views are shown again after editing.
                    // These lookups are dereferenced without null checks, so the row must have
                    // them; otherwise the exception reaches the outer catch and the weekday total
                    // update is skipped.
                    View totalHoursView = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + id);
                    totalHoursView.setVisibility(View.VISIBLE);
                    View parentLayout = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + id);
                    parentLayout.setVisibility(View.VISIBLE);
                    View commentLayout = inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + id);
                    commentLayout.setVisibility(View.VISIBLE);

                    View infoView = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + id);
                    if (infoView != null)
                        infoView.setClickable(true);

                    View checkButtonTagView = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + id);
                    checkButtonTagView.setVisibility(View.GONE);

                    View carryForwardTimeView = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + id);
                    View carryForwardImage = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + id);
                    View midnightCrossOverTextView = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + id);
                    TextView totalTextView = (TextView) totalHoursView;

                    // Crossing without a split: the carry-forward amount is shown with a plus sign
                    // and two decimals beside the crossover date. carryForwardTimeView,
                    // carryForwardImage and midnightCrossOverTextView are used here without null
                    // checks.
                    if (isMidNightCrossOver && (!inOutFragment.timesheetData.midnightCrossoverSplitAllowed)) {
                        ((TextView) carryForwardTimeView).setVisibility(View.VISIBLE);
                        ((TextView) carryForwardTimeView).setText("+" + (MobileUtil.getFormattedDecimal(2, totalRegularHoursinString)));
                        carryForwardImage.setVisibility(View.VISIBLE);
                        midnightCrossOverTextView.setVisibility(View.VISIBLE);
                        ((TextView) midnightCrossOverTextView).setText(timeEntryFrom);
                    } else {
                        if (carryForwardTimeView != null) {
                            ((TextView) carryForwardTimeView).setVisibility(View.INVISIBLE);
                            ((TextView) carryForwardTimeView).setText("");
                        }
                        if (carryForwardImage != null)
                            carryForwardImage.setVisibility(View.GONE);
                        if (midnightCrossOverTextView != null) {
                            midnightCrossOverTextView.setVisibility(View.GONE);
                        }
                    }
                    // When a split is offered through the dialog, the total text is left unchanged
                    // here. Otherwise, the locale-parsed total string is formatted to two
                    // decimals.
                    if (!inOutFragment.timesheetData.midnightCrossoverSplitAllowed || !isMidNightCrossOver)
                        totalTextView.setText(AppUtils.formatFixedDecimals(2, MobileUtil.stringToDoubleWithLocale(totalHoursinString)));

                } else {
                    // Empty text on blur: nothing is parsed and the row's stored times stay as
                    // they were. The field just gets its previous text and its views back.
                    BraroTec braroTec = null;
                    if (weekDayData != null && weekDayData.getTimesheetProject().size() != 0) {
                        for (int counter = 0; counter < weekDayData.getTimesheetProject().size(); counter++) {
                            if (counter == id) {
                                braroTec = weekDayData.getTimesheetProject().get(counter).getBraroTec();
                                if (tag[0].equals("InField")) {
                                    if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getHours() != -1) {
                                        String punchTimeFormat = weekDayData.getTimesheetProject().get(counter).getBraroTec().getInTime().getTimeFormat();
                                        // The format button returns with the stored label only
                                        // when there is previous text to show. The stored label
                                        // picks the lightblack or lightgray3 background, as in the
                                        // valid path.
                                        if (!inOutFragment.lastTimeEntered.isEmpty()) {
                                            if (tag[0].equals("InField"))
                                                timeFormatText = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + id);
                                            else if (tag[0].equals("OutField"))
                                                timeFormatText = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + id);

                                            if (timeFormatText != null) {
                                                timeFormatText.setVisibility(View.VISIBLE);
                                                ((Button) timeFormatText).setText(punchTimeFormat);
                                                if (punchTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)))
                                                    ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightblack));
                                                else
                                                    ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightgray3));
                                            }
                                        }
                                    }
                                } else if (tag[0].equals("OutField")) {
                                    if (weekDayData.getTimesheetProject().get(counter).getBraroTec().getOutTime() != null && weekDayData.getTimesheetProject().get(counter).getBraroTec().getOutTime().getHours() != -1) {
                                        String punchTimeFormat = weekDayData.getTimesheetProject().get(counter).getBraroTec().getOutTime().getTimeFormat();
                                        if (!inOutFragment.lastTimeEntered.isEmpty()) {
                                            if (tag[0].equals("InField"))
                                                timeFormatText = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + id);
                                            else if (tag[0].equals("OutField"))
                                                timeFormatText = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + id);

                                            if (timeFormatText != null) {
                                                timeFormatText.setVisibility(View.VISIBLE);
                                                ((Button) timeFormatText).setText(punchTimeFormat);
                                                if (punchTimeFormat.equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.decimal_timesheet_field_editor_popup_header_key)))
                                                    ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightblack));
                                                else
                                                    ((Button) timeFormatText).setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightgray3));
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                    EditTextWithBackIntercept inOutFieldTimeView = (EditTextWithBackIntercept) v;

                    // Puts back the text saved when focus arrived, so emptying a field and leaving
                    // it keeps the punch on screen.
                    inOutFieldTimeView.setText(inOutFragment.lastTimeEntered);

                    View parentLayout = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + id);
                    if (parentLayout != null)
                        parentLayout.setVisibility(View.VISIBLE);
                    View commentLayout = inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + id);
                    if (commentLayout != null)
                        commentLayout.setVisibility(View.VISIBLE);
                    View infoView = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + id);
                    if (infoView != null)
                        infoView.setClickable(true);
                    View totalHoursView = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + id);
                    if (totalHoursView != null)
                        totalHoursView.setVisibility(View.VISIBLE);
                    View carryForwardTimeView = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + id);
                    View carryForwardImage = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + id);
                    View midnightCrossOverTextView = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + id);

                    // Carry-forward views are shown only when the carry-forward text is non-empty.
                    // carryForwardImage and midnightCrossOverTextView are used without null checks
                    // whenever carryForwardTimeView exists.
                    if (carryForwardTimeView != null) {
                        if (((TextView) carryForwardTimeView).getText() != null && !((TextView) carryForwardTimeView).getText().toString().isEmpty()) {
                            ((TextView) carryForwardTimeView).setVisibility(View.VISIBLE);
                            carryForwardImage.setVisibility(View.VISIBLE);
                            midnightCrossOverTextView.setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) carryForwardTimeView).setVisibility(View.INVISIBLE);
                            carryForwardImage.setVisibility(View.GONE);
                            midnightCrossOverTextView.setVisibility(View.GONE);
                        }
                    }

                    View checkButtonTagView = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + id);
                    if (checkButtonTagView != null)
                        checkButtonTagView.setVisibility(View.GONE);
                    // When no row matched id, braroTec stays null and the zero value formatted to
                    // two decimals is shown instead of the row total.
                    if (totalHoursView != null)
                        ((TextView) totalHoursView).setText(braroTec == null ? AppUtils.formatFixedDecimals(2, 0.0) : AppUtils.formatFixedDecimals(2, MobileUtil.stringToDoubleWithLocale(braroTec.getCalculatedTotalTime())));
                }
            } else {

                // scroll the day list so the selected day is centered on screen
                if (inOutFragment.customScrollDayViewList != null && inOutFragment.customScrollDayViewList.scrollView != null) {
                    LinearLayout selectedDayLayout = inOutFragment.customScrollDayViewList.dayListContainer;
                    if (selectedDayLayout != null) {
                        int[] selectedDayPosition = new int[2];
                        // getLocationOnScreen writes the x position in screen pixels to index 0,
                        // the same unit as widthPixels.
                        selectedDayLayout.getLocationOnScreen(selectedDayPosition);
                        int screenWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                        int selectedDayWidth = inOutFragment.customScrollDayViewList.dayListContainer.getWidth();
                        // The offset that centres dayListContainer is its left edge minus the left
                        // edge a centred box of its width would have. For a 1080 px screen, a 200
                        // px width and a left edge at 600, it gives 600 - (540 - 100) = 160, a 160
                        // px scroll to the right.
                        int xOffset = selectedDayPosition[0] - ((screenWidth / 2) - (selectedDayWidth / 2));
                        inOutFragment.customScrollDayViewList.scrollView.smoothScrollBy(xOffset, 0);
                    }
                }

                String text = inOutFieldText.getText().toString();
                // The text present when focus arrives is saved, so a blur with empty or rejected
                // input can restore it.
                inOutFragment.lastTimeEntered = text;

                // validTimeEntered follows the field text unless the last blur flagged an overlap;
                // that flag lasts for one focus gain only.
                if (!inOutFragment.isOverLapEntry)
                    inOutFragment.validTimeEntered = text;
                else
                    inOutFragment.isOverLapEntry = false;

                //Set the selected Time entry field
                inOutFragment.selectedInOutField = (EditTextWithBackIntercept) v;
                // The field is emptied so typing starts fresh. selectedInOutField is also passed
                // to showCustomKeyboard below.
                inOutFragment.selectedInOutField.setText("");

                tag = ((String) v.getTag()).split("_");
                Integer id = Integer.parseInt(tag[1]);

                View timeFormatText = null;
                if (tag[0].equals("InField")) {
                    timeFormatText = (Button) inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + id);
                } else if (tag[0].equals("OutField")) {
                    timeFormatText = (Button) inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + id);
                }

                // The format button is hidden while editing and returns on blur with the new or
                // stored label.
                if (timeFormatText != null)
                    timeFormatText.setVisibility(View.GONE);

                // INVISIBLE, unlike GONE, keeps the layout's space, so the total and comment areas
                // do not shift the row while typing. The duration view itself stays visible.
                View totalHoursView = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + id);
                if (totalHoursView != null)
                    totalHoursView.setVisibility(View.INVISIBLE);
                View infoView = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + id);
                if (infoView != null)
                    infoView.setClickable(true);
                View commentLayout = inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + id);
                if (commentLayout != null)
                    commentLayout.setVisibility(View.INVISIBLE);
                View totalPunchDuration = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + id);
                if (totalPunchDuration != null)
                    totalPunchDuration.setVisibility(View.VISIBLE);
                // The carry-forward text stays visible only if it has content, matching the blur
                // path.
                View carryForwardTimeView = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + id);
                if (carryForwardTimeView != null) {
                    if (((TextView) carryForwardTimeView).getText() != null && !((TextView) carryForwardTimeView).getText().toString().isEmpty())
                        ((TextView) carryForwardTimeView).setVisibility(View.VISIBLE);
                    else
                        ((TextView) carryForwardTimeView).setVisibility(View.INVISIBLE);
                }
                View checkButtonTagView = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + id);
                if (checkButtonTagView != null)
                    checkButtonTagView.setVisibility(View.GONE);
                // Only an out field hides the crossover date while editing; an in field leaves it
                // as it was.
                View midNightTextViewView = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + id);
                if (midNightTextViewView != null && tag[0].equals("OutField"))
                    midNightTextViewView.setVisibility(View.GONE);

                // Opens the custom keyboard for the field that just gained focus.
                inOutFragment.showCustomKeyboard(inOutFragment.selectedInOutField);
            }
            // Runs after both branches, with false as the argument; the split dialog actions call
            // the same method with true.
            inOutFragment.validateAndUpdateWeekdayTotalHours(false);
        } catch (final Exception ex) {
            // Any exception ends the handler here. Changes already written to the row stay in
            // place, and the weekday totals are not recomputed.
            ex.printStackTrace();
            LogHandler.getLogHandler().log("ERROR", "InOutFragment", "Error while calling InOutButtonFocusChangeListener");
        }
    }

}
