/*
 * Keeps one date custom field of the extended in/out punches comments fragment in step with its
 * date picker. After each text change it copies the text into the entry at index in the fragment's
 * objBraroTecLocalUDFsArray, and it copies the picker's day, month and year into that entry as a
 * new DateValue. It then marks the entry's date as edited. Only afterTextChanged does work, using
 * the index, fragment and picker fixed at construction.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecDateUDFOnTextChangeListener implements TextWatcher {

    /**
     * Position of this field's entry in objBraroTecLocalUDFsArray, fixed at construction, so the
     * list must keep that entry at this position while the watcher is attached.
     */
    int index;
    ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;
    CustomDatePicker objDateUDFValue;

    public BraroTecDateUDFOnTextChangeListener(int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment, CustomDatePicker objDateUDFValue) {
        this.index = index;
        this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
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
            // The anonymous class declared inside afterTextChanged reports that method, so the
            // breadcrumb reads Class:<this class name>=======Method:afterTextChanged.
            if (!(new Object() {
            }.getClass().getEnclosingMethod() == null)) {
                String methodName = new Object() {
                }.getClass().getEnclosingMethod().getName();
                errorMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(errorMap);
            }

            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
            // Day, month and year are read from the picker only after this call, so the DateValue
            // takes the picker's state as it stands afterwards.
            objDateUDFValue.setDate(objDateUDFValue);
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(s.toString());
            dateValue.setDay(objDateUDFValue.getDay());
            dateValue.setMonth(objDateUDFValue.getMonth());
            dateValue.setYear(objDateUDFValue.getYear());
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setDateValue(dateValue);
            // The edited flag is set last, so if an earlier step throws, the entry can keep the
            // new text without being marked as edited.
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setDateUDFEdited(true);

        } catch (Exception ex) {
            // Any exception, such as an index past the end of the list, is logged with the
            // fragment's activity and swallowed, so the text change itself still goes through.
            MobileUtil.logError(ex, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
        }
    }
}
