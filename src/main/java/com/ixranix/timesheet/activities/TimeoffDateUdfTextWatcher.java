/*
 * Keeps a time-off date custom field in step with its text. On every change it stores the text,
 * marks the date as edited, and saves the picker's day, month and year as a date value on the
 * fragment's local UDF entry at a fixed index. Failures go to the error tracker rather than being
 * thrown.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeoffDateUdfTextWatcher implements TextWatcher {
    public final CustomDatePicker datePicker;
    public final int index;
    public final TimeoffCommentsEntryFragment fragment;

    public TimeoffDateUdfTextWatcher(
            int index,
            TimeoffCommentsEntryFragment fragment,
            CustomDatePicker datePicker) {
        this.index = index;
        this.fragment = fragment;
        this.datePicker = datePicker;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int index = this.index;
        TimeoffCommentsEntryFragment fragment = this.fragment;
        CustomDatePicker datePicker = this.datePicker;
        try {
            HashMap hashMap = new HashMap();
            // Both anonymous classes sit in afterTextChanged, so the breadcrumb names this class
            // and that method.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String enclosingMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            // setDate runs before the day, month and year are read below, so the copied values are
            // those the picker holds after that call.
            datePicker.setDate(datePicker);
            fragment.objTimeoffLocalUDFsArray.get(index).setFieldValue(s.toString());
            fragment.objTimeoffLocalUDFsArray.get(index).setDateUDFEdited(true);
            dateValue.setDay(datePicker.getDay());
            dateValue.setMonth(datePicker.getMonth());
            dateValue.setYear(datePicker.getYear());
            // The date value is stored last on the same entry, after the text and the edited flag;
            // an out-of-range index throws at the first write, before anything is stored.
            fragment.objTimeoffLocalUDFsArray.get(index).setDateValue(dateValue);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
