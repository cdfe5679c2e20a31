/*
 * Handles the final text of one in or out punch button in a timesheet day row. afterTextChanged
 * acts only while the field's trigger flag is on, no add is in progress and the field is the
 * adapter's selected button. If the text is back to the In or Out label, it clears that punch. If
 * it is an "hh:mm" time with an am/pm label, it dates the time to the weekday and stores it in the
 * row's BraroTec, but only when validateOverlap accepts it. The button's customId, split on
 * underscores, picks the punch type and the row. After the edit, the row total, day hours and
 * timesheet total are recomputed; a rejection also resets the label and shows an overlap alert.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches one in or out punch button of a day row. When the user's edit is accepted, it writes the
 * time into that row's BraroTec, checks for overlaps, and refreshes the row, day and timesheet
 * totals.
 */
class InOutButtonTextChangeListener implements TextWatcher {

    /**
     * Owning timesheet; validateOverlap reads its weekday array, and calculateTimesheetTotal is
     * called on it after each handled edit.
     */
    private TimesheetData timesheetData;
    /**
     * Day of the edited row; its date stamps each new TimeEntries, and its project and time-off
     * lists feed the day total.
     */
    private WeekdayData weekdayData;
    /**
     * The watched button; its customId holds the punch type at split index 1 and the row index at
     * split index 3, and its trigger flag gates all handling.
     */
    private CustomInOutButton objCurrentField;
    /**
     * Row total label and day-hours label, both rewritten after each handled edit; a null total
     * label is skipped.
     */
    private TextView total, totalHours;
    /**
     * Position of weekdayData in the timesheet's weekday array; validateOverlap uses it to find
     * the same, previous and next day.
     */
    private int currentDayIndex;
    /**
     * Supplies the activity for strings and dialogs, and the addButtonPressed flag that suppresses
     * handling.
     */
    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
    /**
     * Holds selectedButton; only an edit on the button whose customId equals that one is
     * processed.
     */
    private DayListInOutAdapter objDayListInOutAdapter;
    /**
     * Only stores references; sPos must be weekdayData's position in timesheetData's weekday
     * array, or the neighbour-day checks look at the wrong days.
     */
    public InOutButtonTextChangeListener(TimesheetData timesheetData,
                                         WeekdayData weekdayData,
                                         CustomInOutButton objCurrentField,
                                         TextView total,
                                         TextView totalHours,
                                         int sPos,
                                         TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment,
                                         DayListInOutAdapter objDayListInOutAdapter) {

        this.timesheetData = timesheetData;
        this.weekdayData = weekdayData;
        this.objCurrentField = objCurrentField;
        this.total = total;
        this.totalHours = totalHours;
        this.currentDayIndex = sPos;
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
        this.objDayListInOutAdapter = objDayListInOutAdapter;
    }

