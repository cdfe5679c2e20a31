/*
 * Copies each finished edit of a time-off text custom field into the fragment's
 * objTimeoffLocalUDFsArray at a fixed position and marks that entry as edited; only
 * afterTextChanged does work, and the other two callbacks are empty.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class TimeoffTextUdfTextWatcher implements TextWatcher {
    /**
     * Index into objTimeoffLocalUDFsArray, fixed when the watcher is made.
     */
    public final int position;
    public final TimeoffCommentsEntryFragment timeoffCommentsEntryFragment;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public TimeoffTextUdfTextWatcher(int i, TimeoffCommentsEntryFragment timeoffCommentsEntryFragment) {
        this.position = i;
        this.timeoffCommentsEntryFragment = timeoffCommentsEntryFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.position;
        TimeoffCommentsEntryFragment timeoffCommentsEntryFragment = this.timeoffCommentsEntryFragment;
        try {
            HashMap hashMap = new HashMap();
            // The anonymous class is declared inside afterTextChanged, so getEnclosingMethod is
            // never null here and every edit adds a breadcrumb naming afterTextChanged.
            Method enclosing = new Object() {
            }.getClass().getEnclosingMethod();
            if (enclosing != null) {
                String name = enclosing.getName();
                String obj = getClass().getName();
                hashMap.put("breadCrumbText", "Class:" + obj + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // An out-of-range position throws here and is sent to the tracker, so no value is
            // stored.
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(i).setFieldValue(editable.toString());
            // Set after the value, so if storing the value throws, the entry is not flagged as
            // edited.
            timeoffCommentsEntryFragment.objTimeoffLocalUDFsArray.get(i).setTextUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, timeoffCommentsEntryFragment.getActivity(), null);
        }
    }
}
