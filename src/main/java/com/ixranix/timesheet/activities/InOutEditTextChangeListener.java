package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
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
import java.util.HashMap;

/**
 * This Class implements the TextWatcher Listener for the Edittext
 */
class InOutEditTextChangeListener implements TextWatcher {
    /**
     * totalHours shows the day total that afterTextChanged recomputes.
     */
    private TimesheetData timesheetData;
    private WeekdayData weekdayData;
    private EditTextWithBackIntercept editText;
    private TextView totalHours;
    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

    /**
     * Constructor for the InOutEditTextChangeListener
     *
     * @param timesheetData   -The TimesheetData object
     * @param weekdayData    - The week day data in the form of POJO
     * @param editText    - The editText where the text has been entered
     * @param totalTextView - The view that shows the total hours for the day
     * @param newPosition  Not used
     */
    public InOutEditTextChangeListener(TimesheetData timesheetData, WeekdayData weekdayData, EditTextWithBackIntercept editText,
                                  TextView totalTextView, int newPosition, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment) {
        this.timesheetData = timesheetData;
        this.weekdayData = weekdayData;
        this.editText = editText;
        totalHours = totalTextView;
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit. Changes while the add button flow is active, or while the field lacks
     * focus, are ignored, so only edits in the focused field reach the model.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {

            class MethodScope {} ;

            HashMap<String, String> breadCrumbMap = new HashMap<>();

            if (MethodScope.class.getEnclosingMethod() != null) {

                String methodName = MethodScope.class.getEnclosingMethod().getName();

                String breadCrumbText = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;

                breadCrumbMap.put("breadCrumbText",breadCrumbText);

                MobileUtil.logBreadCrumb(breadCrumbMap);

            }
            if(!timesheetDayViewsInOutFragment.addButtonPressed && editText.hasFocus()) {
                // Order matters here. Ids starting with timeoffentrycomments also start with
                // timeoffentry, so the comments check has to come first.
                if (editText.getCustomId().startsWith("timeoffentrycomments")) {

                    /*
                     * Enable the canBackSave flag to enable saving
                     * the updates on the screen
                     */
                    IxraNixApp.canBackSave = true;

                    /*
                     * Update the comments for the specific timeOff entry
                     */
                    int timeOffId = Integer.parseInt(editText.getCustomId().split("_")[2]);


                    weekdayData.getTimeOff().get(timeOffId).setComments(editText.getText().toString().trim());

                    // Flag whether the day has comments
                    if (!editText.getText().toString().trim().isEmpty()) {
                        weekdayData.setHasComments(true);
                    } else {
                        // Clearing this entry's comment keeps the flag set while another
                        // time-off entry still has comments.
                        boolean otherHasComments = false;
                        for (TimeOff other : weekdayData.getTimeOff()) {
                            if (other.getComments() != null && !other.getComments().trim().isEmpty()) {
                                otherHasComments = true;
                            }
                        }
                        weekdayData.setHasComments(otherHasComments);
                    }

                } else if (editText.getCustomId().startsWith("timeoffentry")) {
                    /*
                     * Treat empty input as zero hours.
                     */
                    String textVal = s.toString();
                    if (textVal.isEmpty()) {
                        textVal = "0.00";
                    }
                    /*
                     * Enable the canBackSave flag to enable saving
                     * the updates on the screen
                     */
                    IxraNixApp.canBackSave = true;
                    /*
                     * Retrieve the TimeOff object based on the customID of the
                     * EditText that has been updated
                     */

                    TimeOff timeOff = weekdayData.getTimeOff().get(Integer.parseInt(editText.getCustomId().split("_")[2]));

                    /*
                     * Update the TimeOff value for the retrieved timeOff entry
                     */

                    int[] hms = Util.calculateHMSFromDecimal(MobileUtil.stringToDoubleWithLocale(textVal));

                    // An entry without a Time object keeps no duration and adds nothing to the
                    // total below.
                    if (timeOff.getTime() != null) {
                        // The decimal duration is parsed with Util.getFloatValue, while hms was
                        // computed with the locale-aware parse.
                        timeOff.getTime().setDurationDecimal(Util.getFloatValue(textVal));

                        timeOff.getTime().setHours(hms[0]);
                        timeOff.getTime().setMinutes(hms[1]);
                        timeOff.getTime().setSeconds(hms[2]);
                    }

                    ArrayList<TimesheetProjectData> projectDataList = weekdayData.getTimesheetProject();
                    ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();

                    // The day total is rebuilt from every punch and time-off entry rather than
                    // adjusted by the change. For example, punches of 3.50 and 4.00 plus time off
                    // of 1.50 give 9.00.
                    float newTotal = 0;

                    if(projectDataList != null){
                        for(TimesheetProjectData item : projectDataList){
                            // Punches with an empty calculated total are skipped instead of being
                            // parsed.
                            if(item.getBraroTec() != null && !(item.getBraroTec().getCalculatedTotalTime().equals(""))){
                                newTotal += Util.getFloatValue(item.getBraroTec().getCalculatedTotalTime());
                            }
                        }
                    }

                    if(timeOffList != null){
                        for(TimeOff timeOff1 : timeOffList){
                            if(timeOff1.getTime() != null)
                                newTotal += timeOff1.getTime().getDurationDecimal();
                        }
                    }

                    // Stored before the text view and the timesheet total read it.
                    weekdayData.getWeekdayHours().setDurationDecimal(newTotal);

                    // The total is shown with two decimals.
                    totalHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

                    // Must follow the day total update so the timesheet total includes the new
                    // value.
                    timesheetData.calculateTimesheetTotal();
                }
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex,timesheetDayViewsInOutFragment.getActivity());
        }
    }
}
