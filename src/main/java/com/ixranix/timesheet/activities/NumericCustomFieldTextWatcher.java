/*
 * Writes a time-off day's custom-field text back into the shared WeekdayData as the user types,
 * then marks the entry edited and raises the app-wide save flags. Each edit first records a
 * breadcrumb naming this class and afterTextChanged, and any failure is passed to the error
 * tracker with the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


import com.ixranix.IxraNixApp;
import com.ixranix.utils.AppUtils;

import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.HashMap;

public class NumericCustomFieldTextWatcher implements TextWatcher {
    public final EditText editText;
    public final WeekdayData weekdayData;
    public final int dayIndex;
    public final int entryIndex;
    public final TimesheetDayViewsInOutFragment fragment;

    public NumericCustomFieldTextWatcher(WeekdayData weekdayData, int dayIndex, int entryIndex,
                                         DayListInOutAdapter dayListInOutAdapter, TimesheetDayViewsInOutFragment fragment,
                                         EditText editText, boolean enableSaveAndUpdate) {
        this.dayIndex = dayIndex;
        this.entryIndex = entryIndex;
        this.weekdayData = weekdayData;
        this.editText = editText;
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
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The local class exists only so getEnclosingMethod can report the name of the method
            // it sits in, here afterTextChanged.
            class BreadcrumbTextChangeSite {}
            if (BreadcrumbTextChangeSite.class.getEnclosingMethod() != null) {
                String methodName = BreadcrumbTextChangeSite.class.getEnclosingMethod().getName();
                methodName =  "Class:"+this.getClass().getName()+"======="+"Method:"+methodName;
                hashMap.put("breadCrumbText",methodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            // Only a change made while this field has focus is written back, so setText on an
            // unfocused field changes the view but not the data.
            if (editText.hasFocus()) {
                weekdayData.getTimeOff().get(dayIndex).getCustomFieldsTimesheetDataArray().get(entryIndex).setFieldValue(s.toString());
                // The edited flag is set only when the day has a time object; the field value is
                // stored either way.
                if (weekdayData.getTimeOff().get(dayIndex).getTime() != null)
                    weekdayData.getTimeOff().get(dayIndex).getTime().setTimeEntryEdited(true);
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
