/*
 * Copies the text of one number custom field into the entry at index in the time-off comments
 * fragment's objTimeoffLocalUDFsArray after each change, and marks that entry as numeric edited.
 * The other two callbacks do nothing.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class TimeoffNumberUDFOnTextChangeListener implements TextWatcher {

    int index;
    TimeoffCommentsEntryFragment timeoffCommentsEntryFragment;

    public TimeoffNumberUDFOnTextChangeListener(int index, TimeoffCommentsEntryFragment timeoffCommentsEntryFragment) {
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
            // The raw text is stored without parsing, so locale separators and partial input such
            // as "1," stay exactly as typed.
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setFieldValue(s.toString());
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(index).setNumericUDFEdited(true);
        } catch (Exception ex) {
            // Exceptions, such as an index past the end of the list, are logged with the
            // fragment's activity and swallowed.
            MobileUtil.logError(ex, timeoffCommentsEntryFragment.getActivity());
        }
    }
}
