/*
 * Copies the text of a date user-defined field into the fragment's objBraroTecLocalUDFsArray entry
 * at index, both as the raw string and as a DateValue built from the picker's day, month and year,
 * and flags that entry as date-edited. A breadcrumb is logged first and any exception goes to the
 * error tracker.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class PunchDateUdfTextWatcher implements TextWatcher {


    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;
    public final int index;
    /**
     * Source of the day, month and year stored in the DateValue; the text passed in is stored
     * separately and is not parsed.
     */
    public final CustomDatePicker datePicker;

    public PunchDateUdfTextWatcher(int index, ExtendedInOutTimePunchesCommentsEntryFragment fragment, CustomDatePicker datePicker) {
        this.index = index;
        this.fragment = fragment;
        this.datePicker = datePicker;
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
            class BreadcrumbPunchTextChangeSite {}
            if (BreadcrumbPunchTextChangeSite.class.getEnclosingMethod() != null) {
                String methodName = BreadcrumbPunchTextChangeSite.class.getEnclosingMethod().getName();
                methodName =  "Class:"+this.getClass().getName()+"======="+"Method:"+methodName;
                hashMap.put("breadCrumbText",methodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            CustomFieldsTimesheetData.DateValue dateValueobj = new CustomFieldsTimesheetData.DateValue();
            // The picker's setDate runs before its day, month and year are read below, so the
            // DateValue reflects whatever state that call leaves.
            datePicker.setDate(datePicker);
            fragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(s.toString());
            dateValueobj.setDay(datePicker.getDay());
            dateValueobj.setMonth(datePicker.getMonth());
            dateValueobj.setYear(datePicker.getYear());
            fragment.objBraroTecLocalUDFsArray.get(index).setDateValue(dateValueobj);
            fragment.objBraroTecLocalUDFsArray.get(index).setDateUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
