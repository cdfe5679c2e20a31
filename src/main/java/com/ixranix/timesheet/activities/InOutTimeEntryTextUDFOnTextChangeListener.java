/*
 * Copies text typed into a time-off row's custom text field back into the weekday data model and
 * raises the app-wide save flags. Only afterTextChanged does any work, and it writes only while
 * the watched field has focus, so text changes made while the field is unfocused are ignored.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeEntryTextUDFOnTextChangeListener implements TextWatcher {

    /**
     * rowPosition indexes the weekday's getTimeOff() list, and customFieldPosition indexes that
     * row's custom field array.
     */
    int rowPosition, customFieldPosition;
    WeekdayData objWeekdayData;
    DayListInOutAdapter dayListInOutAdapter;
    EditText objTextUDFField;
    boolean isTimeEntryUDF;

    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

    public InOutTimeEntryTextUDFOnTextChangeListener(WeekdayData objWeekdayData, int rowPosition, int customFieldPosition, DayListInOutAdapter dayListInOutAdapter, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, EditText objTextUDFField, boolean isTimeEntryUDF){
        this.rowPosition = rowPosition;
        this.customFieldPosition = customFieldPosition;
        this.objWeekdayData = objWeekdayData;
        this.dayListInOutAdapter = dayListInOutAdapter;
        this.objTextUDFField = objTextUDFField;
        this.isTimeEntryUDF = isTimeEntryUDF;
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            HashMap<String, String> map1 = new HashMap<>();
            // The anonymous Object is declared inside afterTextChanged, so reflection gives that
            // method's name for the breadcrumb, logged together with this class name.
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                map1.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + new Object() {
                }.getClass().getEnclosingMethod().getName());
                MobileUtil.logBreadCrumb(map1);
            }
            // The focus gate limits model writes to text the user is typing into this field.
            if(objTextUDFField.hasFocus()) {
                // The whole current text replaces the field value on every change, so the model
                // always holds the latest full string.
                objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(customFieldPosition).setFieldValue(editable.toString());
                // A time-off row may have no time object, and the edited mark is set only when one
                // exists.
                if (objWeekdayData.getTimeOff().get(rowPosition).getTime() != null) {
                    objWeekdayData.getTimeOff().get(rowPosition).getTime().setTimeEntryEdited(true);
                }
                // Both flags are static on the application object, so any screen that reads them
                // sees that unsaved edits exist.
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
            }
        } catch (Exception e) {
            // Failures such as a row or field index outside its list are logged against the
            // fragment's activity and not rethrown.
            MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
        }
    }
}
