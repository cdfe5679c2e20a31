/*
 * Handles focus changes on the in and out time fields of a timesheet day's punch rows. On focus
 * gain it centers the day strip, saves the field's text in the fragment, clears the field and
 * opens the custom keyboard. On focus loss it parses the typed digits, picks am or pm from the
 * neighbouring punches in weekdayData, and writes a TimeEntries into the row's BraroTec. It then
 * shifts the out date across midnight, runs overlap validation and may open a dialog. Row widgets
 * are found by tags of the form name_index, and edit state is shared through InOutFragment fields,
 * so each gain must come before its matching loss.
 */
package com.ixranix.timesheet.activities;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import app.format.BraroTecApplier;
import app.resources.ids.StringIds;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The field and punch row it acts on are read from the focused view's tag on every call rather
 * than stored. The tag must therefore be InField_n or OutField_n, with n an index into
 * weekdayData's project list. Any other prefix still passes the tag split but skips every am/pm
 * and write-back branch, leaving only the widget visibility changes.
 */
public class InOutFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment that owns the scroll views, the custom keyboard, the timesheet data and the edit
     * state this listener reads and writes: lastTimeEntered, validTimeEntered, isOverLapEntry and
     * selectedInOutField.
     */
    public final InOutFragment inOutFragment;
    /**
     * Day whose punch rows are read to infer am or pm and whose row at the tag's index receives
     * the new time. When it is null, the inference, write-back and empty-commit lookups are all
     * skipped and only the view updates run.
     */
    public final WeekdayData weekdayData;
    /**
     * Only the fragment and the day are kept; the focused view reaches the listener as
     * onFocusChange's argument on each call.
     */
    public InOutFieldFocusListener(EditTextWithBackIntercept editText, InOutFragment inOutFragment, WeekdayData weekdayData) {
        this.inOutFragment = inOutFragment;
        this.weekdayData = weekdayData;
    }

    /**
     * Splits on hasFocus into an edit-start path and a commit path. Both paths run inside an inner
     * try whose catch logs and returns, so validateAndUpdateWeekdayTotalHours runs only after a
     * path completes without an exception and without the early return taken while a sync is
     * running.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The outer try guards the weekday total recalculation that follows the inner block; its
        // catch logs the same message as the inner one.
        try {
            try {

                // The cast assumes the listener is attached only to EditTextWithBackIntercept
                // views. Any other view throws ClassCastException, which the inner catch prints
                // and logs before returning.
                EditTextWithBackIntercept editText = (EditTextWithBackIntercept) v;
                // While isSyncInProgress(true) reports a running sync the field may not be edited:
                // focus is cleared at once, the cursor is hidden when focus has just arrived and
                // shown again when it leaves. The return ends the whole method, so no parsing, no
                // write-back and no total recalculation happen.
                if(inOutFragment.isSyncInProgress(true)) {
                    v.clearFocus();
                    if (hasFocus){
                        editText.setCursorVisible(false);
                    } else{
                        editText.setCursorVisible(true);
                    }
                    return;
                }

                // Outside a sync the cursor is shown for both gain and loss, undoing any hiding
                // done by the blocked branch above on an earlier call.
                editText.setCursorVisible(true);

                // Edit-start path: remember the current text, empty the field for fresh digits and
                // hide the row widgets that belong to a finished entry.
                if(hasFocus) {
                    // scroll the day strip so the selected day sits in the middle of the screen
                    if(inOutFragment.customScrollDayViewList != null && inOutFragment.customScrollDayViewList.scrollView != null && inOutFragment.customScrollDayViewList.dayListContainer != null) {
                        // Centers the day container on screen. With a screen width of 1080, a
                        // container width of 200 and a container left edge at x = 700, the target
                        // left edge is 540 - 100 = 440, so the strip scrolls by 700 - 440 = 260
                        // pixels. A container left of the target gives a negative scroll.
                        int[] location = new int[2];
                        inOutFragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                        int screenWidth = IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;
                        int viewWidth = inOutFragment.customScrollDayViewList.dayListContainer.getWidth();
                        int displacementForViewToCenter = screenWidth / 2 - viewWidth / 2;
                        inOutFragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0] - displacementForViewToCenter, 0);
                    }
                    // Keeps the text shown before editing. The commit path puts it back when the
                    // typed value is empty or cannot be parsed, and overwrites it with the
                    // formatted value when a valid time is committed.
                    inOutFragment.lastTimeEntered = editText.getText().toString();
                    // isOverLapEntry is set at the end of a commit that was rejected for overlap.
                    // In that case validTimeEntered keeps the empty string set then instead of
                    // taking this text, and the flag is reset so the next focus gain copies the
                    // text again.
                    if (!inOutFragment.isOverLapEntry) {
                        inOutFragment.validTimeEntered = inOutFragment.lastTimeEntered;
                    } else {
                        inOutFragment.isOverLapEntry = false;
                    }
                    // Stored before the keyboard opens so the fragment's custom keyboard knows
                    // which field receives the typed digits.
                    inOutFragment.selectedInOutField = editText;
                    // Cleared so typed digits start from an empty field; the commit path reads the
                    // whole text as h, hh, hmm or hhmm and nothing else.
                    editText.setText("");
                    // A tag such as OutField_2 splits into the field kind before the underscore
                    // and the punch row index after it. A tag without an underscore or with a
                    // non-numeric index throws, and the inner catch ends the call.
                    String tag = (String) v.getTag();
                    String[] arr = tag.split("_");
                    String value = arr[0];
                    int arrayPosition = Integer.parseInt(arr[1]);
                    Button timeFormatBtn = null;
                    // The am/pm button of the same field kind and row is hidden while digits are
                    // typed; the commit path shows it again with the label it chooses.
                    if (value.equals("InField")) {
                        timeFormatBtn = (Button) inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + arrayPosition);
                    } else if (value.equals("OutField")) {
                        timeFormatBtn = (Button) inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + arrayPosition);
                    }
                    if (timeFormatBtn != null) {
                        timeFormatBtn.setVisibility(View.GONE);
                    }
                    // INVISIBLE keeps the layout's space, so hiding the total hours area does not
                    // make the row reflow while the field is being edited.
                    View v1 = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + arrayPosition);
                    if (v1 != null) {
                        v1.setVisibility(View.INVISIBLE);
                    }
                    // The total container stays clickable during editing as well as after it.
                    View view = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + arrayPosition);
                    if (view != null) {
                        view.setClickable(true);
                    }
                    // The comment area is hidden in the same reflow-free way as the total hours
                    // area.
                    View v3 = inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + arrayPosition);
                    if (v3 != null) {
                        v3.setVisibility(View.INVISIBLE);
                    }
                    // The duration text stays visible while the other row widgets are hidden.
                    View v4 = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + arrayPosition);
                    if (v4 != null) {
                        v4.setVisibility(View.VISIBLE);
                    }

                    // The carry-forward text is shown only when it already holds text, so a row
                    // without a carry-forward amount stays blank instead of showing an empty
                    // label.
                    View carryForwardTime = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + arrayPosition);
                    if (carryForwardTime != null) {
                        TextView textView = (TextView) carryForwardTime;
                        if (textView.getText() != null && !textView.getText().toString().isEmpty())
                            textView.setVisibility(View.VISIBLE);
                        else
                            textView.setVisibility(View.INVISIBLE);
                    }

                    // The check image for this row is hidden for the whole edit and is not shown
                    // again by either commit path.
                    View overlapImg = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + arrayPosition);
                    if (overlapImg != null) {
                        overlapImg.setVisibility(View.GONE);
                    }

                    // Only an OutField hides the midnight date label; focusing an InField leaves
                    // it as it was.
                    View midNightDateText = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + arrayPosition);
                    if (midNightDateText != null && value.equals("OutField")) {
                        midNightDateText.setVisibility(View.GONE);
                    }

                    // Opened last, once selectedInOutField already points at this field.
                    inOutFragment.showCustomKeyboard(inOutFragment.selectedInOutField);
                } else {
                    // Commit path. The text holds only what was typed since focus gain, because
                    // the field was emptied then.
                    final String in = editText.getText().toString();
                    final String punchIndexTagValue = (String) v.getTag();
                    String[] arrayValue = punchIndexTagValue.split("_");
                    String fieldTag = arrayValue[0];
                    // Same tag split as on focus gain; punchIndex selects the row in weekdayData
                    // and the suffix of every related widget tag below.
                    final int punchIndex = Integer.parseInt(arrayValue[1]);
                    // The button lookup depends on the field kind; an unknown kind leaves it null,
                    // and every later use checks for null.
                    View timeFormatButton = null;
                    if (fieldTag.equals("InField")) {
                        timeFormatButton = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + punchIndex);
                    } else if (fieldTag.equals("OutField")) {
                        timeFormatButton = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + punchIndex);
                    }
                    // Final copy of the button reference, cast to Button later when a valid time
                    // is shown. It may be null when the tag kind is neither InField nor OutField
                    // or the button is not in the scroll view.
                    final View finalTimeFormatButton = timeFormatButton;
                    // buttonText carries the am/pm label chosen below and becomes the entry's time
                    // format; it stays empty for input that does not parse to a valid time.
                    String buttonText = "";
                    // Non-empty input is parsed and committed. Empty input takes the final else
                    // branch, which writes nothing and only restores the previous text, button and
                    // widgets.
                    if (in != null && !in.isEmpty()) {
                        int hours;
                        int minutes;
                        int seconds;
                        int parsedHours;
                        int parsedMinutes;
                        // typed digits are h, hh, hmm or hhmm
                        int len = in.length();
                        // Digits map by length: 7 gives 7:00, 15 gives 15:00, 930 gives 9:30 and
                        // 1345 gives 13:45. An hour of 24 or more or minutes of 60 or more, such
                        // as 25 or 975, and any text longer than four characters set hours,
                        // minutes and seconds to -1. Non-digit text makes parseInt throw and the
                        // inner catch ends the call. Seconds are zero for every valid entry.
                        switch (len) {
                            case 1:
                                hours = Integer.parseInt(in);
                                minutes = 0;
                                seconds = 0;
                                break;
                            case 2:
                                parsedHours = Integer.parseInt(in.substring(0, 2));
                                if (parsedHours < 24) {
                                    hours = parsedHours;
                                    minutes = 0;
                                    seconds = 0;
                                    break;
                                } else {
                                    hours = -1;
                                    minutes = -1;
                                    seconds = -1;
                                    break;
                                }
                            case 3:
                                parsedHours = Integer.parseInt(in.substring(0, 1));
                                parsedMinutes = Integer.parseInt(in.substring(1, len));
                                if (parsedHours < 24 && parsedMinutes < 60) {
                                    hours = parsedHours;
                                    minutes = parsedMinutes;
                                    seconds = 0;
                                    break;
                                } else {
                                    hours = -1;
                                    minutes = -1;
                                    seconds = -1;
                                    break;
                                }
                            case 4:
                                parsedHours = Integer.parseInt(in.substring(0, 2));
                                parsedMinutes = Integer.parseInt(in.substring(2, len));
                                if (parsedHours < 24 && parsedMinutes < 60) {
                                    hours = parsedHours;
                                    minutes = parsedMinutes;
                                    seconds = 0;
                                    break;
                                } else {
                                    hours = -1;
                                    minutes = -1;
                                    seconds = -1;
                                    break;
                                }
                            default:
                                hours = -1;
                                minutes = seconds = -1;
                                break;
                        }

                        // customHour is the 12-hour reading of the typed hour: 15 gives 3, 0 and
                        // 12 both give 12, and 1 to 11 stay as they are. An invalid -1 stays -1,
                        // so the customHour > 0 test below doubles as the validity test.
                        int customHour = hours;
                        if (hours > 12) {
                            customHour = customHour % 12;
                        }
                        if (customHour == 0 || customHour == 12)
                            customHour = 12;
                        // Two-digit minute text for display. Later branches parse it back with
                        // Integer.parseInt, so 05 compares as 5 against stored minutes.
                        String mins;
                        if (minutes < 10)
                            mins = "0" + minutes;
                        else
                            mins = "" + minutes;

                        // Both totals start from the default_number resource and are replaced from
                        // the row's BraroTec once the row is found; they feed the total and
                        // carry-forward text at the end of the commit path.
                        String calculatedTotalTime = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.default_number);
                        String carryForwardTotalTime = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.default_number);

                        // Valid time: show it in 12-hour form and choose am or pm. The branches
                        // below may move hours by 12 so that it ends up as the 24-hour value
                        // stored in the entry.
                        if (customHour > 0) {
                            Button formatButton = null;
                            // The button is made visible before its label is known; its text and
                            // colour are set once the label has been chosen.
                            if (finalTimeFormatButton != null) {
                                finalTimeFormatButton.setVisibility(View.VISIBLE);
                                formatButton = (Button) finalTimeFormatButton;
                            }
                            // Display form is h:mm on the 12-hour clock, so 1345 shows as 1:45 and
                            // 0015 as 12:15.
                            String number = customHour + ":" + mins;
                            editText.setText(number);
                            // First guess taken straight from the typed 24-hour value: 1345 gives
                            // pm, while 930 and 0015 give am. The branches below refine it only
                            // for typed hours that can be read either way.
                            if (hours >= 12 && hours != 24) {
                                buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                            } else {
                                buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                            }

                            // work out AM/PM from the neighbouring punches
                            if (customHour != 12 && customHour != 0 && customHour > 0 && hours < 12) {

                                // The loop only locates the row at punchIndex; its body acts for
                                // that one j, and nothing happens when punchIndex lies outside the
                                // list.
                                if (weekdayData != null && weekdayData.getTimesheetProject().size() != 0) {
                                    for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {
                                        if (j == punchIndex) {
                                            int hrs;
                                            String format;
                                            if (fieldTag.equals("OutField")) {
                                                // For an out field, the earlier rows are searched
                                                // when this is not the first row and either the
                                                // previous row's in time is null or this row's in
                                                // time exists but is unset (-1). Otherwise this
                                                // row's own in time, or failing that the previous
                                                // row's out time, decides the label.
                                                if (j >= 1 && (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getInTime() == null || (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == -1))) {
                                                    List<TimesheetProjectData> timesheetProjectDataList = weekdayData.getTimesheetProject();
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        // Only rows before this punch are searched; subList
                                                        // returns a view, so the list itself is neither
                                                        // copied nor changed.
                                                        timesheetProjectDataList = timesheetProjectDataList.subList(0, punchIndex);
                                                    }
                                                    // Values of -1 and an empty format mean no earlier
                                                    // time was found; the last tests of the chain below
                                                    // look for exactly that.
                                                    int outHour = -1;
                                                    int outMin = -1;
                                                    String outFormat = "";
                                                    // latest time entered before this punch
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        // Walks backward and stops at the nearest earlier
                                                        // row holding a set time with a non-empty format.
                                                        // Within a row the out time is checked before the in
                                                        // time, so a row with both set supplies its out
                                                        // time.
                                                        for (int k = timesheetProjectDataList.size() - 1; k >= 0; k--) {
                                                            if (timesheetProjectDataList.get(k).getBraroTec().getOutTime() != null && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getMinutes();
                                                                break;
                                                            } else if (timesheetProjectDataList.get(k).getBraroTec().getInTime() != null && timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getInTime().getMinutes();
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    // The found format becomes the starting label; it is
                                                    // what remains when the typed hour and minute equal
                                                    // the earlier time exactly.
                                                    format = outFormat;
                                                    hrs = outHour;
                                                    int punchOutMinutes = outMin;
                                                    buttonText = format;
                                                    // A pm time stored below 12 is moved onto the
                                                    // 24-hour scale, so a pm 3 is compared as 15.
                                                    if (!format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text))) {
                                                        if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            if (hrs < 12) {
                                                                hrs = hrs + 12;
                                                            }
                                                        }
                                                    }
                                                    // Compares the earlier time hrs with the pm reading
                                                    // of the typed hour. An earlier time past that
                                                    // reading means the new time is the following
                                                    // morning: hrs 22 and a typed 9, whose pm reading is
                                                    // 21, give am.
                                                    if (hrs > customHour + 12) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == customHour) {
                                                        // Equal hours decide by minutes: an earlier 9:30 and
                                                        // a typed 9:10 give pm with hours 21, while a typed
                                                        // 9:45 gives am.
                                                        if (punchOutMinutes > Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = customHour + 12;
                                                        } else if (punchOutMinutes != Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        }

                                                    } else if (((format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text)) && hrs == customHour + 12) && (punchOutMinutes > Integer.parseInt(mins)))) {
                                                        // An earlier pm time at exactly the pm reading but
                                                        // with later minutes pushes the new time into the
                                                        // next morning: 21:30 pm followed by a typed 9:10
                                                        // gives am.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (((format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hrs < customHour))) {
                                                        // An earlier am time at a smaller hour keeps am: 8
                                                        // am followed by a typed 10 stays 10 am.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == -1 && punchOutMinutes == -1 && customHour < 12) {
                                                        //for the first punch it should be set as default to AM
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else {
                                                        // Every remaining case becomes pm and hours moves
                                                        // onto the 24-hour scale: an earlier 10 am followed
                                                        // by a typed 2 fails every test above and is stored
                                                        // as 14.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    }
                                                } else {
                                                    // Otherwise this row's own in time, when set,
                                                    // decides the label. An in hour below the typed hour
                                                    // means the out falls later the same morning: in 3
                                                    // and a typed 5 give am.
                                                    if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1) {
                                                        if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() < customHour) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        } else {
                                                            // With an am in time at the same hour, minutes
                                                            // decide: in 9:20 with a typed 9:40 stays am, while
                                                            // a typed 9:10 becomes pm with hours 21.
                                                            if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.getActivity().getString(StringResources.extendedinout_am_text))) {
                                                                if (customHour == weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() && Integer.parseInt(mins) > weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getMinutes()) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                } else if (customHour == weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() && Integer.parseInt(mins) < weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getMinutes()) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                    hours = customHour + 12;
                                                                } else {

                                                                    // Different hour, or the same hour and minute: pm
                                                                    // when the pm reading is after the in hour, as in 9
                                                                    // am followed by a typed 5 giving 17; otherwise am.
                                                                    if ((customHour + 12) > weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours()) {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                        hours = customHour + 12;
                                                                    } else {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                    }

                                                                }
                                                            } else {
                                                                // With a pm in time the out is am when its pm
                                                                // reading would fall before the in hour, so in 22
                                                                // and a typed 5 (pm reading 17) mean 5 the next
                                                                // morning. It is also am when hour and minute equal
                                                                // the in time exactly; every other case is pm with
                                                                // hours moved up by 12.
                                                                if ((customHour + 12) < weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours()) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                } else if ((customHour + 12) == weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() && mins != null && !mins.isEmpty() && Integer.parseInt(mins) == weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getMinutes()) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                } else {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                    hours = customHour + 12;
                                                                }
                                                            }
                                                        }

                                                    } else {

                                                        // No usable in time on this row: only from the third
                                                        // row on (punchIndex > 1) does the previous row's
                                                        // out time decide the label. For rows 0 and 1 the
                                                        // first guess, am, stays.
                                                        if (punchIndex > 1) {
                                                            if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() != -1) {
                                                                // A previous out hour at or below the typed hour
                                                                // keeps am: previous out 8 and a typed 10 stay 10
                                                                // am.
                                                                if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() <= customHour) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                } else if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.getActivity().getString(StringResources.extendedinout_am_text))) {
                                                                    if ((customHour + 12) > weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours()) {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                        hours = customHour + 12;
                                                                    } else {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                    }
                                                                } else {
                                                                    // Previous out is pm: am only when even the pm
                                                                    // reading comes before it, so a previous 22 followed
                                                                    // by a typed 5 (pm reading 17) gives am; otherwise
                                                                    // pm.
                                                                    if ((customHour + 12) < weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours()) {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                    } else {
                                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                        hours = customHour + 12;
                                                                    }
                                                                }

                                                            }


                                                        }

                                                    }
                                                }
                                            } else if (fieldTag.equals("InField")) {
                                                // For an in field the earlier rows are searched when
                                                // this is not the first row and the previous row's
                                                // out time is null or unset. On row 0 neither this
                                                // nor the next branch runs, so a typed 1 to 11 in
                                                // field on the first row stays am.
                                                if (j >= 1 && (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() == null || (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getHours() == -1))) {
                                                    List<TimesheetProjectData> timesheetProjectDataList = weekdayData.getTimesheetProject();
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        // The search covers only the rows before this punch,
                                                        // through a view of the list.
                                                        timesheetProjectDataList = timesheetProjectDataList.subList(0, punchIndex);
                                                    }
                                                    int outHour = -1;
                                                    int outMin = -1;
                                                    String outFormat = "";
                                                    // latest time entered before this punch
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        // The same backward scan appears in four branches of
                                                        // this method; each takes the nearest earlier set
                                                        // time, preferring a row's out time over its in
                                                        // time.
                                                        for (int k = timesheetProjectDataList.size() - 1; k >= 0; k--) {
                                                            if (timesheetProjectDataList.get(k).getBraroTec().getOutTime() != null && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getMinutes();
                                                                break;
                                                            } else if (timesheetProjectDataList.get(k).getBraroTec().getInTime() != null && timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getInTime().getMinutes();
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    // Normalization and the decision chain that follow
                                                    // are the same as in the out-field version above,
                                                    // with the same worked examples.
                                                    format = outFormat;
                                                    hrs = outHour;
                                                    int punchOutMinutes = outMin;
                                                    buttonText = format;
                                                    if (!format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text))) {
                                                        if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            if (hrs < 12) {
                                                                hrs = hrs + 12;
                                                            }
                                                        }
                                                    }
                                                    if (hrs > customHour + 12) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == customHour) {
                                                        if (punchOutMinutes > Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = customHour + 12;
                                                        } else if (punchOutMinutes != Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        }

                                                    } else if (((format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text)) && hrs == customHour + 12) && (punchOutMinutes > Integer.parseInt(mins)))) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (((format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hrs < customHour))) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == -1 && punchOutMinutes == -1 && customHour < 12) {
                                                        //for the first punch it should be set as default to AM
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    }
                                                } else if (punchIndex >= 1) {
                                                    // The previous row's out time is set whenever this
                                                    // branch is reached, so it decides the label for the
                                                    // in time, and its format is the starting label.
                                                    String timeFormat = "";
                                                    if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() != -1) {
                                                        timeFormat = weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getTimeFormat();
                                                        buttonText = timeFormat;
                                                        // When the previous out hour is above the typed hour
                                                        // and the previous out is pm with later minutes, the
                                                        // label is pm if the pm reading passes it and am
                                                        // otherwise: a previous 14:30 pm and a typed 3:00
                                                        // give pm.
                                                        if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() > hours) {
                                                            if (timeFormat.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text)) && weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getMinutes() > minutes) {
                                                                if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() < hours + 12) {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                                } else {
                                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                                }
                                                            } else if ((timeFormat.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) && (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() > hours + 12)) {
                                                                // A previous pm past the pm reading means the new in
                                                                // is the next morning: a previous 23:00 pm and a
                                                                // typed 1:00 give am.
                                                                buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                            } else {
                                                                // Any other case with a later previous hour becomes
                                                                // pm: a previous 10:00 am and a typed 3:00 give pm,
                                                                // stored as 15.
                                                                buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            }

                                                        } else if (timeFormat.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text))) {
                                                            // A previous am out at the same hour but with later
                                                            // minutes means the typed time is the evening: a
                                                            // previous 8:15 am and a typed 8:00 give pm.
                                                            // Otherwise the label stays the previous out's
                                                            // format.
                                                            if ((weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() == hours) && (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getMinutes() > minutes)) {
                                                                buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            }
                                                        }


                                                        // Applied once after the label is settled: a pm
                                                        // label moves hours onto the 24-hour scale, so 3
                                                        // becomes 15.
                                                        if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            hours = hours + 12;
                                                        }

                                                    } else if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getOutTime().getHours() == -1 && weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getInTime().getHours() != -1) {
                                                        if (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getInTime().getHours() > hours) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = hours + 12;
                                                        } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getInTime().getHours() == hours) &&
                                                                (weekdayData.getTimesheetProject().get(punchIndex - 1).getBraroTec().getInTime().getMinutes() > minutes)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = hours + 12;
                                                        }
                                                    }


                                                }
                                            }
                                        }
                                    }
                                }


                            } else if (customHour == 12) {
                                // Typed hour 0 or 12 (customHour 12). In this branch an am result
                                // sets hours to customHour - 12, which is 0, so 12:xx am is stored
                                // as hour 0.
                                if (weekdayData != null && weekdayData.getTimesheetProject().size() != 0) {
                                    for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {

                                        if (j == punchIndex) {

                                            String format;
                                            int hrs;
                                            if (fieldTag.equals("OutField")) {
                                                // First row with an unset in time: an out of 12 is
                                                // taken as midnight, am with hours 0.
                                                if (j == 0 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == -1) {
                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    hours = customHour - 12;
                                                } else if (j >= 1 && (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getInTime() == null || (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == -1))) {

                                                    // Later row where the previous in time is null or
                                                    // this row's in time is unset: the earlier rows are
                                                    // searched as in the branches above.
                                                    List<TimesheetProjectData> timesheetProjectDataList = weekdayData.getTimesheetProject();
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        timesheetProjectDataList = timesheetProjectDataList.subList(0, punchIndex);
                                                    }

                                                    int outHour = -1;
                                                    int outMin = -1;
                                                    String outFormat = "";
                                                    // latest time entered before this punch
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        // Same backward scan as in the 1 to 11 branches,
                                                        // nearest earlier set time first.
                                                        for (int k = timesheetProjectDataList.size() - 1; k >= 0; k--) {
                                                            if (timesheetProjectDataList.get(k).getBraroTec().getOutTime() != null && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getMinutes();
                                                                break;
                                                            } else if (timesheetProjectDataList.get(k).getBraroTec().getInTime() != null && timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getInTime().getMinutes();
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    // The found format is the starting label and
                                                    // survives only when hour and minute match the
                                                    // earlier time exactly.
                                                    format = outFormat;
                                                    hrs = outHour;
                                                    int punchOutMinutes = outMin;
                                                    buttonText = format;
                                                    // Besides moving pm hours onto the 24-hour scale,
                                                    // this normalization maps an am hour of 0 to 12, so
                                                    // an earlier 12:xx am compares equal to the typed
                                                    // 12.
                                                    if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text))) {
                                                        if (hrs == 0) {
                                                            hrs = hrs + 12;
                                                        }
                                                    } else if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                        if (hrs < 12) {
                                                            hrs = hrs + 12;
                                                        }
                                                    }
                                                    // The chain for a typed 12 follows the same pattern:
                                                    // an earlier time past the pm reading gives am, and
                                                    // equal hours decide by minutes. An am label with a
                                                    // typed hour of 12 switches to pm, an am before or a
                                                    // pm after the typed hour gives am, and no earlier
                                                    // time gives am. The label tests use buttonText,
                                                    // which here still holds the found format.
                                                    if (hrs > customHour + 12) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == customHour) {
                                                        // Equal hour of 12: later minutes on the earlier
                                                        // time give pm with hours customHour + 12, earlier
                                                        // minutes give am, and equal minutes keep the found
                                                        // format.
                                                        if (punchOutMinutes > Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = customHour + 12;
                                                        } else if (punchOutMinutes != Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        }

                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hours == 12) {
                                                        // An am label with a typed hour of 12 switches to
                                                        // pm.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hrs < customHour) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text)) && customHour < hrs) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == -1 && punchOutMinutes == -1) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    }
                                                } else if (j > 0 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == -1) {
                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    hours = customHour - 12;
                                                }
                                                // Runs after the branches above and, when it
                                                // matches, replaces their result. An in time set to
                                                // an hour other than 0 or 12 decides directly: a pm
                                                // in means the out 12 is midnight, so in 15:00 with
                                                // a typed 12:00 gives am and hours 0.
                                                if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != 0 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != 12) {
                                                    if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(StringResources.extendedinout_pm_text))) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        hours = customHour - 12;
                                                    } else if (hours == 0 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(StringResources.extendedinout_am_text))) {
                                                        // An am in time with a typed hour of 0 keeps
                                                        // midnight, am with hours 0.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        hours = customHour - 12;
                                                    } else {
                                                        // Otherwise an am in time before noon makes the
                                                        // typed 12 noon: in 9:00 am with a typed 1200 gives
                                                        // pm and hours 12.
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                    }
                                                } else if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(StringResources.extendedinout_am_text)) && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == 0) {
                                                    // In time at 12:xx am (stored hour 0): an out at or
                                                    // before its minutes is read as noon, so in 0:30
                                                    // with a typed 12:15 gives pm and hours 12. A typed
                                                    // 12:45 stays after midnight as am with hours 0.
                                                    if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getMinutes() >= minutes) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour;
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        hours = customHour - 12;
                                                    }
                                                } else if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1 && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() == 12) {
                                                    // In time at hour 12: a later typed minute gives pm
                                                    // with hours left as parsed, otherwise am with hours
                                                    // 0, so in 12:10 with a typed 12:05 gives 0:05 am.
                                                    if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getMinutes() < minutes) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        hours = customHour - 12;
                                                    }
                                                }
                                            } else if (fieldTag.equals("InField")) {
                                                // On the first row a typed 12 or 0 in the in field
                                                // becomes midnight, am with hours 0, whatever the
                                                // other punches hold.
                                                if (j == 0) {
                                                    buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    hours = customHour - 12;
                                                } else if (j >= 1 && (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() == null || (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getHours() == -1))) {
                                                    // Later row whose previous out time is null or
                                                    // unset: same scan and normalization as the
                                                    // out-field version.
                                                    List<TimesheetProjectData> timesheetProjectDataList = weekdayData.getTimesheetProject();
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        timesheetProjectDataList = timesheetProjectDataList.subList(0, punchIndex);
                                                    }
                                                    int outHour = -1;
                                                    int outMin = -1;
                                                    String outFormat = "";
                                                    // latest time entered before this punch
                                                    if (timesheetProjectDataList != null && timesheetProjectDataList.size() > 0) {
                                                        for (int k = timesheetProjectDataList.size() - 1; k >= 0; k--) {
                                                            if (timesheetProjectDataList.get(k).getBraroTec().getOutTime() != null && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getOutTime().getMinutes();
                                                                break;
                                                            } else if (timesheetProjectDataList.get(k).getBraroTec().getInTime() != null && timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours() != -1 && timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat() != null && !timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat().isEmpty()) {
                                                                outFormat = timesheetProjectDataList.get(k).getBraroTec().getInTime().getTimeFormat();
                                                                outHour = timesheetProjectDataList.get(k).getBraroTec().getInTime().getHours();
                                                                outMin = timesheetProjectDataList.get(k).getBraroTec().getInTime().getMinutes();
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    format = outFormat;
                                                    hrs = outHour;
                                                    int punchOutMinutes = outMin;
                                                    buttonText = format;
                                                    if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text))) {
                                                        if (hrs == 0) {
                                                            hrs = hrs + 12;
                                                        }
                                                    } else if (format.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                        if (hrs < 12) {
                                                            hrs = hrs + 12;
                                                        }
                                                    }
                                                    // Same chain as the out-field version, except that
                                                    // the equal-hour pm case sets hours to customHour
                                                    // rather than customHour + 12.
                                                    if (hrs > customHour + 12) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == customHour) {
                                                        if (punchOutMinutes > Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                            hours = customHour;
                                                        } else if (punchOutMinutes != Integer.parseInt(mins)) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        }

                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hours == 12) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text)) && hrs < customHour) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text)) && customHour < hrs) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else if (hrs == -1 && punchOutMinutes == -1) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        hours = customHour + 12;
                                                    }
                                                } else if (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getHours() != -1 && (weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(StringResources.extendedinout_pm_text)))) {
                                                    // Previous out is pm: a typed 12 stays pm at the
                                                    // same or later minutes, so a previous 12:10 with a
                                                    // typed 12:30 gives pm. Earlier minutes make it
                                                    // midnight, am with hours 0.
                                                    if (minutes >= weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getMinutes()) {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                    } else {
                                                        buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                        hours = customHour - 12;
                                                    }
                                                } else if (j >= 1 && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getHours() != -1) {
                                                    // Previous out at 12:xx am (hour 0, am): an earlier
                                                    // typed minute becomes pm, otherwise am with hours
                                                    // 0. A previous am out at any other hour leaves the
                                                    // first guess.
                                                    if ((weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getHours() == 0 && weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getTimeFormat().equals(inOutFragment.mainActivity.getString(StringResources.extendedinout_am_text)))) {
                                                        if (minutes < weekdayData.getTimesheetProject().get(j - 1).getBraroTec().getOutTime().getMinutes()) {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text);
                                                        } else {
                                                            buttonText = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_am_text);
                                                            hours = customHour - 12;
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }


                            }

                            // Applies the final label to the button; pm gets the lightblack
                            // background and any other label lightgray3.
                            if (formatButton != null) {
                                formatButton.setText(buttonText);
                                if (buttonText.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                    formatButton.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightblack));
                                } else {
                                    formatButton.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                                }
                            }
                            // Stores the formatted text so a later empty commit can restore it.
                            inOutFragment.lastTimeEntered = number;
                        } else {
                            // Input that did not parse restores the pre-edit text and, when there
                            // was some, shows the am/pm button again. buttonText is emptied and
                            // hours stays -1, so the write-back below leaves this field's stored
                            // entry untouched.
                            if (!inOutFragment.lastTimeEntered.isEmpty()) {
                                if (finalTimeFormatButton != null)
                                    finalTimeFormatButton.setVisibility(View.VISIBLE);
                            }
                            editText.setText(inOutFragment.lastTimeEntered);
                            buttonText = "";


                        }

                        // Placeholder replaced by the row's BraroTec inside the loop. It is read
                        // again after the loop, so the overlap handling works on whatever object
                        // validation returned.
                        BraroTec braroTec = new BraroTec();
                        // Cleared when the row ends up with a null or invalid in or out entry;
                        // that ends the loop and runs the overlap handling after it.
                        boolean proceedToNextEntry = true;

                        // The crossover flag and its display date stay false and empty unless the
                        // row passes the checks below.
                        boolean isMidNightCrossOver = false;
                        String midnightCrossOverDate = "";

                        if (weekdayData != null && weekdayData.getTimesheetProject().size() != 0) {

                            // As above, the loop only locates the row at punchIndex, and the flag
                            // stops it once that row is rejected.
                            for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {
                                if (proceedToNextEntry) {
                                    if (j == punchIndex) {
                                        braroTec = weekdayData.getTimesheetProject().get(j).getBraroTec();
                                        // Field-by-field copy of the out entry as it was before
                                        // this edit. When the row has no out entry the copy stays
                                        // a blank TimeEntries; it is used only by the next-day
                                        // split dialog branch below.
                                        TimeEntries timeEntries = new TimeEntries();
                                        if (braroTec.getOutTime() != null) {
                                            timeEntries.setDay(braroTec.getOutTime().getDay());
                                            timeEntries.setMonth(braroTec.getOutTime().getMonth());
                                            timeEntries.setYear(braroTec.getOutTime().getYear());
                                            timeEntries.setSeconds(braroTec.getOutTime().getSeconds());
                                            timeEntries.setMinutes(braroTec.getOutTime().getMinutes());
                                            timeEntries.setHours(braroTec.getOutTime().getHours());
                                            timeEntries.setTimeFormat(braroTec.getOutTime().getTimeFormat());
                                            timeEntries.setDurationDecimal(braroTec.getOutTime().getDurationDecimal());
                                            timeEntries.setValidTimeEntry(braroTec.getOutTime().isValidTimeEntry());
                                            timeEntries.setTimeEntryEdited(braroTec.getOutTime().isTimeEntryEdited());
                                            timeEntries.setTimeZoneUri(braroTec.getOutTime().getTimeZoneUri());
                                        }
                                        // Only a parsed time (hours 0 or more) is written; input
                                        // that failed to parse leaves the stored in time as it
                                        // was.
                                        if (fieldTag.equals("InField")) {
                                            if (hours >= 0) {
                                                // The new in entry takes its date from the day being
                                                // edited, its format from buttonText and its hours
                                                // in 24-hour form.
                                                TimeEntries timeEntry1 = new TimeEntries();
                                                timeEntry1.setHours(hours);
                                                timeEntry1.setMinutes(minutes);
                                                timeEntry1.setSeconds(seconds);
                                                timeEntry1.setTimeFormat(buttonText);
                                                timeEntry1.setDay(weekdayData.getDay());
                                                timeEntry1.setMonth(weekdayData.getMonth());
                                                timeEntry1.setYear(weekdayData.getYear());

                                                // With an out time already set, the out date is
                                                // moved so the out falls after the new in and less
                                                // than 24 hours later.
                                                if (braroTec.getOutTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getOutTime().getHours() != -1) {
                                                    Calendar calendarOutEntry = Calendar.getInstance();
                                                    calendarOutEntry.clear();
                                                    // Calendar months are zero-based, so the stored
                                                    // month is reduced by one here and increased by one
                                                    // when read back.
                                                    calendarOutEntry.set(braroTec.getOutTime().getYear(), braroTec.getOutTime().getMonth() - 1, braroTec.getOutTime().getDay(), braroTec.getOutTime().getHours(), braroTec.getOutTime().getMinutes(), braroTec.getOutTime().getSeconds());

                                                    Calendar calendarInEntry = Calendar.getInstance();
                                                    calendarInEntry.clear();
                                                    calendarInEntry.set(timeEntry1.getYear(), timeEntry1.getMonth() - 1, timeEntry1.getDay(), timeEntry1.getHours(), timeEntry1.getMinutes(), timeEntry1.getSeconds());

                                                    // diff is in milliseconds; 24 * 60 * 60 * 1000 below
                                                    // is one day.
                                                    long diff = calendarOutEntry.getTimeInMillis() - calendarInEntry.getTimeInMillis();

                                                    // Out 24 hours or more after the in: the out date
                                                    // moves back a day. In 9:00 on the 10th with out
                                                    // 10:00 on the 11th (25 hours apart) puts the out on
                                                    // the 10th.
                                                    if (diff >= 24 * 60 * 60 * 1000) {
                                                        calendarOutEntry.add(Calendar.DATE, -1);
                                                        TimeEntries isMidNightCrossoverPunchOutEntry = new TimeEntries();
                                                        isMidNightCrossoverPunchOutEntry.setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        isMidNightCrossoverPunchOutEntry.setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        isMidNightCrossoverPunchOutEntry.setYear(calendarOutEntry.get(Calendar.YEAR));
                                                        isMidNightCrossoverPunchOutEntry.setHours(braroTec.getOutTime().getHours());
                                                        isMidNightCrossoverPunchOutEntry.setMinutes(braroTec.getOutTime().getMinutes());
                                                        isMidNightCrossoverPunchOutEntry.setSeconds(braroTec.getOutTime().getSeconds());

                                                        // The stored out entry itself is changed in place,
                                                        // so any other holder of this TimeEntries sees the
                                                        // new date.
                                                        braroTec.getOutTime().setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        braroTec.getOutTime().setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        braroTec.getOutTime().setYear(calendarOutEntry.get(Calendar.YEAR));
                                                    } else if ((calendarInEntry.getTimeInMillis() > calendarOutEntry.getTimeInMillis())) {
                                                        // In after out on the calendar: the out moves to the
                                                        // next day, so in 22:00 with out 6:00 on the 10th
                                                        // puts the out on the 11th.
                                                        calendarOutEntry.add(Calendar.DATE, +1);
                                                        TimeEntries isMidNightCrossoverPunchOutEntry = new TimeEntries();
                                                        isMidNightCrossoverPunchOutEntry.setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        isMidNightCrossoverPunchOutEntry.setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        isMidNightCrossoverPunchOutEntry.setYear(calendarOutEntry.get(Calendar.YEAR));
                                                        isMidNightCrossoverPunchOutEntry.setHours(braroTec.getOutTime().getHours());
                                                        isMidNightCrossoverPunchOutEntry.setMinutes(braroTec.getOutTime().getMinutes());
                                                        isMidNightCrossoverPunchOutEntry.setSeconds(braroTec.getOutTime().getSeconds());

                                                        braroTec.getOutTime().setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        braroTec.getOutTime().setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        braroTec.getOutTime().setYear(calendarOutEntry.get(Calendar.YEAR));
                                                    }
                                                }
                                                // Replaces the row's in entry with the new object
                                                // rather than editing the old one.
                                                braroTec.setInTime(timeEntry1);
                                            }
                                        } else if (fieldTag.equals("OutField")) {
                                            // The out side mirrors the in side, but the date shift
                                            // is applied to the new out entry instead of the
                                            // stored one.
                                            if (hours >= 0) {
                                                TimeEntries timeEntry2 = new TimeEntries();
                                                timeEntry2.setHours(hours);
                                                timeEntry2.setMinutes(minutes);
                                                timeEntry2.setSeconds(seconds);
                                                timeEntry2.setTimeFormat(buttonText);
                                                timeEntry2.setDay(weekdayData.getDay());
                                                timeEntry2.setMonth(weekdayData.getMonth());
                                                timeEntry2.setYear(weekdayData.getYear());

                                                // Only a set in time can move the out date; without
                                                // one the out keeps the day's own date.
                                                if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                                    Calendar calendarInEntry = Calendar.getInstance();
                                                    calendarInEntry.clear();
                                                    calendarInEntry.set(braroTec.getInTime().getYear(), braroTec.getInTime().getMonth() - 1, braroTec.getInTime().getDay(), braroTec.getInTime().getHours(), braroTec.getInTime().getMinutes(), braroTec.getInTime().getSeconds());

                                                    Calendar calendarOutEntry = Calendar.getInstance();
                                                    calendarOutEntry.clear();
                                                    calendarOutEntry.set(timeEntry2.getYear(), timeEntry2.getMonth() - 1, timeEntry2.getDay(), timeEntry2.getHours(), timeEntry2.getMinutes(), timeEntry2.getSeconds());

                                                    long diff = calendarOutEntry.getTimeInMillis() - calendarInEntry.getTimeInMillis();

                                                    // In 22:00 on the 10th with a typed 2:00 am dated
                                                    // the 10th lies before the in, so the else branch
                                                    // moves the out to the 11th; a gap of 24 hours or
                                                    // more moves it back a day instead.
                                                    if (diff >= 24 * 60 * 60 * 1000) {
                                                        calendarOutEntry.add(Calendar.DATE, -1);
                                                        timeEntry2.setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        timeEntry2.setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        timeEntry2.setYear(calendarOutEntry.get(Calendar.YEAR));
                                                    } else if ((calendarInEntry.getTimeInMillis() > calendarOutEntry.getTimeInMillis())) {
                                                        calendarOutEntry.add(Calendar.DATE, +1);
                                                        timeEntry2.setDay(calendarOutEntry.get(Calendar.DAY_OF_MONTH));
                                                        timeEntry2.setMonth(calendarOutEntry.get(Calendar.MONTH) + 1);
                                                        timeEntry2.setYear(calendarOutEntry.get(Calendar.YEAR));
                                                    }
                                                }
                                                // Replaces the row's out entry with the new object.
                                                braroTec.setOutTime(timeEntry2);
                                            }
                                        }
                                        // Overlap checks run only when both entries are set. When
                                        // the timesheet forbids overlaps and
                                        // ServiceUtils.isServerDown is false, braroTec becomes the
                                        // result of validateInOutBraroTec for this weekday index
                                        // and punch index, and that result drives everything after
                                        // this point.
                                        if (braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1 && braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1) {
                                            if (!inOutFragment.timesheetData.getOverlapAllowed() && !ServiceUtils.isServerDown) {
                                                braroTec = inOutFragment.timesheetData.validateInOutBraroTec(inOutFragment.currentWeekDayIndex, punchIndex);
                                            }
                                            // An entry marked invalid is blanked to -1 with an
                                            // empty format but stays marked invalid, which the
                                            // check below and the overlap block after the loop
                                            // rely on.
                                            if (braroTec.getInTime().isValidTimeEntry() == false) {
                                                braroTec.getInTime().setHours(-1);
                                                braroTec.getInTime().setMinutes(-1);
                                                braroTec.getInTime().setSeconds(-1);
                                                braroTec.getInTime().setTimeFormat("");
                                            }
                                            if (braroTec.getOutTime().isValidTimeEntry() == false) {
                                                braroTec.getOutTime().setHours(-1);
                                                braroTec.getOutTime().setMinutes(-1);
                                                braroTec.getOutTime().setSeconds(-1);
                                                braroTec.getOutTime().setTimeFormat("");
                                            }
                                        }
                                        // Stops when either entry is null or marked invalid. A
                                        // null entry also lands here, so the block after the loop
                                        // clears validTimeEntered and sets isOverLapEntry, though
                                        // it opens a dialog only for an entry marked invalid.
                                        if (braroTec.getInTime() == null || !braroTec.getInTime().isValidTimeEntry() || braroTec.getOutTime() == null || !braroTec.getOutTime().isValidTimeEntry()) {
                                            proceedToNextEntry = false;
                                        }

                                        // The crossover flag is read from the row's own BraroTec
                                        // in weekdayData, not from the validation result.
                                        if (proceedToNextEntry) {
                                            isMidNightCrossOver = weekdayData.getTimesheetProject().get(j).getBraroTec().isMidNightCrossOver();
                                            // With crossover splitting allowed, the user is asked
                                            // about the split in a dialog, and the weekday's
                                            // position in the week's array decides which message
                                            // and buttons appear.
                                            if (isMidNightCrossOver && inOutFragment.timesheetData.midnightCrossoverSplitAllowed) {
                                                final BraroTec punchInInstance = weekdayData.getTimesheetProject().get(j).getBraroTec();
                                                final TimeEntries punchOutEntry = punchInInstance.getOutTime();
                                                final int entryIndex = j;

                                                HashMap<String, Object> dialogParams = new HashMap<>();
                                                // indexOf returns -1 when this day is not in the
                                                // array, which makes the else branch read index 0 as
                                                // the next day.
                                                int weekdayPosition = inOutFragment.timesheetData.getWeekdayDataArray().indexOf(weekdayData);
                                                // On the last weekday the dialog has only an OK
                                                // button, wired to DialogConfirmAction with a last
                                                // argument of 0, and the punch's out entry is left
                                                // as it is.
                                                if (weekdayPosition == (inOutFragment.timesheetData.getWeekdayDataArray().size() - 1)) {
                                                    dialogParams.put("Message", Html.fromHtml("" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message_last_weekday)));
                                                    dialogParams.put("PositiveButtonLabel", AppUtils.getStringSafe(inOutFragment.getActivity(), StringIds.dialog_ok_msg_text));
                                                    dialogParams.put("PositiveButtonListener", new DialogConfirmAction(this, punchInInstance, punchOutEntry, entryIndex, punchIndex, 0));
                                                    IxnerexAlertDialog.show(inOutFragment.getActivity(), false, dialogParams, "horizontal_button_mode").showDialog();
                                                } else {
                                                    // Otherwise the message joins two resource texts
                                                    // around the punch date from
                                                    // BraroTecApplier.formatPunchDate and ends with the
                                                    // next weekday's date formatted as EEE, MMM dd.
                                                    String messageBeginning = "" + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message1);
                                                    String dueDate = BraroTecApplier.formatPunchDate(inOutFragment.timesheetData.getWeekdayDataArray(), punchInInstance, inOutFragment.currentWeekDayIndex);
                                                    String messageEnd = AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_crossover_message2);
                                                    Calendar calendar = Calendar.getInstance();
                                                    calendar.clear();
                                                    WeekdayData nextWeekdayData = inOutFragment.timesheetData.getWeekdayDataArray().get(weekdayPosition + 1);
                                                    // Weekday month values are one-based, hence the -1
                                                    // for Calendar.
                                                    calendar.set(nextWeekdayData.getYear(), nextWeekdayData.getMonth() - 1, nextWeekdayData.getDay());
                                                    dialogParams.put("Message", Html.fromHtml(messageBeginning + dueDate + messageEnd + ServiceUtils.formatDate("EEE, MMM dd", calendar)));
                                                    dialogParams.put("PositiveButtonLabel", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_timesheetdayviewinout_dialog_yes));
                                                    // Yes goes to InOutDayDialogCallback and Cancel to
                                                    // DialogConfirmAction with a last argument of 1;
                                                    // both receive the punch, the out entry it held at
                                                    // this point and the row index.
                                                    InOutDayDialogCallback crossoverSplitClickListener = new InOutDayDialogCallback(this, punchInInstance, punchOutEntry, entryIndex, 0);
                                                    dialogParams.put("PositiveButtonListener", crossoverSplitClickListener);
                                                    dialogParams.put("NegativeButtonLabel", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.cancel));
                                                    dialogParams.put("NegativeButtonListener", new DialogConfirmAction(this, punchInInstance, punchOutEntry, entryIndex, punchIndex, 1));
                                                    IxnerexAlertDialog.show(inOutFragment.getActivity(), false, dialogParams, "horizontal_button_mode").showDialog();
                                                    // Once the dialog has been shown, the punch's out
                                                    // entry is swapped for the pre-edit copy taken at
                                                    // the start of the loop, while the dialog callbacks
                                                    // keep the entry passed to them.
                                                    punchInInstance.setOutTime(timeEntries);
                                                }
                                            }
                                        } else {
                                            AppUtils.formatFixedDecimals(2, 0.0);
                                        }

                                        // Without splitting, a crossover punch shows its actual
                                        // time as the total, plus a carry-forward amount and the
                                        // midnight date as EEE dd; every other row, rejected ones
                                        // included, uses its calculated total.
                                        if (isMidNightCrossOver && !inOutFragment.timesheetData.midnightCrossoverSplitAllowed) {
                                            midnightCrossOverDate = weekdayData.getTimesheetProject().get(j).getBraroTec().getMidnightCrossOverDate("EEE dd");
                                            calculatedTotalTime = weekdayData.getTimesheetProject().get(j).getBraroTec().getActualTime();
                                            carryForwardTotalTime = weekdayData.getTimesheetProject().get(j).getBraroTec().getCarryForwardTotalTime();
                                        } else {
                                            calculatedTotalTime = weekdayData.getTimesheetProject().get(j).getBraroTec().getCalculatedTotalTime();
                                        }
                                        // A rejected row ends the loop; the handling after it
                                        // works from braroTec as it was left.
                                        if (!proceedToNextEntry) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Rejected row: validTimeEntered is cleared. The side marked invalid has
                        // its flag set back to true and its text cleared, leaving a blank but
                        // valid entry, and an overlap dialog opens.
                        if (!proceedToNextEntry) {
                            EditTextWithBackIntercept inEditText = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("InField_" + punchIndex);
                            EditTextWithBackIntercept outEditText = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("OutField_" + punchIndex);
                            View outFieldBtn = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + punchIndex);
                            inOutFragment.validTimeEntered = "";
                            // The in side is checked first. When both sides are invalid, both
                            // fields are cleared, the out button is hidden and the dialog callback
                            // gets the in field.
                            if (braroTec != null && braroTec.getInTime() != null && braroTec.getInTime().isValidTimeEntry() == false) {
                                braroTec.getInTime().setValidTimeEntry(true);
                                inEditText.setText("");
                                if (braroTec.getOutTime().isValidTimeEntry() == false) {
                                    braroTec.getOutTime().setValidTimeEntry(true);
                                    outEditText.setText("");
                                    if (outFieldBtn != null) {
                                        outFieldBtn.setVisibility(View.GONE);
                                    }

                                }
                                HashMap<String, Object> dialogParams = new HashMap<>();
                                dialogParams.put("Title", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_overlap_text));
                                dialogParams.put("Message", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_overlapmsg_text));
                                dialogParams.put("PositiveButtonLabel", AppUtils.getStringSafe(inOutFragment.getActivity(), StringIds.dialog_ok_msg_text));
                                dialogParams.put("PositiveButtonListener", new ClearEditTextDialogCallback(inEditText, 0));
                                IxnerexAlertDialog.show(inOutFragment.getActivity(), false, dialogParams, "horizontal_button_mode").showDialog();
                            } else if (braroTec != null && braroTec.getOutTime() != null && braroTec.getOutTime().isValidTimeEntry() == false) {
                                // Only the out side is invalid: its field is cleared and the
                                // dialog callback gets the out field.
                                braroTec.getOutTime().setValidTimeEntry(true);
                                outEditText.setText("");
                                HashMap<String, Object> dialogParams = new HashMap<>();
                                dialogParams.put("Title", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_overlap_text));
                                dialogParams.put("Message", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_overlapmsg_text));
                                dialogParams.put("PositiveButtonLabel", AppUtils.getStringSafe(inOutFragment.getActivity(), StringIds.dialog_ok_msg_text));
                                dialogParams.put("PositiveButtonListener", new ClearEditTextDialogCallback(outEditText, 1));
                                IxnerexAlertDialog.show(inOutFragment.getActivity(), false, dialogParams, "horizontal_button_mode").showDialog();
                            }
                            // Makes the next focus gain skip copying the field's text into
                            // validTimeEntered.
                            inOutFragment.isOverLapEntry = true;
                        }
                        // Row widgets hidden during editing are shown again, and the check image
                        // stays hidden.
                        View view1 = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + punchIndex);
                        view1.setVisibility(View.VISIBLE);
                        inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + punchIndex).setVisibility(View.VISIBLE);
                        inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + punchIndex).setVisibility(View.VISIBLE);
                        View containerLayout = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + punchIndex);
                        if (containerLayout != null) {
                            containerLayout.setClickable(true);
                        }

                        View checkImage = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + punchIndex);
                        checkImage.setVisibility(View.GONE);

                        // The carry-forward text, image and midnight date appear only for a
                        // crossover punch while splitting is off, with the carry-forward amount
                        // prefixed by a plus sign; otherwise they are hidden and the text is
                        // cleared.
                        View carryForwardText = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + punchIndex);
                        View carryForwardImage = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + punchIndex);
                        View midNightDateText = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + punchIndex);
                        TextView dateText = (TextView) midNightDateText;
                        TextView carryForwardTv = (TextView) carryForwardText;
                        TextView total = (TextView) view1;
                        if (isMidNightCrossOver && !inOutFragment.timesheetData.midnightCrossoverSplitAllowed ) {
                            carryForwardTv.setVisibility(View.VISIBLE);
                            carryForwardTv.setText("+" + AppUtils.formatNumberString(2, carryForwardTotalTime));
                            carryForwardImage.setVisibility(View.VISIBLE);
                            midNightDateText.setVisibility(View.VISIBLE);
                            dateText.setText(midnightCrossOverDate);

                        } else {
                            if (carryForwardTv != null) {
                                carryForwardTv.setVisibility(View.INVISIBLE);
                                carryForwardTv.setText("");
                            }
                            if (carryForwardImage != null)
                                carryForwardImage.setVisibility(View.GONE);
                            if (midNightDateText != null)
                                midNightDateText.setVisibility(View.GONE);
                        }
                        // The condition is true unless splitting is enabled and the punch crosses
                        // midnight, so the total is left alone only while the split dialog is in
                        // charge. The total string goes through AppUtils.parseLocalizedDouble and
                        // is shown via formatFixedDecimals with 2.
                        boolean midNightCrossoverSplitEnabled = inOutFragment.timesheetData.midnightCrossoverSplitAllowed;
                        if (!midNightCrossoverSplitEnabled || !isMidNightCrossOver || !midNightCrossoverSplitEnabled) {
                            double parsedTotalTime = AppUtils.parseLocalizedDouble(calculatedTotalTime);
                            total.setText(AppUtils.formatFixedDecimals(2, parsedTotalTime));
                        }
                    } else {
                        // Empty commit: nothing is written; only the am/pm button and the row
                        // widgets are restored. braroTec stays null when the row is not found,
                        // which makes the total 0.
                        BraroTec braroTec = null;
                        if (weekdayData != null && weekdayData.getTimesheetProject().size() != 0) {
                            for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {
                                if (j == punchIndex) {
                                    braroTec = weekdayData.getTimesheetProject().get(j).getBraroTec();
                                    if (fieldTag.equals("InField")) {

                                        // An in field with a set in time and some earlier text
                                        // gets its button back with the stored in format: pm on
                                        // lightblack, any other format on lightgray3.
                                        if (weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getHours() != -1) {

                                            String timeFormat = weekdayData.getTimesheetProject().get(j).getBraroTec().getInTime().getTimeFormat();
                                            // With no earlier text the button stays hidden, as it
                                            // was left on focus gain.
                                            if (!inOutFragment.lastTimeEntered.isEmpty()) {
                                                if (fieldTag.equals("InField")) {

                                                    View inFieldButton = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + punchIndex);
                                                    if (inFieldButton != null) {
                                                        inFieldButton.setVisibility(View.VISIBLE);
                                                        Button button = (Button) inFieldButton;
                                                        button.setText(timeFormat);
                                                        if (timeFormat.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightblack));
                                                        } else {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                                                        }
                                                    }

                                                } else if (fieldTag.equals("OutField")) {
                                                    View inFieldButton = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + punchIndex);
                                                    if (inFieldButton != null) {
                                                        inFieldButton.setVisibility(View.VISIBLE);
                                                        Button button = (Button) inFieldButton;
                                                        button.setText(timeFormat);
                                                        if (timeFormat.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightblack));
                                                        } else {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                                                        }
                                                    }
                                                }

                                            }


                                        }
                                    } else if (fieldTag.equals("OutField")) {
                                        // An out field does the same with the stored out format.
                                        if (weekdayData.getTimesheetProject().get(j).getBraroTec().getOutTime() != null && weekdayData.getTimesheetProject().get(j).getBraroTec().getOutTime().getHours() != -1) {


                                            String timeFormat1 = weekdayData.getTimesheetProject().get(j).getBraroTec().getOutTime().getTimeFormat();

                                            if (!inOutFragment.lastTimeEntered.isEmpty()) {

                                                if (fieldTag.equals("InField")) {

                                                    View inFieldButton = inOutFragment.mainScrollView.findViewWithTag("InFieldTimeFormat_" + punchIndex);
                                                    if (inFieldButton != null) {
                                                        inFieldButton.setVisibility(View.VISIBLE);
                                                        Button button = (Button) inFieldButton;
                                                        button.setText(timeFormat1);
                                                        if (timeFormat1.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightblack));
                                                        } else {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                                                        }

                                                    }

                                                } else if (fieldTag.equals("OutField")) {
                                                    View inFieldButton = inOutFragment.mainScrollView.findViewWithTag("OutFieldTimeFormat_" + punchIndex);
                                                    if (inFieldButton != null) {
                                                        inFieldButton.setVisibility(View.VISIBLE);
                                                        Button button = (Button) inFieldButton;
                                                        button.setText(timeFormat1);
                                                        if (timeFormat1.equals(AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.extendedinout_pm_text))) {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightblack));
                                                        } else {
                                                            button.setBackgroundColor(inOutFragment.getActivity().getResources().getColor(ColorIds.lightgray3));
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Puts back the pre-edit text, which may be empty.
                        editText.setText(inOutFragment.lastTimeEntered);
                        // Widgets hidden on focus gain become visible again and the total
                        // container clickable.
                        View view1 = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + punchIndex);
                        if (view1 != null) {
                            view1.setVisibility(View.VISIBLE);
                        }
                        View v5 = inOutFragment.mainScrollView.findViewWithTag("punchDetailsCommentlayout_" + punchIndex);
                        if (v5 != null) {
                            v5.setVisibility(View.VISIBLE);
                        }
                        View v6 = inOutFragment.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + punchIndex);
                        if (v6 != null) {
                            v6.setClickable(true);
                        }
                        View view2 = inOutFragment.mainScrollView.findViewWithTag("totalPunchDuration_" + punchIndex);
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }

                        View carryForwardTime = inOutFragment.mainScrollView.findViewWithTag("carryForwardTime_" + punchIndex);
                        View carryForwardImage = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + punchIndex);
                        View midNightDateText = inOutFragment.mainScrollView.findViewWithTag("midnightDateText_" + punchIndex);
                        // The carry-forward text, image and midnight date follow whether the
                        // carry-forward text is empty, as on focus gain, but here the image and
                        // date are switched as well.
                        if (carryForwardTime != null) {
                            TextView textView = (TextView) carryForwardTime;
                            if (textView.getText() != null && !textView.getText().toString().isEmpty()) {
                                textView.setVisibility(View.VISIBLE);
                                carryForwardImage.setVisibility(View.VISIBLE);
                                midNightDateText.setVisibility(View.VISIBLE);
                            } else {
                                textView.setVisibility(View.INVISIBLE);
                                carryForwardImage.setVisibility(View.GONE);
                                midNightDateText.setVisibility(View.GONE);
                            }
                        }

                        View overlapImg = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + punchIndex);
                        if (overlapImg != null) {
                            overlapImg.setVisibility(View.GONE);
                        }
                        // The total comes from the row's calculated total, or 0.0 when the row was
                        // not found, and is shown with two decimals.
                        TextView total = (TextView) view2;
                        if (total != null) {
                            double parsedTotalTime = 0.0;
                            if (braroTec != null) {
                                String calculatedTotalTime = braroTec.getCalculatedTotalTime();
                                parsedTotalTime = AppUtils.parseLocalizedDouble(calculatedTotalTime);
                            }
                            total.setText(AppUtils.formatFixedDecimals(2, parsedTotalTime));
                        }
                    }
                }
            }catch (Exception e){
                // Any failure, including parse errors from a malformed tag or malformed input, is
                // printed and logged, and the return skips the weekday total recalculation.
                e.printStackTrace();
                LogHandler.getInstance().log("ERROR", "InOutFragment", "Error while calling InOutButtonFocusChangeListener");
                return;
            }
            // Reached only when the inner block finished, so the weekday totals include the
            // entries just written.
            inOutFragment.validateAndUpdateWeekdayTotalHours(false);
        } catch (Exception e) {
            // Failures during the recalculation are printed and logged with the same message as
            // the inner handler.
            e.printStackTrace();
            LogHandler.getInstance().log("ERROR", "InOutFragment", "Error while calling InOutButtonFocusChangeListener");
        }
    }

}
