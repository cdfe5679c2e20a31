/*
 * Copies the text of one drop-down custom field into the entry at index in the extended in/out
 * punches fragment's objBraroTecLocalUDFsArray after every change, and marks that entry as
 * drop-down edited. The other two callbacks are empty.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecDropDownUDFOnTextChangeListener implements TextWatcher {

    int index;
    ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;

    public BraroTecDropDownUDFOnTextChangeListener(int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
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
            // The text is stored as it stands, with no check against any option list, so whatever
            // the watched view holds, including an empty string, becomes the field value.
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(s.toString());
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setDropDownUDFEdited(true);
        } catch (Exception ex) {
            // Errors such as an index past the end of the list are logged and swallowed, and the
            // entry stays as it was.
            MobileUtil.logError(ex, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
        }
    }
}
