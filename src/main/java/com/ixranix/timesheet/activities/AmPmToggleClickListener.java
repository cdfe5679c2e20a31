/*
 * Handles a tap on the AM/PM button beside one punch's in or out time. It flips the button's label
 * and color and moves the stored hour twelve hours forward or back. When the new hour would put
 * the out time before the in time, or a day or more after it, the out time's date moves by one
 * day. The row and side come from the button's tag, which indexes the weekday's project list. When
 * both times are set, the fragment's timesheet data may revalidate the punch: a rejected punch
 * shows an overlap dialog, while a midnight crossover with splitting allowed shows a confirmation
 * dialog. The row's duration, carry-forward and date views and the weekday totals are then
 * refreshed, and any exception goes to the app's error handler.
 */
package com.ixranix.timesheet.activities;

import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import app.format.BraroTecApplier;
import app.resources.ids.StringIds;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Toggles the AM/PM button of an in or out time, shifts the punch by twelve hours
 * and revalidates it, showing overlap and midnight crossover dialogs as needed.
 */
public class AmPmToggleClickListener implements View.OnClickListener {

    /**
     * Supplies the activity for strings and colors, the scroll views searched by tag, the
     * timesheet data used for validation and settings, and the current weekday index.
     */
    public final InOutFragment fragment;
    /**
     * Weekday whose project list is indexed by the number in the button's tag; its date is also
     * the base date when a toggled time is rebuilt.
     */
    public final WeekdayData weekdayData;

