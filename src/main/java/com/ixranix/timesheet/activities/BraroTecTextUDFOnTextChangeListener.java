/*
 * Copies the text of one free-text custom field into the entry at index in the extended in/out
 * punches fragment's objBraroTecLocalUDFsArray after each change, and marks that entry as text
 * edited. The other two callbacks do nothing.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecTextUDFOnTextChangeListener implements TextWatcher {

    int index;
    ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;

    public BraroTecTextUDFOnTextChangeListener(int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
        this.index = index;
        this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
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
            // The whole current text is written on each change, not just the changed part, so
            // clearing the field stores an empty string.
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(s.toString());
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setTextUDFEdited(true);
        } catch (Exception ex) {
            // An index outside the list or any other exception is logged with the fragment's
            // activity and swallowed.
            MobileUtil.logError(ex, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
        }
    }
}
