/*
 * Watches the comments edit box. After each edit it sets the global canAutoSave flag and records a
 * breadcrumb naming this class and method. It then shows the clear button only when the text has a
 * non-whitespace character. Errors are logged with the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class ProjectTaskCommentsTextChangeListener implements TextWatcher {
    private EditTextWithBackIntercept braroTecComments;
    private ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;
    private ImageView commentsClearButton;;

    public ProjectTaskCommentsTextChangeListener(ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, EditTextWithBackIntercept braroTecComments, ImageView commentsClearButton) {
        this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
        this.braroTecComments = braroTecComments;
        this.commentsClearButton = commentsClearButton;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            HashMap<String, String> crumb = new HashMap<>();
            // The anonymous Object's enclosing method resolves by reflection to afterTextChanged,
            // which gives the method name without writing it out. If reflection yields null, only
            // the breadcrumb is skipped.
            Method method = new Object() {}.getClass().getEnclosingMethod();
            // This is set on every edit, before any step below that could throw.
            IxraNixApp.canAutoSave = true;
            if (method != null) {
                String strMethodName = method.getName();
                crumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(crumb);
            }
            // Because the text is trimmed, "   " hides the clear button just as empty text does.
            if (braroTecComments.getText().toString().trim().length() > 0) {
                commentsClearButton.setVisibility(View.VISIBLE);
            } else {
                commentsClearButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, projectTaskCommentsEntryFragment.getActivity());
        }
    }
}
