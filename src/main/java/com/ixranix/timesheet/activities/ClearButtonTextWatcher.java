/*
 * Shows or hides a clear button beside a comments field as the text changes. Only afterTextChanged
 * does any work. It marks the app for auto-save, records a breadcrumb naming this method, and sets
 * the button visible when the field's trimmed text is non-empty and gone otherwise. Errors go to
 * the tracker with the owning fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ClearButtonTextWatcher implements TextWatcher {
    public final EditTextWithBackIntercept commentsEditText;
    public final ImageView clearButton;

    public final ProjectTaskCommentsEntryFragment fragment;

    public ClearButtonTextWatcher(ProjectTaskCommentsEntryFragment fragment, EditTextWithBackIntercept editText, ImageView imgButton) {
        this.fragment = fragment;
        this.commentsEditText = editText;
        this.clearButton = imgButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ProjectTaskCommentsEntryFragment ctx = this.fragment;


        EditTextWithBackIntercept etV = this.commentsEditText;
        ImageView btnCl = this.clearButton;
        try {
            HashMap<String, Object> crashlyticMap = new HashMap<>();
            IxraNixApp.canAutoSave = true;
            // An anonymous class created inside a method reports that method through
            // getEnclosingMethod. This yields the name afterTextChanged for the breadcrumb without
            // writing it out.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                crashlyticMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(crashlyticMap);
            }
            // The check reads the field, not the Editable argument, and trims it. A value of only
            // spaces, such as "   ", counts as empty and hides the button.
            String txtPos = etV.getText().toString().trim();
            if (txtPos.length() > 0) {
                btnCl.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the button's layout space, which INVISIBLE would keep.
                btnCl.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, ctx.getActivity(), null);
        }
    }
}