    /**
     * All work happens inside one try, so any exception is logged instead of reaching the
     * text-change caller.
     */
    @Override
    public void afterTextChanged(Editable s) {

        // This local class exists only so getEnclosingMethod can supply this method's name for the
        // breadcrumb.
        @SuppressWarnings("unused")
        class local {
        }

        try {
            HashMap<String, String> analyticsData = null;

            analyticsData = new HashMap<>();
            // Resolves to afterTextChanged; the breadcrumb pairs it with the runtime class name.
            Method enclosingMethod = local.class.getEnclosingMethod();

            if (enclosingMethod != null) {
                String enclosingMethodName = enclosingMethod
                        .getName();
                analyticsData.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + enclosingMethodName);

                MobileUtil.logBreadCrumb(analyticsData);
            }

            // a time "hh:mm" followed by one of the four suffix labels
            String firstSuffix = MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), StringResources.extendedinout_am_text);
            String secondSuffix = MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), StringResources.extendedinout_pm_text);
            // Hours and minutes each take one or two digits, so "9:05" and "09:5" followed by a
            // space and one of the labels both fit; matches() later requires the whole trimmed
            // text to fit.
            String timeRegex = "[0-9]?[0-9]:[0-9]?[0-9] ("+firstSuffix+"|"+secondSuffix+"|"+MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), StringResources.key_am) +
                    "|"+ MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), StringResources.key_pm)+")";

            // With a null field nothing runs, not even the flag reset.
            if (objCurrentField != null) {

                // True only when the trigger flag is on, the adapter has a selected button and
                // both customIds are equal; a watcher on an out button that fires while the in
                // button is selected gets false.
                boolean correctField = (objCurrentField.getTriggerTextChangeListener()
                        && objDayListInOutAdapter.selectedButton != null && objCurrentField != null && objCurrentField.getCustomId() != null
                        && objCurrentField.getCustomId().equals(objDayListInOutAdapter.selectedButton.getCustomId())) ? true : false;

                // Text set while the flag is off, or while the fragment is adding a row, is
                // ignored; each early exit clears the flag, so it must be set again before the
                // next edit is handled.
                if (!objCurrentField.getTriggerTextChangeListener() ||
                        timesheetDayViewsInOutFragment.addButtonPressed) {
                    objCurrentField.triggerTextChangeListener = false;
                    return;
                }

                // Without a customId the field can't be mapped to a punch type or row, so it is
                // ignored.
                if(objCurrentField == null || objCurrentField.getCustomId() == null) {
                    objCurrentField.triggerTextChangeListener = false;
                    return;
                }

                // Edits on any field other than the adapter's selected button are ignored.
                if (!correctField) {
                    objCurrentField.triggerTextChangeListener = false;
                    return;
                }

                // The pattern is compiled on each call from the current resource strings.
                Pattern pattern = Pattern.compile(timeRegex);
                Matcher matcher = pattern.matcher(objCurrentField.getText().toString().trim());

                // Text equal to the In or Out label means the punch was cleared; this test runs
                // before the time pattern is tried.
                if ((objCurrentField.getText().toString().trim()).equals(MobileUtil
                        .getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.TSR_In_key)) ||
                        (objCurrentField.getText().toString().trim()).equals(MobileUtil
                                .getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.TSR_Out_key))) {
                    // For an id whose underscore parts are a, in, b, 2, elements[1] is "in" and
                    // elements[3] is "2", so the in time of row 2 is cleared.
                    String[] elements = objCurrentField.getCustomId().split("_");
                    BraroTec braroTec = weekdayData.getTimesheetProject().get(Integer.parseInt(elements[3])).getBraroTec();

                    // A row with no BraroTec has nothing to clear, but the totals below are still
                    // recomputed.
                    if (braroTec != null) {

                        if (elements[1].equals("in")) {
                            braroTec.setInTime(null);
                        } else {
                            braroTec.setOutTime(null);
                        }
                    }

                    // Only the back-save flag is raised here; auto-save is raised only when a time
                    // is stored.
                    IxraNixApp.canBackSave = true;
                    if (total != null && braroTec != null)
                        total.setText(String.valueOf(AppUtils.formatFixedDecimals(2, MobileUtil.
                                stringToDoubleWithLocale(braroTec.getCalculatedTotalTime()))));

                    // The rows come from the fragment's timesheetData at currentDayIndex, while
                    // time off comes from weekdayData.
                    ArrayList<TimesheetProjectData> timesheetProjectList = timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(currentDayIndex).getTimesheetProject();
                    ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();
                    float totalTime = 0.0f;
                    if (timesheetProjectList != null) {

                        for (TimesheetProjectData timesheetProjectData : timesheetProjectList) {

                            // Rows with no BraroTec or an empty total add nothing; for example,
                            // rows "2.50" and "" with 1.0 hours off sum to 3.5.
                            if (timesheetProjectData.getBraroTec() != null &&
                                    !timesheetProjectData.getBraroTec().getCalculatedTotalTime().equals(""))
                                totalTime = totalTime + Util.getFloatValue(timesheetProjectData.getBraroTec().getCalculatedTotalTime());
                        }
                    }
                    if (timeOffList != null) {

                        for (TimeOff timeOffData : timeOffList) {

                            if (timeOffData.getTime() != null)
                                totalTime += timeOffData.getTime().getDurationDecimal();
                        }
                    }

                    // The day value is updated first, and the timesheet total is recalculated
                    // after it.
                    weekdayData.getWeekdayHours().setDurationDecimal(totalTime);
                    totalHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

                    timesheetData.calculateTimesheetTotal();

                } else if (matcher.matches()) {

                    //caclulate inTime or outTime based on the punch type from customId
                    String[] elements = objCurrentField.getCustomId().split("_");
                    TimesheetProjectData currentProject = null;
                    BraroTec braroTec = null;
                    TimeEntries time = null;
                    // canSet records whether validateOverlap accepted the time, and it picks the
                    // success or rejection path below.
                    boolean canSet = false;

                    // The row index is clamped into the project list: with three rows, -1 picks
                    // row 0 and 5 picks row 2; validateOverlap still receives the unclamped index.
                    if (Integer.parseInt(elements[3]) < 0) {
                        currentProject = weekdayData.getTimesheetProject().get(0);
                    } else if (Integer.parseInt(elements[3]) >= weekdayData.getTimesheetProject().size()) {

                        currentProject = weekdayData.getTimesheetProject().get((weekdayData.getTimesheetProject().size()) - 1);
                    } else {

                        currentProject = weekdayData.getTimesheetProject().get(Integer.parseInt(elements[3]));
                    }

                    braroTec = currentProject.getBraroTec();
                    // A row without a BraroTec gets a new one attached, and it stays attached even
                    // if the time is later rejected.
                    if (braroTec == null) {
                        braroTec = new BraroTec();
                        currentProject.setBraroTec(braroTec);
                    }

                    // The punch takes the weekday's date; months are 1-based, as the Calendar
                    // conversions below subtract and add one.
                    time = new TimeEntries();

                    time.setDay(weekdayData.getDay());
                    time.setMonth(weekdayData.getMonth());
                    time.setYear(weekdayData.getYear());

                    // "hh" with "a" reads 12-hour text: 12:15 with the PM marker gives hour 12,
                    // and 12:00 with the AM marker gives hour 0.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    Date enteredTime = null;

                    try {

                        String enteredText = objCurrentField.getText().toString().trim();
                        // Index 0 is the default locale's AM marker and index 1 its PM marker.
                        String[] amPmStrings = new DateFormatSymbols(Locale.getDefault()).getAmPmStrings();
                        // The first and second labels are swapped for the locale markers, with the
                        // space kept, so SimpleDateFormat can read them; text ending in the key_am
                        // or key_pm labels passes unchanged and parses only if those labels equal
                        // the locale's own markers.
                        if (enteredText.endsWith(" " + firstSuffix))
                            enteredText = enteredText.substring(0, enteredText.length() - firstSuffix.length()) + amPmStrings[0];
                        else if (enteredText.endsWith(" " + secondSuffix))
                            enteredText = enteredText.substring(0, enteredText.length() - secondSuffix.length()) + amPmStrings[1];
                        enteredTime = sdf.parse(enteredText);

                    } catch (ParseException e) {
                        // On a parse failure enteredTime stays null, and time keeps only its date;
                        // hours, minutes and seconds stay as TimeEntries initialises them.
                        e.printStackTrace();
                    }

                    if (enteredTime != null) {

                        // Only the clock fields of the parsed Date are used, not its date;
                        // getHours returns 0 to 23.
                        time.setHours(enteredTime.getHours());
                        time.setMinutes(enteredTime.getMinutes());
                        time.setSeconds(enteredTime.getSeconds());
                    }

                    // For an in punch, the new time is first compared with any stored out time of
                    // the same row.
                    if (elements[1].equals("in")) {

                        Calendar originalOutTime = null;
                        if (braroTec.getOutTime() != null) {
                            //if outTime already exists, compare with in time and if inTime is greater, add one day to the outTime
                            Calendar calOutTime = Calendar.getInstance();
                            // clear() resets every field, milliseconds included, so the comparison
                            // depends only on the fields set next.
                            calOutTime.clear();
                            calOutTime.set(braroTec.getOutTime().getYear(), braroTec.getOutTime().getMonth() - 1,
                                    braroTec.getOutTime().getDay(), braroTec.getOutTime().getHours(),
                                    braroTec.getOutTime().getMinutes(), braroTec.getOutTime().getSeconds());

                            Calendar calInTime = Calendar.getInstance();
                            calInTime.clear();
                            calInTime.set(time.getYear(), time.getMonth() - 1, time.getDay(),
                                    time.getHours(), time.getMinutes(), time.getSeconds());

                            // Example: out stored as 02:00 on day D and new in 22:00 on D; the in
                            // is later, so the out becomes 02:00 on D+1 and the row reads as an
                            // overnight shift.
                            if (calInTime.getTimeInMillis() > calOutTime.getTimeInMillis()) {

                                // Kept so the out date can be put back if validateOverlap rejects
                                // the in time.
                                originalOutTime = (Calendar) calOutTime.clone();
                                calOutTime.setTimeInMillis(calOutTime.getTimeInMillis() + 24 * 60 * 60 * 1000);
                                // Only the date fields of the stored out time are written back,
                                // and this happens before validateOverlap runs. The original date
                                // is restored if the in time is then rejected and cleared.
                                braroTec.getOutTime().setDay(calOutTime.get(Calendar.DATE));
                                braroTec.getOutTime().setMonth(calOutTime.get(Calendar.MONTH) + 1);
                                braroTec.getOutTime().setYear(calOutTime.get(Calendar.YEAR));
                            }
                        }

                        //if punch times are not overlapping, set the punch time else reset the field
                        if (validateOverlap(timesheetData, currentDayIndex, time, braroTec, true, Integer.parseInt(elements[3]))) {

                            // Stored only after the check, so validateOverlap sees the row's
                            // previous in time together with the possibly moved out time.
                            braroTec.setInTime(time);
                            canSet = true;
                        } else {
                            // A rejected in time also clears the one stored before, not just the
                            // field text.
                            braroTec.setInTime(null);
                            if (originalOutTime != null) {
                                braroTec.getOutTime().setDay(originalOutTime.get(Calendar.DATE));
                                braroTec.getOutTime().setMonth(originalOutTime.get(Calendar.MONTH) + 1);
                                braroTec.getOutTime().setYear(originalOutTime.get(Calendar.YEAR));
                            }
                        }

                    } else if (elements[1].equals("out")) {

                        // Only the new out time's date moves; the stored in time is left
                        // unchanged.
                        if (braroTec.getInTime() != null) {
                            //if inTime already exists, compare with out time and if inTime is greater, add one day to the outTime
                            Calendar calInTime = Calendar.getInstance();
                            calInTime.clear();
                            calInTime.set(braroTec.getInTime().getYear(), braroTec.getInTime().getMonth() - 1,
                                    braroTec.getInTime().getDay(), braroTec.getInTime().getHours(),
                                    braroTec.getInTime().getMinutes(), braroTec.getInTime().getSeconds());

                            Calendar calOutTime = Calendar.getInstance();
                            calOutTime.clear();
                            calOutTime.set(time.getYear(), time.getMonth() - 1, time.getDay(),
                                    time.getHours(), time.getMinutes(), time.getSeconds());

                            if (calInTime.getTimeInMillis() > calOutTime.getTimeInMillis()) {

                                // Example: in 22:00 on day D and out entered as 06:00 on D; the
                                // out is earlier, so it becomes 06:00 on D+1, and Calendar rolls a
                                // month's last day over to the 1st of the next month.
                                calOutTime.setTimeInMillis(calOutTime.getTimeInMillis() + 24 * 60 * 60 * 1000);
                                time.setDay(calOutTime.get(Calendar.DATE));
                                time.setMonth(calOutTime.get(Calendar.MONTH) + 1);
                                time.setYear(calOutTime.get(Calendar.YEAR));
                            }
                        }

                        //if punch times are not overlapping, set the punch time else reset the field
                        if (validateOverlap(timesheetData, currentDayIndex, time, braroTec, false, Integer.parseInt(elements[3]))) {

                            braroTec.setOutTime(time);
                            canSet = true;
                        } else {
                            // A rejected out time likewise clears any out time stored before.
                            braroTec.setOutTime(null);
                        }
                    }

                    // Both save flags are raised only on this path, where a new time was stored.
                    if (canSet) {
                        IxraNixApp.canBackSave = true;
                        IxraNixApp.canAutoSave = true;

                        // Shows the row's calculated total with two fixed decimals.
                        if (total != null)
                            total.setText(String.valueOf(AppUtils.formatFixedDecimals(2, MobileUtil.
                                    stringToDoubleWithLocale(braroTec.getCalculatedTotalTime()))));

                        // Here both the rows and the time off come from weekdayData; the sum
                        // follows the same rule as in the clearing path.
                        ArrayList<TimesheetProjectData> timesheetProjectList = weekdayData.getTimesheetProject();
                        ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();
                        float totalTime = 0.0f;

                        if (timesheetProjectList != null) {

                            for (TimesheetProjectData timesheetProjectData : timesheetProjectList) {

                                if (timesheetProjectData.getBraroTec() != null &&
                                        !timesheetProjectData.getBraroTec().getCalculatedTotalTime().equals(""))
                                    totalTime = totalTime + Util.getFloatValue(timesheetProjectData.getBraroTec().getCalculatedTotalTime());
                            }
                        }
                        if (timeOffList != null) {

                            for (TimeOff timeOffData : timeOffList) {

                                if (timeOffData.getTime() != null)
                                    totalTime += timeOffData.getTime().getDurationDecimal();
                            }
                        }

                        weekdayData.getWeekdayHours().setDurationDecimal(totalTime);
                        totalHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

                        timesheetData.calculateTimesheetTotal();

                    } else {

                        // The rejected end has already been nulled on the punch, so the totals are
                        // recomputed even though nothing new was stored.
                        if (total != null)
                            total.setText(String.valueOf(AppUtils.formatFixedDecimals(2, MobileUtil.
                                    stringToDoubleWithLocale(braroTec.getCalculatedTotalTime()))));

                        ArrayList<TimesheetProjectData> timesheetProjectList = weekdayData.getTimesheetProject();
                        ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();
                        float totalTime = 0.0f;

                        if (timesheetProjectList != null) {

                            for (TimesheetProjectData timesheetProjectData : timesheetProjectList) {

                                if (timesheetProjectData.getBraroTec() != null &&
                                        !timesheetProjectData.getBraroTec().getCalculatedTotalTime().equals(""))
                                    totalTime = totalTime + Util.getFloatValue(timesheetProjectData.getBraroTec().getCalculatedTotalTime());
                            }
                        }
                        if (timeOffList != null) {

                            for (TimeOff timeOffData : timeOffList) {

                                if (timeOffData.getTime() != null)
                                    totalTime += timeOffData.getTime().getDurationDecimal();
                            }
                        }

                        weekdayData.getWeekdayHours().setDurationDecimal(totalTime);
                        totalHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

                        timesheetData.calculateTimesheetTotal();

                        // The field goes back to the In or Out label chosen by the "_in_" or
                        // "_out_" part of its customId, the same text the clearing path
                        // recognises.
                        if (objCurrentField.getCustomId().contains("_in_"))
                            objCurrentField.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.TSR_In_key));
                        else if (objCurrentField.getCustomId().contains("_out_"))
                            objCurrentField.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.TSR_Out_key));

                        // The dialog reads its title, message, button label and click listener
                        // from these string keys.
                        Map<String, Object> alertMap = new HashMap<>();

                        alertMap.put("Title",
                                MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(),
                                        R.string.NotificationMessage_Title_Overlap_Entry_Title));
                        alertMap.put("Message",
                                MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(),
                                        R.string.NotificationMessage_Overlap_Entry_Message));
                        alertMap.put("PositiveButtonLabel",
                                MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(),
                                        R.string.ok_button_label));
                        alertMap.put("PositiveButtonListener", new
                                IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
                                    @Override
                                    public void onClick(IxnerexAlertDialog dialog) {
                                        dialog.dismiss();
                                        // Focus returns to the rejected field so another time can
                                        // be entered.
                                        objCurrentField.requestFocus();
                                    }
                                });
                        IxnerexAlertDialog.getIxnerexAlertDialog(timesheetDayViewsInOutFragment.getActivity(), false, alertMap, "horizontal_button_mode").show();

                    }

                }
                // Reached after every edit handled past the guards, including text that is neither
                // a label nor a time, which changes nothing.
                objCurrentField.triggerTextChangeListener = false;
            }
        } catch (Exception e) {
            // Any exception, such as a non-numeric row index in the customId, is logged here; the
            // trigger flag is not cleared on this path.
            MobileUtil.logError(e,timesheetDayViewsInOutFragment.getActivity());
        }
    }

    /**
     * Left empty because only the final text, seen in afterTextChanged, is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Returns true at once when the timesheet allows overlaps. Otherwise the time is tested, in
     * order, against the same day's other rows, then the previous day, then the next day, and, for
     * an out time only, the next row's in time. Each stage runs only if all earlier ones passed.
     */
    private boolean validateOverlap(TimesheetData timesheetData, int sPos, TimeEntries time, BraroTec braroTec, boolean isInTime, int projectIndex) {

        boolean validTime = true;

        if(!timesheetData.getOverlapAllowed()) {
            // sPos is the day position and projectIndex the edited row; this list holds that day's
            // rows.
            ArrayList<TimesheetProjectData> timesheetProjectList = timesheetData.getWeekdayDataArray().get(sPos).getTimesheetProject();
            BraroTec validatePunch = null;
            TimeEntries validateInTime = null;
            TimeEntries validateOutTime = null;

            for (int index = 0; index < timesheetProjectList.size(); index++) {

                // The edited row is skipped so its own stored punch can't reject the new time.
                if (index != projectIndex) {

                    validatePunch = timesheetProjectList.get(index).getBraroTec();

                    if (validatePunch != null) {

                        validateInTime = validatePunch.getInTime();
                        validateOutTime = validatePunch.getOutTime();

                        // Only rows with both times set are tested; a row missing either end can't
                        // cause a rejection.
                        if (validateInTime != null && validateOutTime != null) {

                            // First test: the new time lies after the other row's in time and
                            // before its out time.
                            if (time.isAfter(validateInTime) && time.isBefore(validateOutTime)) {
                                validTime = false;
                                break;
                            }
                        }

                        if (validateInTime != null && validateOutTime != null) {

                            // Second test: if the edited row already has its other end, the span
                            // it would form is passed to the other row's isOverlapping; for an in
                            // time, that span runs from the new time to the stored out time.
                            if (isInTime && braroTec.getOutTime() != null) {

                                BraroTec tempPunch = new BraroTec();
                                tempPunch.setInTime(time);
                                tempPunch.setOutTime(braroTec.getOutTime());

                                if (validatePunch.isOverlapping(tempPunch)) {
                                    validTime = false;
                                    break;
                                }
                            } else if (!isInTime && braroTec.getInTime() != null) {

                                BraroTec tempPunch = new BraroTec();
                                tempPunch.setInTime(braroTec.getInTime());
                                tempPunch.setOutTime(time);

                                if (validatePunch.isOverlapping(tempPunch)) {
                                    validTime = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            BraroTec yesterdayPunch = null;
            TimeEntries yesterdayInTime = null;
            TimeEntries yesterdayOutTime = null;

            if(validTime) {

                // Day 0 has no previous day in this array; on the previous day every row is
                // checked, since no index is skipped there.
                if(sPos != 0) {

                    timesheetProjectList = timesheetData.getWeekdayDataArray().get(sPos - 1).getTimesheetProject();

                    for (int index = 0; index < timesheetProjectList.size(); index++) {

                        yesterdayPunch = timesheetProjectList.get(index).getBraroTec();

                        if (yesterdayPunch != null) {

                            yesterdayInTime = yesterdayPunch.getInTime();
                            yesterdayOutTime = yesterdayPunch.getOutTime();

                            // These are the same two tests as for the same day, run on the
                            // previous day's complete punches, including out times moved to the
                            // next day as above.
                            if (yesterdayInTime != null && yesterdayOutTime != null) {

                                if (time.isAfter(yesterdayInTime) && time.isBefore(yesterdayOutTime)) {
                                    validTime = false;
                                    break;
                                }
                            }

                            if (yesterdayInTime != null && yesterdayOutTime != null) {

                                if (isInTime && braroTec.getOutTime() != null) {

                                    BraroTec tempPunch = new BraroTec();
                                    tempPunch.setInTime(time);
                                    tempPunch.setOutTime(braroTec.getOutTime());

                                    if (yesterdayPunch.isOverlapping(tempPunch)) {
                                        validTime = false;
                                        break;
                                    }
                                } else if (!isInTime && braroTec.getInTime() != null) {

                                    BraroTec tempPunch = new BraroTec();
                                    tempPunch.setInTime(braroTec.getInTime());
                                    tempPunch.setOutTime(time);

                                    if (yesterdayPunch.isOverlapping(tempPunch)) {
                                        validTime = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            BraroTec tomorrowPunch = null;
            TimeEntries tomorrowInTime = null;
            TimeEntries tomorrowOutTime = null;

            if(validTime) {

                // The last day has no next day; on the following day every row is checked.
                if(sPos < (timesheetData.getWeekdayDataArray().size()) - 1) {

                    timesheetProjectList = timesheetData.getWeekdayDataArray().get(sPos + 1).getTimesheetProject();

                    for (int index = 0; index < timesheetProjectList.size(); index++) {

                        tomorrowPunch = timesheetProjectList.get(index).getBraroTec();

                        if (tomorrowPunch != null) {

                            tomorrowInTime = tomorrowPunch.getInTime();
                            tomorrowOutTime = tomorrowPunch.getOutTime();

                            // These are the same two tests, run on the next day's complete
                            // punches.
                            if (tomorrowInTime != null && tomorrowOutTime != null) {

                                if (time.isAfter(tomorrowInTime) && time.isBefore(tomorrowOutTime)) {
                                    validTime = false;
                                    break;
                                }
                            }

                            if (tomorrowInTime != null && tomorrowOutTime != null) {

                                if (isInTime && braroTec.getOutTime() != null) {

                                    BraroTec tempPunch = new BraroTec();
                                    tempPunch.setInTime(time);
                                    tempPunch.setOutTime(braroTec.getOutTime());

                                    if (tomorrowPunch.isOverlapping(tempPunch)) {
                                        validTime = false;
                                        break;
                                    }
                                } else if (!isInTime && braroTec.getInTime() != null) {

                                    BraroTec tempPunch = new BraroTec();
                                    tempPunch.setInTime(braroTec.getInTime());
                                    tempPunch.setOutTime(time);

                                    if (tomorrowPunch.isOverlapping(tempPunch)) {
                                        validTime = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if(validTime) {

                // An in time skips this stage; only an out time is compared with the next row.
                if (!isInTime) {

                    timesheetProjectList = timesheetData.getWeekdayDataArray().get(sPos).getTimesheetProject();
                    BraroTec nextPunch = null;
                    TimeEntries nextInTime = null;

                    // The last row has no next row, and a next row without a BraroTec is not
                    // checked.
                    if (projectIndex < timesheetProjectList.size() - 1) {

                        nextPunch = timesheetProjectList.get(projectIndex + 1).getBraroTec();

                        if(nextPunch != null) {

                            nextInTime = nextPunch.getInTime();

                            // an out time may not pass the next punch's in time
                            if(time.isAfter(nextInTime)) {
                                // Example: the next row comes in at 13:00, so an out time of 13:30
                                // makes the result false.
                                validTime = false;
                            }
                        }
                    }
                }
            }
        }

        // On true the caller stores the time; on false it clears that end of the punch and shows
        // the overlap alert.
        return validTime;
    }
}
