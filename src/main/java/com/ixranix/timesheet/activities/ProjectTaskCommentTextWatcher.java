/*
 * Copies each edit of a comment field into the fragment's local UDF entry at a fixed index and
 * marks that entry's text as edited.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectTaskCommentTextWatcher implements TextWatcher {
    /**
     * Position in the fragment's objTimeEntryLocalUDFsArray that this watcher writes to.
     */
    public final int index;
    public final ProjectTaskCommentsEntryFragment fragment;

    public ProjectTaskCommentTextWatcher(
            int index,
            ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment) {
        this.index = index;
        this.fragment = projectTaskCommentsEntryFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int index = this.index;
        ProjectTaskCommentsEntryFragment fragment = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // A local class lets getEnclosingMethod name afterTextChanged for the breadcrumb.
            class EnclosingMethodAnchor {}
            if (EnclosingMethodAnchor.class.getEnclosingMethod() != null) {
                String enclosingMethodName = EnclosingMethodAnchor.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            // This runs after every change, so the stored value always equals the full current
            // text; an index past the array's end throws and is reported by the catch.
            fragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(s.toString());
            fragment.objTimeEntryLocalUDFsArray.get(index).setTextUDFEdited(true);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
