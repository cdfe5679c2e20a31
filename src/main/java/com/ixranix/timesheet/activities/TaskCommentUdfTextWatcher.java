/*
 * Stores each text change of a user-defined field in the fragment's objTimeEntryLocalUDFsArray
 * entry at index and sets that entry's drop-down-edited flag, after logging a breadcrumb;
 * exceptions go to the error tracker.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;


import java.util.HashMap;

public class TaskCommentUdfTextWatcher implements TextWatcher {

    public final ProjectTaskCommentsEntryFragment fragment;
    /**
     * Position in objTimeEntryLocalUDFsArray; an index outside it throws inside afterTextChanged
     * and is reported, not rethrown.
     */
    public final int index;

    public TaskCommentUdfTextWatcher(int index, ProjectTaskCommentsEntryFragment fragment) {

        this.index = index;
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
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Local class used only to read the enclosing method's name for the breadcrumb.
            class BreadcrumbUdfTextChangeSite {}
            if (BreadcrumbUdfTextChangeSite.class.getEnclosingMethod() != null) {
                String methodName = BreadcrumbUdfTextChangeSite.class.getEnclosingMethod().getName();
                methodName =  "Class:"+this.getClass().getName()+"======="+"Method:"+methodName;
                hashMap.put("breadCrumbText",methodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            fragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(s.toString());
            // The drop-down-edited flag is the one set here, for this text field too.
            fragment.objTimeEntryLocalUDFsArray.get(index).setDropDownUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
