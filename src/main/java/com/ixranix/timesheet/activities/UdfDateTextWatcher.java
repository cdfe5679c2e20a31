/*
 * Saves edits to a date-type UDF of the project-task comments fragment. After each change it
 * stores the raw text as the value of the field at index. It then calls setDate on the picker and
 * copies the picker's day, month and year into a new DateValue on that field. Last, it marks the
 * field as edited. The other two callbacks do nothing.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class UdfDateTextWatcher implements TextWatcher {
    public final int index;
    public final ProjectTaskCommentsEntryFragment fragment;
    public final CustomDatePicker datePicker;

    public UdfDateTextWatcher(int index, ProjectTaskCommentsEntryFragment fragment, CustomDatePicker datePicker) {
        this.index = index;
        this.fragment = fragment;
        this.datePicker = datePicker;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.index;
        ProjectTaskCommentsEntryFragment fragment = this.fragment;
        CustomDatePicker datePicker = this.datePicker;
        try {
            HashMap map = new HashMap<>();
            // The anonymous class's enclosing method names afterTextChanged in the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String name = new Object() {}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(map);
            }
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            // This runs before the day, month and year are read below.
            datePicker.setDate(datePicker);
            // An index outside the fragment's UDF list throws here, so nothing is stored and the
            // error is reported.
            fragment.objTimeEntryLocalUDFsArray.get(i).setFieldValue(s.toString());
            dateValue.setDay(datePicker.getDay());
            dateValue.setMonth(datePicker.getMonth());
            dateValue.setYear(datePicker.getYear());
            fragment.objTimeEntryLocalUDFsArray.get(i).setDateValue(dateValue);
            // The edited flag is set only after both the text and the date parts have been stored.
            fragment.objTimeEntryLocalUDFsArray.get(i).setDateUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
