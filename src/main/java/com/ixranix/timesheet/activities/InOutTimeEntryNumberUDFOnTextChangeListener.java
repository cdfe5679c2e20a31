/*
 * Stores edits of a time-off row's number custom field, but only those made while the field has
 * focus. On such a change, the text becomes the field value at rowPosition/customFieldPosition of
 * getTimeOff(). The row's time is marked edited when present, and the global back-save and
 * auto-save flags are raised. Changes made while the field is unfocused leave the model and the
 * flags untouched. Exceptions are logged against the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeEntryNumberUDFOnTextChangeListener implements TextWatcher {

    /**
     * Row index into objWeekdayData.getTimeOff().
     */
    int rowPosition;
    int customFieldPosition;
    WeekdayData objWeekdayData;
    DayListInOutAdapter dayListInOutAdapter;
    /**
     * Its focus state decides whether a text change is written back.
     */
    EditText objNumberUDFField;
    boolean isTimeEntryUDF;
    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

    public InOutTimeEntryNumberUDFOnTextChangeListener(WeekdayData objWeekdayData, final int rowPosition, final int customFieldPosition, DayListInOutAdapter dayListInOutAdapter,
                                                       TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, EditText objNumberUDFField, boolean isTimeEntryUDF) {
        this.rowPosition = rowPosition;
        this.customFieldPosition = customFieldPosition;
        this.objWeekdayData = objWeekdayData;
        this.dayListInOutAdapter = dayListInOutAdapter;
        this.objNumberUDFField = objNumberUDFField;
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

            // Text set while the field is unfocused, such as by code filling in the field, is
            // neither stored nor flagged as an edit.
            if (objNumberUDFField.hasFocus()) {

                // The raw text is stored unparsed, so an empty field stores "" and a partial entry
                // such as "-" is kept as typed.
                objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(customFieldPosition).setFieldValue(s.toString());

                if (objWeekdayData.getTimeOff().get(rowPosition).getTime() != null) {
                    objWeekdayData.getTimeOff().get(rowPosition).getTime().setTimeEntryEdited(true);
                }

                // The save flags rise only with a stored edit, never for unfocused changes.
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
            }

        } catch (Exception ex) {
            MobileUtil.logError(ex, timesheetDayViewsInOutFragment.getActivity());
        }

    }

    /**
     * Left empty; all work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