    public AmPmToggleClickListener(InOutFragment fragment, WeekdayData weekdayData) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
    }

    /**
     * Does all work in one pass on the click: scroll, toggle, recompute the punch, validate, show
     * dialogs, refresh views. Returns at once if the fragment reports a sync in progress.
     */
    @Override
    public final void onClick(View view) {
        try {
            if(fragment.isSyncInProgress(true))
                return;
            // Centers the day list container horizontally by scrolling so its left edge lands at
            // half the screen width minus half its own width. Example: a 1080 px screen and a 200
            // px item give scrollPos 440; an item at x 700 scrolls by 260.
            if(fragment.customScrollDayViewList != null && fragment.customScrollDayViewList.scrollView != null
                    && fragment.customScrollDayViewList.dayListContainer != null) {
                int[] location = new int[2];
                fragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                DisplayMetrics displaymetrics = IxraNixApp.getContext().getResources().getDisplayMetrics();
                int screenwidth = displaymetrics.widthPixels;
                int itemViewWidth = fragment.customScrollDayViewList.dayListContainer.getWidth();
                int scrollPos = screenwidth / 2 - itemViewWidth / 2;
                fragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0] - scrollPos, 0);
            }
            // The tag has the form side_index, such as InFieldTimeFormat_3. The first part picks
            // the in or out side and the second is the project row. A tag without a numeric second
            // part throws and ends in the catch below.
            String tag = view.getTag().toString();
            String[] idParts = tag.split("_");
            String positionType = idParts[0];
            int positionOfItem = Integer.parseInt(idParts[1]);
            WeekdayData weekdayData = this.weekdayData;
            // These locals carry the matched row's results to the view refresh after the loop; the
            // defaults stand when no row matches.
            double calculatedDuration = 0;
            String midnightCrossOverDate = "";
            boolean ValidationFlag = true, hasInoutTimeError = false;
            boolean isMidnightCrossed = false;
            Button inOutTimeButton = (Button) view;
            int hours = 0;
            String timeFormat = "";
            // AM to PM adds 12 hours and PM to AM subtracts 12. A label that matches neither
            // leaves hours at 0 and timeFormat empty, so later steps keep the hour but store an
            // empty format.
            if (inOutTimeButton.getText().equals(AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_am_text))) {
                inOutTimeButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_pm_text));
                timeFormat = timeFormat + AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_pm_text);
                inOutTimeButton.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.lightblack));
                hours = +12;
            } else if (inOutTimeButton.getText().equals(AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_pm_text))) {
                inOutTimeButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_am_text));
                timeFormat = timeFormat + AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_am_text);

                inOutTimeButton.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                hours = -12;
            }
            // Both totals start as the localized default number string and are replaced only for
            // the matched row.
            String calculatedTotalTime = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.default_number);
            String carryForwardTotalTime = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.default_number);
            if (weekdayData != null && weekdayData.getTimesheetProject() != null && weekdayData.getTimesheetProject().size() != 0) {
                // Only the row whose index equals the tag's number is processed; an index outside
                // the list matches nothing and leaves the defaults in place.
                for (int timeProjectIndex = 0; timeProjectIndex < weekdayData.getTimesheetProject().size(); timeProjectIndex++) {
                    if (timeProjectIndex == positionOfItem) {

                        BraroTec braroTec = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec();
                        TimeEntries oldInOutTime;
                        // Date-aware path, taken only when the punch has both in and out
                        // TimeEntries objects; an hour of -1 marks a side that has not been
                        // entered yet.
                        if (braroTec.getInTime() != null && braroTec.getOutTime() != null) {
                            // oldInOutTime, once filled, is a field-by-field copy of the out time
                            // taken before any change. It is used later to put the out time back
                            // after a failed validation or a crossover dialog.
                            oldInOutTime = new TimeEntries();
                            if (positionType.equals("InFieldTimeFormat")) {
                                int prevHours;
                                // The in-side toggle needs an entered in hour; without one,
                                // nothing on the punch changes here.
                                if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {

                                    oldInOutTime.setDay(braroTec.getOutTime().getDay());
                                    oldInOutTime.setMonth(braroTec.getOutTime().getMonth());
                                    oldInOutTime.setYear(braroTec.getOutTime().getYear());
                                    oldInOutTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    oldInOutTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    oldInOutTime.setHours(braroTec.getOutTime().getHours());
                                    oldInOutTime.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                    oldInOutTime.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());
                                    oldInOutTime.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                    oldInOutTime.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                    oldInOutTime.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());

                                    // The toggled in time is rebuilt on the weekday's date rather
                                    // than the in time's own stored date, with the new AM/PM
                                    // format.
                                    TimeEntries beforeTime = new TimeEntries();
                                    beforeTime.setHours(braroTec.getInTime().getHours());
                                    beforeTime.setMinutes(braroTec.getInTime().getMinutes());
                                    beforeTime.setSeconds(braroTec.getInTime().getSeconds());
                                    beforeTime.setTimeFormat(timeFormat);
                                    beforeTime.setDay(weekdayData.getDay());
                                    beforeTime.setMonth(weekdayData.getMonth());
                                    beforeTime.setYear(weekdayData.getYear());
                                    if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1) {

                                        // Calendar months are 0-based, hence month - 1. clear()
                                        // runs first so that no field, such as milliseconds,
                                        // carries over from the current time.
                                        Calendar afterSeconds = Calendar.getInstance();
                                        afterSeconds.clear();
                                        afterSeconds.set(braroTec.getOutTime().getYear(), braroTec.getOutTime().getMonth() - 1, braroTec.getOutTime().getDay(),
                                                braroTec.getOutTime().getHours(),
                                                braroTec.getOutTime().getMinutes(),
                                                braroTec.getOutTime().getSeconds());

                                        Calendar beforeSeconds2 = Calendar.getInstance();
                                        beforeSeconds2.clear();
                                        beforeSeconds2.set(beforeTime.getYear(), beforeTime.getMonth() - 1, beforeTime.getDay(),
                                                beforeTime.getHours(),
                                                beforeTime.getMinutes(),
                                                beforeTime.getSeconds());
                                        // The shift is applied in milliseconds to the in time's
                                        // instant, so an hour that runs past 23 or below 0 rolls
                                        // the date.
                                        prevHours = hours;
                                        beforeSeconds2.setTimeInMillis(beforeSeconds2.getTimeInMillis() + (prevHours * 3600000L));
                                        // If the out time is 24 hours or more after the new in
                                        // time, the out time moves back one day. Example: in 20:00
                                        // Mon and out 08:00 Tue, toggled PM to AM, give in 08:00
                                        // Mon, a 24-hour gap, so out becomes 08:00 Mon and the in
                                        // hour becomes 20 - 12 = 8.
                                        if (afterSeconds.getTimeInMillis() - beforeSeconds2.getTimeInMillis() >= 24 * 3600000L) {
                                            afterSeconds.add(Calendar.DATE, -1);

                                            braroTec.getOutTime().setHours(afterSeconds.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(afterSeconds.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(afterSeconds.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(afterSeconds.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getOutTime().setMonth(afterSeconds.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(afterSeconds.get(Calendar.YEAR));

                                            // In this branch and the next, only the in hour and
                                            // format change. The in time keeps its stored minutes,
                                            // seconds and date, and its hour is the plain sum of
                                            // the old hour and the shift.
                                            int prevHour = braroTec.getInTime().getHours();
                                            braroTec.getInTime().setHours(prevHour + hours);
                                            braroTec.getInTime().setTimeFormat(timeFormat);

                                        } else if (beforeSeconds2.getTimeInMillis() > afterSeconds.getTimeInMillis()) {
                                            afterSeconds.add(Calendar.DATE, 1);

                                            braroTec.getOutTime().setHours(afterSeconds.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(afterSeconds.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(afterSeconds.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(afterSeconds.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getOutTime().setMonth(afterSeconds.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(afterSeconds.get(Calendar.YEAR));

                                            int prevHour = braroTec.getInTime().getHours();
                                            braroTec.getInTime().setHours(prevHour + hours);
                                            braroTec.getInTime().setTimeFormat(timeFormat);


                                        } else {
                                            // Otherwise the out time stays as it is, and the in
                                            // time takes every field, including the date, from the
                                            // shifted calendar.
                                            braroTec.getInTime().setHours(beforeSeconds2.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getInTime().setMinutes(beforeSeconds2.get(Calendar.MINUTE));
                                            braroTec.getInTime().setSeconds(beforeSeconds2.get(Calendar.SECOND));

                                            braroTec.getInTime().setDay(beforeSeconds2.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getInTime().setMonth(beforeSeconds2.get(Calendar.MONTH) + 1);
                                            braroTec.getInTime().setYear(beforeSeconds2.get(Calendar.YEAR));

                                            braroTec.getInTime().setTimeFormat(timeFormat);
                                        }
                                    } else {

                                        // With no out hour entered there is nothing to order
                                        // against, so only the in hour and format change.
                                        int prevHour = braroTec.getInTime().getHours();
                                        braroTec.getInTime().setHours(prevHour + hours);
                                        braroTec.getInTime().setTimeFormat(timeFormat);

                                    }

                                }
                            } else if (positionType.equals("OutFieldTimeFormat")) {
                                // The out-side toggle needs an entered out hour, and the copy of
                                // the old out time is taken here as well.
                                if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1) {
                                    int prevHours;
                                    oldInOutTime.setDay(braroTec.getOutTime().getDay());
                                    oldInOutTime.setMonth(braroTec.getOutTime().getMonth());
                                    oldInOutTime.setYear(braroTec.getOutTime().getYear());
                                    oldInOutTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    oldInOutTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    oldInOutTime.setHours(braroTec.getOutTime().getHours());
                                    oldInOutTime.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                    oldInOutTime.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());
                                    oldInOutTime.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                    oldInOutTime.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                    oldInOutTime.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());

                                    // The toggled out time is rebuilt on the weekday's date with
                                    // the new format. In this branch afterSeconds holds the in
                                    // time and beforeSeconds2 holds the shifted out time.
                                    TimeEntries beforeTime = new TimeEntries();
                                    beforeTime.setHours(braroTec.getOutTime().getHours());
                                    beforeTime.setMinutes(braroTec.getOutTime().getMinutes());
                                    beforeTime.setSeconds(braroTec.getOutTime().getSeconds());
                                    beforeTime.setTimeFormat(timeFormat);
                                    beforeTime.setDay(weekdayData.getDay());
                                    beforeTime.setMonth(weekdayData.getMonth());
                                    beforeTime.setYear(weekdayData.getYear());
                                    if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                        Calendar afterSeconds = Calendar.getInstance();
                                        afterSeconds.clear();
                                        afterSeconds.set(braroTec.getInTime().getYear(), braroTec.getInTime().getMonth() - 1, braroTec.getInTime().getDay(),
                                                braroTec.getInTime().getHours(),
                                                braroTec.getInTime().getMinutes(),
                                                braroTec.getInTime().getSeconds());
                                        Calendar beforeSeconds2 = Calendar.getInstance();
                                        beforeSeconds2.clear();
                                        beforeSeconds2.set(beforeTime.getYear(), beforeTime.getMonth() - 1, beforeTime.getDay(),
                                                beforeTime.getHours(),
                                                beforeTime.getMinutes(),
                                                beforeTime.getSeconds());
                                        prevHours = hours;
                                        beforeSeconds2.setTimeInMillis(beforeSeconds2.getTimeInMillis() + (prevHours * 3600000L));
                                        // If the new out time is 24 hours or more after the in
                                        // time, the out time moves back one day; the stored out
                                        // fields come from that calendar.
                                        if (beforeSeconds2.getTimeInMillis() - afterSeconds.getTimeInMillis() >= 24 * 3600000L) {
                                            beforeSeconds2.add(Calendar.DATE, -1);
                                            braroTec.getOutTime().setHours(beforeSeconds2.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(beforeSeconds2.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(beforeSeconds2.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(beforeSeconds2.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getOutTime().setMonth(beforeSeconds2.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(beforeSeconds2.get(Calendar.YEAR));
                                            braroTec.getOutTime().setTimeFormat(timeFormat);

                                        } else if (afterSeconds.getTimeInMillis() > beforeSeconds2.getTimeInMillis()) {
                                            beforeSeconds2.add(Calendar.DATE, 1);
                                            braroTec.getOutTime().setHours(beforeSeconds2.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(beforeSeconds2.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(beforeSeconds2.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(beforeSeconds2.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getOutTime().setMonth(beforeSeconds2.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(beforeSeconds2.get(Calendar.YEAR));
                                            braroTec.getOutTime().setTimeFormat(timeFormat);

                                        } else {

                                            // Otherwise the shifted out time is stored as it is,
                                            // with the weekday's date plus any rollover from the
                                            // shift.
                                            braroTec.getOutTime().setHours(beforeSeconds2.get(Calendar.HOUR_OF_DAY));
                                            braroTec.getOutTime().setMinutes(beforeSeconds2.get(Calendar.MINUTE));
                                            braroTec.getOutTime().setSeconds(beforeSeconds2.get(Calendar.SECOND));

                                            braroTec.getOutTime().setDay(beforeSeconds2.get(Calendar.DAY_OF_MONTH));
                                            braroTec.getOutTime().setMonth(beforeSeconds2.get(Calendar.MONTH) + 1);
                                            braroTec.getOutTime().setYear(beforeSeconds2.get(Calendar.YEAR));
                                            braroTec.getOutTime().setTimeFormat(timeFormat);

                                        }
                                    } else {

                                        // With no in hour entered, only the out hour and format
                                        // change.
                                        int prevHour = braroTec.getOutTime().getHours();
                                        braroTec.getOutTime().setHours(prevHour + hours);
                                        braroTec.getOutTime().setTimeFormat(timeFormat);
                                    }
                                }
                            }
                            // The punch is revalidated only when both sides are set, overlap is
                            // not allowed and the server is not flagged down. The call may return
                            // a different BraroTec instance.
                            if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1 &&
                                    braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {

                                if (!fragment.timesheetData.getOverlapAllowed() && !ServiceUtils.isServerDown) {
                                    braroTec = fragment.timesheetData.validateInOutBraroTec(fragment.currentWeekDayIndex, positionOfItem);
                                }

                            } else {
                                // With a side still unset, the app-wide flag stays valid, and
                                // hasInoutTimeError skips the blanking step and the overlap dialog
                                // below.
                                IxraNixApp.isValidTimeEntry = true;
                                hasInoutTimeError = true;
                            }
                            // An invalid side is blanked to -1 hours, minutes and seconds with an
                            // empty format. For an in-side toggle, an invalid out time also blanks
                            // the in time. The untoggled side is then marked valid, so the check
                            // below depends only on the toggled side.
                            if (!hasInoutTimeError) {
                                if (positionType.equals("InFieldTimeFormat")) {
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
                                } else if (positionType.equals("OutFieldTimeFormat")) {
                                    if (!braroTec.getOutTime().isValidTimeEntry()) {
                                        braroTec.getOutTime().setHours(-1);
                                        braroTec.getOutTime().setMinutes(-1);
                                        braroTec.getOutTime().setSeconds(-1);
                                        braroTec.getOutTime().setTimeFormat("");
                                    }
                                    braroTec.getInTime().setValidTimeEntry(true);
                                }

                            }
                            // When both sides are valid, the app-wide flag is set. Otherwise
                            // ValidationFlag goes false, which stops the crossover check and the
                            // view refresh; an in-side toggle also puts back the copied out time,
                            // and the app-wide flag is cleared only when both sides were set.
                            if ((braroTec.getInTime().isValidTimeEntry()) && braroTec.getOutTime().isValidTimeEntry()) {

                                IxraNixApp.isValidTimeEntry = true;
                            } else {
                                ValidationFlag = false;

                                if (positionType.equals("InFieldTimeFormat")) {
                                    braroTec.setOutTime(oldInOutTime);
                                }
                                if (!hasInoutTimeError) {
                                    IxraNixApp.isValidTimeEntry = false;
                                }
                            }
                            // Finds the row's time field by its InField_ or OutField_ tag; that
                            // field is passed to the overlap dialog's callback.
                            View timeButton = null;
                            EditTextWithBackIntercept editTextView = null;
                            if (positionType.equals("InFieldTimeFormat")) {
                                timeButton = (EditTextWithBackIntercept) fragment.mainScrollView.findViewWithTag("InField_" + positionOfItem);
                                editTextView = (EditTextWithBackIntercept) timeButton;
                            } else if (positionType.equals("OutFieldTimeFormat")) {
                                timeButton = (EditTextWithBackIntercept) fragment.mainScrollView.findViewWithTag("OutField_" + positionOfItem);
                                editTextView = (EditTextWithBackIntercept) timeButton;
                            }

                            // Overlap dialog, shown only when both sides were set and validation
                            // rejected the punch; it has a single OK button.
                            if (!hasInoutTimeError && !ValidationFlag) {
                                HashMap<String, Object> alertDialogArgs = new HashMap<>();
                                alertDialogArgs.put("Title", AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_overlap_text));
                                alertDialogArgs.put("Message", AppUtils.getStringSafe(fragment.getActivity(), StringResources.extendedinout_timeentry_overlappingtext));

                                alertDialogArgs.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text));
                                alertDialogArgs.put("PositiveButtonListener", new ClearEditTextDialogCallback(editTextView, 2));
                                IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(fragment.getActivity(), false, alertDialogArgs, "horizontal_button_mode");
                                alertDialog.showDialog();


                            }
                            if (ValidationFlag) {
                                // Reads the punch back from the list, not the local braroTec,
                                // which may be the instance returned by validation.
                                isMidnightCrossed = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec().isMidNightCrossOver();
                                // Crossover dialogs appear only when the timesheet allows
                                // splitting a punch at midnight; otherwise the carry-forward
                                // display below covers the crossing.
                                if (isMidnightCrossed == true && fragment.timesheetData.midnightCrossoverSplitAllowed) {

                                    BraroTec brarotec = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec();
                                    TimeEntries outTime = brarotec.getOutTime();

                                    HashMap<String, Object> alertDialogArgs = new HashMap<>();
                                    // The weekday's position in the week decides the dialog. The
                                    // last day gets a single OK dialog, since there is no next
                                    // weekday to name.
                                    int positionOfItem1 = fragment.timesheetData.getWeekdayDataArray().indexOf(weekdayData);

                                    if (positionOfItem1 == fragment.timesheetData.getWeekdayDataArray().size() - 1) {
                                        String message = "";
                                        message += AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message_last_weekday);
                                        alertDialogArgs.put("Message", Html.fromHtml(message));
                                        alertDialogArgs.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text));
                                        alertDialogArgs.put("PositiveButtonListener", new BraroTecDialogActionHandler(this, brarotec, outTime, timeProjectIndex,
                                                positionOfItem, 0));
                                        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(fragment.getActivity(), false, alertDialogArgs, "horizontal_button_mode");
                                        alertDialog.showDialog();

                                    } else {
                                        // For other days, the HTML message is built from the two
                                        // crossover strings, the crossover dates and the next
                                        // weekday's date in EEE, MMM dd form, and the dialog
                                        // offers Yes and Cancel.
                                        fragment.getActivity().invalidateOptionsMenu();
                                        String message = "";
                                        message += AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message1);

                                        message += BraroTecApplier.formatCrossoverDates(fragment.timesheetData.getWeekdayDataArray(), brarotec, fragment.currentWeekDayIndex);

                                        message += AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message2);
                                        Calendar outtimeCal = Calendar.getInstance();
                                        outtimeCal.clear();
                                        // The next weekday is read at index + 1, which exists
                                        // because this branch excludes the last index.
                                        int nextIndex = positionOfItem1 + 1;
                                        WeekdayData nextWeekday = fragment.timesheetData.getWeekdayDataArray().get(nextIndex);
                                        int currentOutTimeYear = nextWeekday.getYear();
                                        int currentOutTimeMonth = nextWeekday.getMonth();
                                        int currentOutTimeDay = nextWeekday.getDay();
                                        outtimeCal.set(currentOutTimeYear, currentOutTimeMonth - 1, currentOutTimeDay);
                                        message += ServiceUtils.formatDate("EEE, MMM dd", outtimeCal);
                                        alertDialogArgs.put("Message", Html.fromHtml(message));
                                        alertDialogArgs.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_yes));
                                        alertDialogArgs.put("PositiveButtonListener", new InOutDayDialogCallback(this, brarotec, outTime, timeProjectIndex, 1));
                                        alertDialogArgs.put("NegativeButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringResources.cancel));
                                        alertDialogArgs.put("NegativeButtonListener", new BraroTecDialogActionHandler(this, brarotec, outTime, timeProjectIndex, positionOfItem, 1));


                                        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(fragment.getActivity(), false, alertDialogArgs, "horizontal_button_mode");
                                        alertDialog.showDialog();
                                        // Runs right after showDialog returns, so the out time
                                        // goes back to its copy while the dialog is still open.
                                        // The callbacks hold the outTime object that was read
                                        // before this restore.
                                        brarotec.setOutTime(oldInOutTime);
                                    }

                                }
                            }
                            // With splitting not allowed, a crossing punch shows its actual time
                            // plus a carry-forward amount and the crossover date as EEE dd; every
                            // other case shows the calculated total. isMidnightCrossed can be true
                            // only if validation passed.
                            if (isMidnightCrossed == true && !fragment.timesheetData.midnightCrossoverSplitAllowed) {
                                midnightCrossOverDate = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec().getMidnightCrossOverDate("EEE dd");
                                calculatedTotalTime = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec().getActualTime();
                                carryForwardTotalTime = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec().getCarryForwardTotalTime();
                            } else {
                                calculatedTotalTime = weekdayData.getTimesheetProject().get(timeProjectIndex).getBraroTec().getCalculatedTotalTime();
                            }

                            // True unless the punch crossed midnight and splitting is allowed,
                            // which is the case where a crossover dialog was just shown; only in
                            // that case are the weekday totals not recomputed here.
                            if(!fragment.timesheetData.midnightCrossoverSplitAllowed || (isMidnightCrossed == false || !fragment.timesheetData.midnightCrossoverSplitAllowed )) {
                                fragment.validateAndUpdateWeekdayTotalHours(true);
                            }
                        } else if (positionType.equals("InFieldTimeFormat")) {
                            int prevHour = braroTec.getInTime().getHours();
                            braroTec.getInTime().setHours(prevHour + hours);
                            braroTec.getInTime().setTimeFormat(timeFormat);


                        } else if (positionType.equals("OutFieldTimeFormat")) {
                            int prevHour = braroTec.getOutTime().getHours();
                            braroTec.getOutTime().setHours(prevHour + hours);
                            braroTec.getOutTime().setTimeFormat(timeFormat);


                        }
                    }
                }
            }
            // ValidationFlag is also true when no row matched, and in that case the default totals
            // are shown. Every view is found by its tag plus the row index.
            if (ValidationFlag) {
                TextView calculatedDurationView = (TextView) fragment.mainScrollView.findViewWithTag("totalPunchDuration_" + positionOfItem);
                View carryForwardView = fragment.mainScrollView.findViewWithTag("carryForwardTime_" + positionOfItem);
                View carryForwardImageView = fragment.mainScrollView.findViewWithTag("carryForwardImage_" + positionOfItem);
                View midnightDateView = fragment.mainScrollView.findViewWithTag("midnightDateText_" + positionOfItem);
                TextView carryForwardTimeTextView = (TextView) carryForwardView;
                TextView midnightDateTextView = (TextView) midnightDateView;

                // The carry-forward time is shown with a leading plus sign and two decimals, next
                // to its icon and the crossover date.
                if (isMidnightCrossed == true && !fragment.timesheetData.midnightCrossoverSplitAllowed) {
                    carryForwardTimeTextView.setVisibility(View.VISIBLE);
                    String carryForwardDurationText = "+" + AppUtils.formatNumberString(2, carryForwardTotalTime);
                    carryForwardTimeTextView.setText(carryForwardDurationText);
                    carryForwardImageView.setVisibility(View.VISIBLE);
                    midnightDateView.setVisibility(View.VISIBLE);
                    midnightDateTextView.setText(midnightCrossOverDate);
                } else {
                    // Each view is hidden only if it was found. The carry-forward text goes
                    // INVISIBLE and keeps its space, while the icon and the date go GONE.
                    if (carryForwardTimeTextView != null) {
                        carryForwardTimeTextView.setVisibility(View.INVISIBLE);
                        carryForwardTimeTextView.setText("");
                    }

                    if (carryForwardImageView != null) {
                        carryForwardImageView.setVisibility(View.GONE);

                    }
                    if (midnightDateView != null) {
                        midnightDateView.setVisibility(View.GONE);
                    }
                }
                // Same condition as above, so the duration view stays as it is when a split dialog
                // was shown. Otherwise the total string is parsed as a localized number and shown
                // with two decimals.
                if(!fragment.timesheetData.midnightCrossoverSplitAllowed || (isMidnightCrossed == false || !fragment.timesheetData.midnightCrossoverSplitAllowed )) {
                    calculatedDuration = AppUtils.parseLocalizedDouble(calculatedTotalTime);
                    calculatedDurationView.setText(AppUtils.formatFixedDecimals(2, calculatedDuration));
                }
            }
            // Runs on every path past the sync check that does not throw, so the options menu is
            // rebuilt to match the new entry state.
            fragment.getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            // Any exception, including a bad tag or a failed cast, is passed to the app's error
            // handler instead of leaving the click handler.
            AppUtils.handleError(e, fragment.getActivity());
        }
    }
}
