/*
 * Handles taps on the AM/PM toggle beside a punch's in or out time field. It flips the button's
 * label and colour, shifts the stored hour by twelve, and re-dates the punch so the out time stays
 * within a day after the in time. The button's tag names the field and the row, and the row index
 * selects one project entry in the WeekdayData given at construction. The shifted punch may then
 * be checked for overlaps through the fragment's timesheet data: an invalid result clears or
 * restores times and shows an error dialog, while a punch crossing midnight may open a dialog
 * offering to split it across days. Finally the row's total, carry-forward and midnight-date views
 * are refreshed and the options menu is invalidated, with state shared through InOutFragment's
 * fields and the static flags IxraNixApp.isValidTimeEntry and IxraNixApp.canBackSave.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.TimesheetUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-row state: the row comes from the tapped button's tag on each click, so only the
 * fragment and the day are fixed at construction.
 */
class InOutFieldTimeFormatClickListener implements View.OnClickListener {
    /**
     * Shared state read and written on each click: sync status, timesheet data, current day index,
     * scroll views, the handler, and the controller used to refresh.
     */
    private InOutFragment inOutFragment;
    /**
     * The day whose project list is edited; its day, month and year date the toggled time, and its
     * index in the week array decides whether a midnight split can reach a next day.
     */
    private WeekdayData weekDayData;

    /**
     * weekDayData may be null; onClick then skips the edit and only refreshes the row views.
     */
    public InOutFieldTimeFormatClickListener(InOutFragment inOutFragment, WeekdayData weekDayData) {
        this.inOutFragment = inOutFragment;
        this.weekDayData = weekDayData;
    }

