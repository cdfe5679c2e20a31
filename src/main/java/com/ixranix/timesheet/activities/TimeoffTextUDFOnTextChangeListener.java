/*
 * Copies the text of one free-text custom field into the entry at index in the time-off comments
 * fragment's objTimeoffLocalUDFsArray after each change, and marks that entry as text edited. The
 * other two callbacks are empty.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class TimeoffTextUDFOnTextChangeListener implements TextWatcher {

    int index;
    TimeoffCommentsEntryFragment timeoffCommentsEntryFragment;

    public TimeoffTextUDFOnTextChangeListener(int index, TimeoffCommentsEntryFragment timeoffCommentsEntryFragment) {
        this.index = index;
        this.timeoffCommentsEntryFragment = timeoffCommentsEntryFragment;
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
            // The full current text replaces the stored value on each change, so clearing the
            // field stores an empty string.
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setFieldValue(s.toString());
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setTextUDFEdited(true);
        } catch (Exception ex) {
            // Any exception, such as an out-of-range index, is logged and swallowed, and the entry
            // keeps its previous value.
            MobileUtil.logError(ex, timeoffCommentsEntryFragment.getActivity());
        }
    }
}
