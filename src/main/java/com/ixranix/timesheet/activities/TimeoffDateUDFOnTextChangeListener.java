/*
 * Keeps one date custom field of the time-off comments fragment in step with its date picker.
 * After each text change it stores the text on the entry at index in objTimeoffLocalUDFsArray and
 * marks that entry's date as edited. It then replaces the entry's DateValue with the picker's day,
 * month and year. Only afterTextChanged does work.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class TimeoffDateUDFOnTextChangeListener implements TextWatcher {

    int index;
    TimeoffCommentsEntryFragment timeoffCommentsEntryFragment;
    CustomDatePicker objDateUDFValue;

    public TimeoffDateUDFOnTextChangeListener(int index, TimeoffCommentsEntryFragment timeoffCommentsEntryFragment, CustomDatePicker objDateUDFValue) {
        this.index = index;
        this.timeoffCommentsEntryFragment = timeoffCommentsEntryFragment;
        this.objDateUDFValue = objDateUDFValue;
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
            HashMap errorMap = new HashMap();
            // Logs a breadcrumb naming this class and afterTextChanged.
            if (!(new Object() { }.getClass().getEnclosingMethod() == null)) {
                String methodName = new Object() { }.getClass().getEnclosingMethod().getName();
                errorMap.put("breadCrumbText",  "Class:"+getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(errorMap);
            }
            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            // The picker's day, month and year are read only after this call, so the DateValue
            // takes its state as it stands afterwards.
            objDateUDFValue.setDate(objDateUDFValue);
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setFieldValue(s.toString());
            // Here the edited flag is set before the DateValue is built, so if reading the picker
            // throws, the entry is marked edited with new text but keeps its previous DateValue.
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setDateUDFEdited(true);
            dateValue.setDay(objDateUDFValue.getDay());
            dateValue.setMonth(objDateUDFValue.getMonth());
            dateValue.setYear(objDateUDFValue.getYear());
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setDateValue(dateValue);
        } catch (Exception ex) {
            // Any exception is logged with the fragment's activity and swallowed.
            MobileUtil.logError(ex, timeoffCommentsEntryFragment.getActivity());
        }
    }
}
