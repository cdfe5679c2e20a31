/*
 * Writes each text change of a time-off row's drop-down custom field into the model. The new text
 * becomes the field value of the custom field at rowPosition/customFieldPosition of getTimeOff().
 * The row's time is marked edited when present, and the global back-save and auto-save flags are
 * raised. There is no focus check, so text set by code, not only by the user, is also stored.
 * Errors are logged.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeEntryDropDownUDFOnTextChangeListener implements TextWatcher {

    /**
     * Row index into objWeekdayData.getTimeOff().
     */
    int rowPosition;
    /**
     * Field index into that row's getCustomFieldsTimesheetDataArray().
     */
    int customFieldPosition;
    WeekdayData objWeekdayData;
    DayListInOutAdapter dayListInOutAdapter;
    TextView objDropDownUDFField;
    boolean isTimeEntryUDF;
    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;


    public InOutTimeEntryDropDownUDFOnTextChangeListener(WeekdayData objWeekdayData, int rowPosition, int customFieldPosition,
                                                         DayListInOutAdapter dayListInOutAdapter, TextView objDropDownUDFField, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, boolean isTimeEntryUDF) {
        this.rowPosition = rowPosition;
        this.customFieldPosition = customFieldPosition;
        this.objWeekdayData = objWeekdayData;
        this.dayListInOutAdapter = dayListInOutAdapter;
        this.objDropDownUDFField = objDropDownUDFField;
        this.isTimeEntryUDF = isTimeEntryUDF;
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
    }


    @Override
    public void afterTextChanged(Editable s) {

        try {

            HashMap<String, Object> breadCrumbMap = new HashMap<String, Object>();
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {

                String strMethodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                String strBreadCrumbLog = "Class:" + this.getClass().getName() + "=======Method:" + strMethodName + "";
                breadCrumbMap.put("breadCrumbText", strBreadCrumbLog);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }

            // The shown text is stored as the field value, so the TextView's text and the model
            // value match after every change.
            objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(customFieldPosition)
                    .setFieldValue(s.toString());

            // A row without a time object is not marked edited.
            if (objWeekdayData.getTimeOff().get(rowPosition).getTime() != null) {
                objWeekdayData.getTimeOff().get(rowPosition).getTime().setTimeEntryEdited(true);
            }

            // Setting canAutoSave back to true re-enables auto-save after the drop-down click
            // listener turned it off.
            IxraNixApp.canBackSave = true;
            IxraNixApp.canAutoSave = true;
        } catch (Exception ex) {
            MobileUtil.logError(ex, timesheetDayViewsInOutFragment.getActivity());
        }

    }

    /**
     * Left empty; only the final text is needed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
