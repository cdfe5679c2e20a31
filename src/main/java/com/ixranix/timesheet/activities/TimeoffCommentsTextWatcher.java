/*
 * Copies each edit of a time-off field into the fragment's objTimeoffLocalUDFsArray at this
 * watcher's position and flags that entry as edited. A breadcrumb naming the method is recorded
 * first. Errors, such as a position outside the array, go to the app's tracker.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeoffCommentsTextWatcher implements TextWatcher {

    public final int position;
    public final TimeoffCommentsEntryFragment fragment;

    public TimeoffCommentsTextWatcher(int position, TimeoffCommentsEntryFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int position = this.position;
        TimeoffCommentsEntryFragment fragment = this.fragment;
        try {
            HashMap<String, String> taskClassName = new HashMap<>();
            // The anonymous class's enclosing method supplies the name afterTextChanged for the
            // breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                taskClassName.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(taskClassName);
            }
            // The whole current text is stored on every change, and the edited flag is set for
            // each of them.
            fragment.objTimeoffLocalUDFsArray.get(position).setFieldValue(s.toString());
            fragment.objTimeoffLocalUDFsArray.get(position).setDropDownUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