    /**
     * Runs the whole toggle in one pass: guard, recentre, parse tag, flip label, shift and re-date
     * the chosen time, validate, show dialogs, then refresh views. An exception is caught and
     * logged with nothing rolled back, so edits already made in this click stay applied.
     */
    @Override
    public void onClick(View v) {
        try {
            // Returns before touching the button, so the label and the stored time are not changed
            // while a sync runs.
            if (inOutFragment.isSyncInProgress(true)) {
                return;
            }
            // Recentres the day strip before editing; if the strip, its scroll view or its
            // container is missing, the scroll is skipped and the edit still goes on.
            if (inOutFragment.customScrollDayViewList != null && inOutFragment.customScrollDayViewList.scrollView != null) {
                if (inOutFragment.customScrollDayViewList.dayListContainer != null) {
                    int[] locationOnScreen = new int[2];
                    inOutFragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(locationOnScreen);
                    int screenWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                    int halfButtonWidth = inOutFragment.customScrollDayViewList.dayListContainer.getWidth();
                    // Moves the container's left edge to where a box of its width would sit
                    // centred. With x 600, screen 1080 and width 200, the result is 600 - (540 -
                    // 100) = 160 pixels. halfButtonWidth holds the full width, which the formula
                    // then halves.
                    int scrollBy = locationOnScreen[0] - (screenWidth / 2 - halfButtonWidth / 2);
                    inOutFragment.customScrollDayViewList.scrollView.smoothScrollBy(scrollBy, 0);
                }
            }
            // The tag is read as a field name and a row index joined by an underscore, e.g.
            // InFieldTimeFormat_3. A null tag, a missing part or a non-numeric index throws and is
            // caught below.
            String tagsValue = v.getTag().toString();
            String[] data = tagsValue.split("_");
            String inOutField = data[0];
            // Index into weekDayData's project list; an index outside the list matches no loop
            // pass, so no time changes.
            int projectTaskPosition = Integer.parseInt(data[1]);

            //Toggle AM <-> PM
            String timeFormat = "";
            // Twelve when switching to PM, minus twelve when switching to AM, and zero if the
            // label matched neither, in which case timeFormat also stays empty.
            int hoursOffset = 0;

            // The cast assumes the listener is attached to a Button; any other view throws
            // ClassCastException, which is caught below.
            Button formatToggleButton = (Button)v;
            // The label flips right away, before the time is checked. Nothing below flips it back
            // when the result turns out invalid.
            if (formatToggleButton.getText().equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_am_label))) {
                formatToggleButton.setText(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_pm_label));
                timeFormat = timeFormat + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_pm_label);
                // The background marks the format: lightblack for PM, lightgray3 for AM.
                formatToggleButton.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightblack));
                // e.g. 9:30 AM stored as hour 9 becomes hour 21 in the paths that add the offset
                // straight to the hour.
                hoursOffset = 12;
            } else if (formatToggleButton.getText().equals(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_pm_label))) {
                formatToggleButton.setText(MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_am_label));
                timeFormat = timeFormat + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_am_label);
                formatToggleButton.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(R.color.lightgray3));
                hoursOffset = -12;
            }

            //get the total time
            String totalTime = "";
            // Both totals start as the localized decimal label text and keep it when no project
            // row is processed; that text is then parsed as the total shown.
            totalTime = totalTime + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_decimal_label);
            String carryForwardTime = "";
            carryForwardTime = carryForwardTime + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.timeEntry_decimal_label);
            String midnightDate = "";
            // Set only from the edited punch. It drives the split dialog, the carry-forward views
            // and whether totals are recalculated.
            boolean isMidnightCrossOverTaskPresentInAnyProjectForTheDay = false;
            // Starts true so the views are still refreshed when the day has no projects or the
            // punch is incomplete.
            boolean isTimeValid = true;
            if (weekDayData != null && weekDayData.getTimesheetProject() != null && weekDayData.getTimesheetProject().size() != 0) {
                for (int j = 0; j < weekDayData.getTimesheetProject().size(); j++) {
                    // Only the pass whose index equals the tagged row does any work, so the loop
                    // acts as a direct lookup.
                    if (j == projectTaskPosition) {
                        BraroTec braroTec = weekDayData.getTimesheetProject().get(j).getBraroTec();
                        // Both TimeEntries objects must exist to take the full path; otherwise the
                        // final else just shifts the hour of whichever one exists.
                        if (braroTec.getInTime() != null && braroTec.getOutTime() != null) {
                            //keep a copy of the out time
                            TimeEntries outTime = new TimeEntries();
                            // The tag's field name picks which half is shifted; any other name
                            // leaves both times alone but still runs the validation and view
                            // refresh below.
                            if (inOutField.equals("InFieldTimeFormat")) {
                                // An hour of -1 marks an unset time, so toggling an unset in time
                                // changes nothing here.
                                if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                    // Copies every field into a new object, so later edits to the
                                    // live out time do not reach the snapshot.
                                    outTime.setDay(braroTec.getOutTime().getDay());
                                    outTime.setMonth(braroTec.getOutTime().getMonth());
                                    outTime.setYear(braroTec.getOutTime().getYear());
                                    outTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    outTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    outTime.setHours(braroTec.getOutTime().getHours());
                                    outTime.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                    outTime.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());
                                    outTime.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                    outTime.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                    outTime.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());
                                    //set to intime
                                    TimeEntries inTime = new TimeEntries();
                                    inTime.setHours(braroTec.getInTime().getHours());
                                    inTime.setMinutes(braroTec.getInTime().getMinutes());
                                    inTime.setSeconds(braroTec.getInTime().getSeconds());
                                    inTime.setTimeFormat(timeFormat);
                                    inTime.setDay(weekDayData.getDay());
                                    inTime.setMonth(weekDayData.getMonth());
                                    inTime.setYear(weekDayData.getYear());

                                    // With a set out time, the shifted in time is compared to it
                                    // so the punch can be re-dated; with no out time only the hour
                                    // is shifted.
                                    if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1) {
                                        //calculate the difference between out and in time
                                        Calendar outTimeCal = Calendar.getInstance();
                                        outTimeCal.clear();
                                        outTimeCal.set(
                                                braroTec.getOutTime().getYear(),
                                                braroTec.getOutTime().getMonth() - 1,
                                                braroTec.getOutTime().getDay(),
                                                braroTec.getOutTime().getHours(),
                                                braroTec.getOutTime().getMinutes(),
                                                braroTec.getOutTime().getSeconds());

                                        Calendar inTimeCal = Calendar.getInstance();
                                        inTimeCal.clear();
                                        inTimeCal.set(
                                                inTime.getYear(),
                                                inTime.getMonth() - 1,
                                                inTime.getDay(),
                                                inTime.getHours(),
                                                inTime.getMinutes(),
                                                inTime.getSeconds());

                                        // Adds the twelve-hour shift in milliseconds (12 x 3600000
                                        // = 43200000), which can roll the in time into the
                                        // previous or next date.
                                        inTimeCal.setTimeInMillis(inTimeCal.getTimeInMillis() + (hoursOffset * 3600000));


                                        // One day is 86400000 ms; a punch is kept to a span
                                        // shorter than this.
                                        long midnightHours = 1 * (24 * 3600000);

                                        long actualTimeDiff = outTimeCal.getTimeInMillis() - inTimeCal.getTimeInMillis();


                                        // A span of a day or more means the out time now sits a
                                        // day too late, so it moves back one date. e.g. in 13:00
                                        // on day D and out 02:00 on D+1: toggling in to AM gives
                                        // 01:00 on D, a 25-hour span, so out becomes 02:00 on D.
                                        // The in hour is changed by adding the offset (13 - 12 =
                                        // 1) and keeps its stored date.
                                        if (actualTimeDiff >= midnightHours) {
                                            //reduce the outtime
                                            outTimeCal.add(Calendar.DATE, -1);

                                            //set the outtime
                                            braroTec.getOutTime().setHours(outTimeCal.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(outTimeCal.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(outTimeCal.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(outTimeCal.get(Calendar.DATE));
                                            braroTec.getOutTime().setMonth(outTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(outTimeCal.get(Calendar.YEAR));

                                            //set the intime
                                            braroTec.getInTime().setHours(braroTec.getInTime().getHours() + hoursOffset);
                                            braroTec.getInTime().setTimeFormat(timeFormat);
                                        } else if (inTimeCal.getTimeInMillis() > outTimeCal.getTimeInMillis()) {
                                            //increase the outtime
                                            outTimeCal.add(Calendar.DATE, 1);

                                            //set the outtime
                                            braroTec.getOutTime().setHours(outTimeCal.get(Calendar.HOUR_OF_DAY));
                                            // Here the shifted in time fell after the out time, so
                                            // the out time was pushed one date later. e.g. in
                                            // 10:00 and out 14:00 on day D: toggling in to PM
                                            // gives 22:00, out becomes 14:00 on D+1, and the in
                                            // hour becomes 10 + 12 = 22.
                                            braroTec.getOutTime().setMinutes(outTimeCal.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(outTimeCal.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(outTimeCal.get(Calendar.DATE));
                                            braroTec.getOutTime().setMonth(outTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(outTimeCal.get(Calendar.YEAR));

                                            //set the intime
                                            braroTec.getInTime().setHours(braroTec.getInTime().getHours() + hoursOffset);
                                            braroTec.getInTime().setTimeFormat(timeFormat);
                                        } else {
                                            //set the intime
                                            braroTec.getInTime().setHours(inTimeCal.get(Calendar.HOUR_OF_DAY));
                                            // Here the span is under a day and not negative, so
                                            // the in time takes every field of the shifted
                                            // calendar, including a date that may have rolled.
                                            // e.g. in 22:00 on D and out 06:00 on D+1: toggling in
                                            // to AM gives 10:00 on D and a 20-hour span.
                                            braroTec.getInTime().setMinutes(inTimeCal.get(Calendar.MINUTE));
                                            braroTec.getInTime().setSeconds(inTimeCal.get(Calendar.SECOND));

                                            braroTec.getInTime().setDay(inTimeCal.get(Calendar.DATE));
                                            braroTec.getInTime().setMonth(inTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getInTime().setYear(inTimeCal.get(Calendar.YEAR));
                                            braroTec.getInTime().setTimeFormat(timeFormat);
                                        }
                                    } else {
                                        //set the intime
                                        braroTec.getInTime().setHours(braroTec.getInTime().getHours() + hoursOffset);
                                        braroTec.getInTime().setTimeFormat(timeFormat);
                                    }
                                }
                            } else if (inOutField.equals("OutFieldTimeFormat")) {
                                // Mirror of the in-field path: the out time is the one shifted and
                                // re-dated, while the in time keeps its stored date and hour.
                                if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1) {
                                    outTime.setDay(braroTec.getOutTime().getDay());
                                    outTime.setMonth(braroTec.getOutTime().getMonth());
                                    outTime.setYear(braroTec.getOutTime().getYear());
                                    outTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    outTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    outTime.setHours(braroTec.getOutTime().getHours());
                                    outTime.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                    outTime.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());
                                    outTime.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                    outTime.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                    outTime.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());
                                    //new out time with the current day's date
                                    TimeEntries inTime = new TimeEntries();
                                    // inTime here carries the out clock time placed on this
                                    // weekday's date; it becomes the out calendar below.
                                    inTime.setHours(braroTec.getOutTime().getHours());
                                    inTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    inTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    inTime.setTimeFormat(timeFormat);
                                    inTime.setDay(weekDayData.getDay());
                                    inTime.setMonth(weekDayData.getMonth());
                                    inTime.setYear(weekDayData.getYear());

                                    // With no in time set, only the out hour is shifted.
                                    if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                        //calculate the difference between out and in time
                                        Calendar inTimeCal = Calendar.getInstance();
                                        inTimeCal.clear();
                                        inTimeCal.set(
                                                braroTec.getInTime().getYear(),
                                                braroTec.getInTime().getMonth() - 1,
                                                braroTec.getInTime().getDay(),
                                                braroTec.getInTime().getHours(),
                                                braroTec.getInTime().getMinutes(),
                                                braroTec.getInTime().getSeconds());

                                        Calendar outTimeCal = Calendar.getInstance();
                                        outTimeCal.clear();
                                        outTimeCal.set(
                                                inTime.getYear(),
                                                inTime.getMonth() - 1,
                                                inTime.getDay(),
                                                inTime.getHours(),
                                                inTime.getMinutes(),
                                                inTime.getSeconds());

                                        // Shifts the candidate out time by twelve hours. Its date
                                        // comes from the weekday, so an out time stored on the
                                        // next day is first pulled back to this day before the
                                        // shift.
                                        outTimeCal.setTimeInMillis(outTimeCal.getTimeInMillis() + (hoursOffset * 3600000));


                                        long midnightHours = 1 * (24 * 3600000);
                                        long actualTimeDiff = outTimeCal.getTimeInMillis() - inTimeCal.getTimeInMillis();

                                        // All three branches below write the out time from the
                                        // calendar, so its minutes and date always follow the
                                        // shifted value. A span of a day or more moves it back one
                                        // date.
                                        if (actualTimeDiff >= midnightHours) {
                                            //reduce the outTime
                                            outTimeCal.add(Calendar.DATE, -1);

                                            //set the outtime
                                            braroTec.getOutTime().setHours(outTimeCal.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(outTimeCal.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(outTimeCal.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(outTimeCal.get(Calendar.DATE));
                                            braroTec.getOutTime().setMonth(outTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(outTimeCal.get(Calendar.YEAR));
                                            //set the timeformat
                                            braroTec.getOutTime().setTimeFormat(timeFormat);
                                        } else if (inTimeCal.getTimeInMillis() > outTimeCal.getTimeInMillis()) {
                                            //increase the outTime
                                            outTimeCal.add(Calendar.DATE, 1);

                                            //set the outtime
                                            braroTec.getOutTime().setHours(outTimeCal.get(Calendar.HOUR_OF_DAY));
                                            // Here the shifted out time fell before the in time,
                                            // so it moved one date later. e.g. in 22:00 on D and
                                            // out 06:00 on D+1: toggling out to PM gives 18:00 on
                                            // D, which is earlier than the in time, so out becomes
                                            // 18:00 on D+1.
                                            braroTec.getOutTime().setMinutes(outTimeCal.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(outTimeCal.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(outTimeCal.get(Calendar.DATE));
                                            braroTec.getOutTime().setMonth(outTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(outTimeCal.get(Calendar.YEAR));
                                            //set the timeformat
                                            braroTec.getOutTime().setTimeFormat(timeFormat);
                                        } else {
                                            //set the outtime
                                            braroTec.getOutTime().setHours(outTimeCal.get(Calendar.HOUR_OF_DAY));
                                            // Here the span is under a day and not negative, so
                                            // the shifted time is kept. e.g. in 09:00 on D and out
                                            // 05:00 on D+1: toggling out to PM gives 17:00 on D,
                                            // an 8-hour span.
                                            braroTec.getOutTime().setMinutes(outTimeCal.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(outTimeCal.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(outTimeCal.get(Calendar.DATE));
                                            braroTec.getOutTime().setMonth(outTimeCal.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(outTimeCal.get(Calendar.YEAR));
                                            //set the timeformat
                                            braroTec.getOutTime().setTimeFormat(timeFormat);
                                        }
                                    } else {
                                        //set the outtime
                                        braroTec.getOutTime().setHours(braroTec.getOutTime().getHours() + hoursOffset);
                                        braroTec.getOutTime().setTimeFormat(timeFormat);
                                    }
                                }
                            }
                            //both in and out time are entered
                            boolean isPunchComplete;
                            // A punch is complete only when both hours are set, not -1. Overlap
                            // validation runs only when overlaps are disallowed and the GEN4
                            // in/out flag is off. Its result replaces braroTec, so the validity
                            // flags below are read from the validated punch.
                            if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1
                                    && braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                //allow duplicate punch or GEN4 in out timesheet so there is no need to validate overlapping
                                if (!inOutFragment.timesheetData.getOverlapAllowed() && !Util.HAS_GEN4_INOUT_TIMESHEET) {
                                    braroTec = inOutFragment.timesheetData.validateInOutBraroTec
                                            (inOutFragment.currentWeekDayIndex, projectTaskPosition);
                                }
                                isPunchComplete = true;
                            } else {
                                // An incomplete punch clears any earlier invalid state held in
                                // IxraNixApp.isValidTimeEntry.
                                IxraNixApp.isValidTimeEntry = true;
                                isPunchComplete = false;
                            }

                            if (isPunchComplete) {
                                if (inOutField.equals("InFieldTimeFormat")) {
                                    // After an in-time toggle, an invalid in time is cleared to
                                    // -1. An invalid out time also clears the in time and flags it
                                    // invalid, which sends the punch down the invalid path below.
                                    // The out time is then marked valid, so only the in field is
                                    // blamed.
                                    if (!braroTec.getInTime().isValidTimeEntry()) {
                                        braroTec.getInTime().setHours(-1);
                                        braroTec.getInTime().setMinutes(-1);
                                        braroTec.getInTime().setSeconds(-1);
                                        braroTec.getInTime().setTimeFormat("");
                                    }
                                    if (!braroTec.getOutTime().isValidTimeEntry()) {
                                        braroTec.getInTime().setValidTimeEntry(false);
                                        braroTec.getInTime().setHours(-1);
                                        braroTec.getInTime().setMinutes(-1);
                                        braroTec.getInTime().setSeconds(-1);
                                        braroTec.getInTime().setTimeFormat("");
                                    }
                                    braroTec.getOutTime().setValidTimeEntry(true);
                                } else if (inOutField.equals("OutFieldTimeFormat")) {
                                    // After an out-time toggle, an invalid out time is cleared and
                                    // the in time is marked valid, so the error falls on the out
                                    // field.
                                    if (!braroTec.getOutTime().isValidTimeEntry()) {
                                        braroTec.getOutTime().setHours(-1);
                                        braroTec.getOutTime().setMinutes(-1);
                                        braroTec.getOutTime().setSeconds(-1);
                                        braroTec.getOutTime().setTimeFormat("");
                                    }
                                    braroTec.getInTime().setValidTimeEntry(true);
                                }
                            }

                            // The punch counts as valid only when both halves are flagged valid.
                            // The flags come from validateInOutBraroTec's result, or stay as they
                            // were when no validation ran.
                            if (braroTec.getInTime().isValidTimeEntry() && braroTec.getOutTime().isValidTimeEntry()) {
                                IxraNixApp.isValidTimeEntry = true;
                                isTimeValid = true;
                            } else {
                                if (inOutField.equals("InFieldTimeFormat")) {
                                    // Puts back the out time saved before the toggle, undoing any
                                    // date move made for the in time. An out-field toggle has
                                    // already cleared its own time instead.
                                    braroTec.setOutTime(outTime);
                                }
                                if (isPunchComplete) {
                                    // The global invalid flag is raised only for a complete punch;
                                    // an incomplete one keeps the true value set above.
                                    IxraNixApp.isValidTimeEntry = false;
                                }
                                isTimeValid = false;
                            }

                            // Finds the edited field by tag, InField_ or OutField_ plus the row
                            // index. It may be null if no such view exists, and the dialog
                            // listener checks for that.
                            EditTextWithBackIntercept focusEditText = null;
                            if (inOutField.equals("InFieldTimeFormat")) {
                                focusEditText = (EditTextWithBackIntercept) inOutFragment.mainScrollView.
                                        findViewWithTag("InField_" + projectTaskPosition);
                            } else if (inOutField.equals("OutFieldTimeFormat")) {
                                focusEditText = (EditTextWithBackIntercept) inOutFragment.mainScrollView.
                                        findViewWithTag("OutField_" + projectTaskPosition);
                            }

                            final EditTextWithBackIntercept fieldToClear = focusEditText;
                            // The error dialog shows only for a complete punch that failed. Its OK
                            // button resets the global flag, empties and focuses the field, and
                            // closes; the stored time was already cleared above.
                            if (isPunchComplete && isTimeValid == false) {
                                Map<String, Object> config = new HashMap<String, Object>();
                                config.put("Title", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.invalid_time_entry_dialog_title));
                                config.put("Message", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.invalid_time_entry_dialog_msg));
                                config.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.error_dialog_ok));
                                config.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                    @Override
                                    public void onClick(IxnerexAlertDialog dialog) {
                                        IxraNixApp.isValidTimeEntry = true;
                                        if (fieldToClear != null) {
                                            fieldToClear.setText("");
                                            fieldToClear.requestFocus();
                                        }
                                        dialog.dismiss();
                                    }
                                });

                                IxnerexAlertDialog ixnerexAlertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false,
                                        config, "horizontal_button_mode");
                                ixnerexAlertDialog.show();
                            }


                            if (isTimeValid) {
                                // Reads the crossover flag from the row's punch in weekDayData,
                                // not from the braroTec variable, which may hold the validated
                                // punch.
                                isMidnightCrossOverTaskPresentInAnyProjectForTheDay = weekDayData.getTimesheetProject().get(j).getBraroTec().isMidNightCrossOver();

                                // A split is offered only when the punch crosses midnight and
                                // splitting is allowed; otherwise a crossover is shown as
                                // carry-forward time further below.
                                if (isMidnightCrossOverTaskPresentInAnyProjectForTheDay && inOutFragment.timesheetData.midnightCrossoverSplitAllowed) {
                                    //Show message and ask user to split the punch in two punches in each day.
                                    final BraroTec punch = weekDayData.getTimesheetProject().get(j).getBraroTec();
                                    final TimeEntries punchOutTime = punch.getOutTime();
                                    String msg = "";
                                    Map<String, Object> config = new HashMap<String, Object>();
                                    final int projectPosition = j;
                                    //check if split can happen in next day or not and accordingly display the message
                                    int currentDayPosition = inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekDayData);
                                    //split can not be happened in next day
                                    if (currentDayPosition == (inOutFragment.timesheetData.getWeekdayDataArray().size() - 1)) {
                                        // msg is still empty here, so the dialog shows only the
                                        // last-day text and one OK button, which splits the punch
                                        // within this day (true argument).
                                        config.put("Message", Html.fromHtml(msg +
                                                MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.outTime_split_msg_last_day)));

                                        config.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.error_dialog_ok));
                                        config.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                            @Override
                                            public void onClick(IxnerexAlertDialog dialog) {
                                                //Split in current day
                                                TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), punch, punchOutTime, inOutFragment.currentWeekDayIndex, projectPosition, true);
                                                // OK path: redisplay this day, recompute the totals,
                                                // return focus to the out field, then dispatch
                                                // controller action 12001 with the timesheet data
                                                // through the fragment's handler.
                                                inOutFragment.displaySelectedDayView(inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekDayData));
                                                //update total hours for this day for all days when punches are loaded
                                                inOutFragment.validateAndUpdateWeekdayTotalHours(true);
                                                //back focus on out field
                                                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("OutField_" + projectTaskPosition);
                                                if (editTextWithBackIntercept != null) {
                                                    editTextWithBackIntercept.requestFocus();
                                                }

                                                //refresh timesheet
                                                Map<String, Object> data = new HashMap<String, Object>();
                                                data.put("timesheetData", inOutFragment.timesheetData);
                                                inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, data);
                                                dialog.dismiss();
                                            }
                                        });
                                        IxnerexAlertDialog ixnerexAlertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false,
                                                config, "horizontal_button_mode");
                                        ixnerexAlertDialog.show();
                                    }
                                    //split can  be happened in next day
                                    else {
                                        // Same object as punchOutTime. The listeners keep it
                                        // because they run after the punch's out time is reset to
                                        // the snapshot at the end of this branch.
                                        final TimeEntries finalOldTimeEntry = punchOutTime;
                                        //Refresh activity options menu.
                                        inOutFragment.getActivity().invalidateOptionsMenu();
                                        // The message is built from an intro, the crossed-midnight
                                        // text from TimesheetUtil, a details part and the next
                                        // day's date, then rendered as HTML.
                                        msg = msg + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.outTime_split_msg_intro);
                                        msg = msg + TimesheetUtil.getPunchMidnightCrossedString(inOutFragment.timesheetData.getWeekdayDataArray(), punch, inOutFragment.currentWeekDayIndex, j);
                                        msg = msg + MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.outTime_split_msg_details);
                                        Calendar manipulationDateCal = Calendar.getInstance();
                                        manipulationDateCal.clear();
                                        // Next day's date is taken from the week array, made
                                        // zero-based for Calendar, and formatted as EEE, MMM dd.
                                        manipulationDateCal.set(inOutFragment.timesheetData.getWeekdayDataArray().get(currentDayPosition + 1).getYear(),
                                                inOutFragment.timesheetData.getWeekdayDataArray().get(currentDayPosition + 1).getMonth() - 1, inOutFragment.timesheetData.getWeekdayDataArray().get(currentDayPosition + 1).getDay());
                                        msg = msg + Util.getFormattedDate("EEE, MMM dd", manipulationDateCal);
                                        config.put("Message", Html.fromHtml(msg));
                                        config.put("PositiveButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.continue_label));
                                        config.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                            @Override
                                            public void onClick(IxnerexAlertDialog dialog) {
                                                //Split in current day and next day
                                                TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), punch, finalOldTimeEntry, inOutFragment.currentWeekDayIndex, projectPosition, false);
                                                // Continue splits across this day and the next
                                                // (false argument), then moves the fragment to the
                                                // next day. The day strip is rebuilt with a fresh
                                                // tap listener so its selection matches the new
                                                // index.
                                                int currentDayPosition = inOutFragment.currentWeekDayIndex;
                                                //move to the next day
                                                if (currentDayPosition < (inOutFragment.timesheetData.getWeekdayDataArray().size() - 1)) {
                                                    currentDayPosition++;
                                                    inOutFragment.currentWeekDayIndex = currentDayPosition;
                                                    inOutFragment.customScrollDayViewList = new CustomScrollDayViewList(inOutFragment.timesheetData, inOutFragment.currentWeekDayIndex, inOutFragment, inOutFragment.timesheetDayViews);
                                                    CustomDayListTapListener tapListener = new CustomDayListTapListener(inOutFragment);
                                                    inOutFragment.customScrollDayViewList.tapListener = tapListener;
                                                    inOutFragment.customScrollDayViewList.populateDayList();
                                                }
                                                // Shows whichever day is now current: the next day
                                                // after the move, or the same day if the guard kept
                                                // it.
                                                inOutFragment.displaySelectedDayView(currentDayPosition);
                                                //update total hours for this day for all days when punches are loaded
                                                inOutFragment.validateAndUpdateWeekdayTotalHours(true);

                                                //refresh timesheet
                                                Map<String, Object> data = new HashMap<String, Object>();
                                                data.put("timesheetData", inOutFragment.timesheetData);
                                                inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, data);
                                                // After refreshing, the custom keyboard is hidden,
                                                // the dialog closed, IxraNixApp.canBackSave set, and
                                                // the options menu rebuilt.
                                                inOutFragment.hideCustomKeyboard();
                                                dialog.dismiss();
                                                //Enable save button of action bar.
                                                IxraNixApp.canBackSave = true;
                                                //Refresh activity options menu.
                                                inOutFragment.getActivity().invalidateOptionsMenu();
                                            }
                                        });
                                        config.put("NegativeButtonLabel", MobileUtil.getResourceBundleString(inOutFragment.getActivity(), R.string.cancel_label));
                                        // Cancel still splits, but only within the current day
                                        // (true argument). It keeps the user on this day with
                                        // focus back in the out field for a manual change.
                                        config.put("NegativeButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                            @Override
                                            public void onClick(IxnerexAlertDialog dialog) {
                                                //Do not split in next day but split in current day only. Let the user change the time later manually.
                                                TimesheetUtil.splitCrossedoverEntryAcrossDay(inOutFragment.timesheetData.getWeekdayDataArray(), punch, finalOldTimeEntry, inOutFragment.currentWeekDayIndex, projectPosition, true);
                                                inOutFragment.displaySelectedDayView(inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekDayData));
                                                //update total hours for this day for all days when punches are loaded
                                                inOutFragment.validateAndUpdateWeekdayTotalHours(true);
                                                //back focus on out field
                                                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("OutField_" + projectTaskPosition);
                                                if (editTextWithBackIntercept != null) {
                                                    editTextWithBackIntercept.requestFocus();
                                                }

                                                //refresh timesheet
                                                Map<String, Object> data = new HashMap<String, Object>();
                                                data.put("timesheetData", inOutFragment.timesheetData);
                                                inOutFragment.mTimesheetController.dispatch(12001, inOutFragment.handler, data);
                                                dialog.dismiss();
                                                //Enable save button of action bar.
                                                IxraNixApp.canBackSave = true;
                                                //Refresh activity options menu.
                                                inOutFragment.getActivity().invalidateOptionsMenu();
                                            }
                                        });

                                        IxnerexAlertDialog ixnerexAlertDialog = IxnerexAlertDialog.getIxnerexAlertDialog(inOutFragment.getActivity(), false,
                                                config, "horizontal_button_mode");
                                        // The dialog is shown without waiting for a choice. Right
                                        // after, the punch's out time is set to the snapshot taken
                                        // before the toggle, while the listeners still pass the
                                        // earlier out-time object held in finalOldTimeEntry.
                                        ixnerexAlertDialog.show();
                                        //set out time to before splitting
                                        punch.setOutTime(outTime);
                                    }
                                }
                            }

                            //Update date and carryforward time.
                            if (isMidnightCrossOverTaskPresentInAnyProjectForTheDay) {
                                //if crossover and splitcrossover is not allowed then update carryforward time as well
                                if (inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false) {
                                    // Crossover without splitting: the row shows this day's actual
                                    // time, plus a carry-forward amount and the crossover date
                                    // formatted EEE dd.
                                    midnightDate = weekDayData.getTimesheetProject().get(j).getBraroTec().getMidnightCrossOverDate("EEE dd");
                                    //Check the value for total from actualTotalTime as well as carryForwardTotalTime
                                    totalTime = weekDayData.getTimesheetProject().get(j).getBraroTec().getActualTime();
                                    carryForwardTime = weekDayData.getTimesheetProject().get(j).getBraroTec().getCarryForwardTotalTime();
                                } else {
                                    // With splits allowed the calculated total is used. The same
                                    // holds for a punch with no crossover and for an invalid one,
                                    // whose crossover flag stayed false.
                                    totalTime = weekDayData.getTimesheetProject().get(j).getBraroTec().getCalculatedTotalTime();
                                }

                            } else {
                                totalTime = weekDayData.getTimesheetProject().get(j).getBraroTec().getCalculatedTotalTime();
                            }

                            //update total hours for this day for all days when punches are loaded
                            if ((inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false) || (isMidnightCrossOverTaskPresentInAnyProjectForTheDay == false) ||
                                    (inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false)) {
                                // Day totals are recomputed here unless a split was offered, since
                                // every split dialog button does this after splitting. The
                                // condition amounts to: splits not allowed, or no crossover.
                                inOutFragment.validateAndUpdateWeekdayTotalHours(true);
                            }
                        } else {
                            // Punch with a missing half: the existing half only has its hour
                            // shifted by the offset and its format set, with no re-dating or
                            // validation.
                            if (inOutField.equals("InFieldTimeFormat") && braroTec.getInTime() != null) {
                                braroTec.getInTime().setHours(braroTec.getInTime().getHours() + hoursOffset);
                                braroTec.getInTime().setTimeFormat(timeFormat);
                            } else if (inOutField.equals("OutFieldTimeFormat") && braroTec.getOutTime() != null) {
                                braroTec.getOutTime().setHours(braroTec.getOutTime().getHours() + hoursOffset);
                                braroTec.getOutTime().setTimeFormat(timeFormat);
                            }
                        }
                    }
                }
            } else {
                // No projects for the day: nothing is edited, but the row views are still
                // refreshed.
                isTimeValid = true;
            }


            //Update text view values for total project duration, carry forward time, carry forward indicator and midnight date.
            if (isTimeValid) {
                // Views are found by tag plus row index; only the hiding branch checks each one
                // for null before use.
                TextView totalPunchDuration = (TextView) inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + projectTaskPosition);

                View carryForwardTimeView = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + projectTaskPosition);
                View carryForwardImageView = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + projectTaskPosition);
                TextView carryForwardTimeText = (TextView) carryForwardTimeView;

                View midnightDateTimeView = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + projectTaskPosition);
                TextView midnightDateText = (TextView) midnightDateTimeView;

                if (isMidnightCrossOverTaskPresentInAnyProjectForTheDay && inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false) {
                    //show the carry forward time and other views
                    carryForwardTimeText.setVisibility(carryForwardTimeText.VISIBLE);
                    // Carry-forward is shown prefixed with a plus sign and formatted to two
                    // decimals by MobileUtil.
                    carryForwardTimeText.setText("+" + MobileUtil.getFormattedDecimal(2, carryForwardTime));
                    carryForwardImageView.setVisibility(carryForwardImageView.VISIBLE);
                    midnightDateTimeView.setVisibility(midnightDateTimeView.VISIBLE);
                    midnightDateText.setText(midnightDate);
                } else {
                    // hide the carry forward time and other views
                    if (carryForwardTimeText != null) {
                        // Hidden with INVISIBLE, so the text keeps its space, while the image and
                        // date use GONE.
                        carryForwardTimeText.setVisibility(carryForwardTimeText.INVISIBLE);
                        carryForwardTimeText.setText("");
                    }
                    if (carryForwardImageView != null) {
                        carryForwardImageView.setVisibility(carryForwardImageView.GONE);
                    }
                    if (midnightDateTimeView != null) {
                        midnightDateTimeView.setVisibility(midnightDateTimeView.GONE);
                    }
                }

                // The row total is left alone when a split was offered, because the split
                // listeners redisplay the day. Otherwise totalTime is parsed with the locale and
                // shown with two decimals.
                if ((inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false) || (isMidnightCrossOverTaskPresentInAnyProjectForTheDay == false) ||
                        (inOutFragment.timesheetData.midnightCrossoverSplitAllowed == false)) {
                    //Update projects total duration text
                    totalPunchDuration.setText(AppUtils.formatFixedDecimals(2, MobileUtil.stringToDoubleWithLocale(totalTime)));
                }
            }
            //Refresh activity options menu.
            inOutFragment.getActivity().invalidateOptionsMenu();

        } catch (Exception ex) {

            // Errors are only logged: nothing changed earlier in the click is rolled back and no
            // message is shown.
            MobileUtil.logError(ex, inOutFragment.getActivity());
        }
    }

}
