/*
 * Shows the clear button of a punch comments field only while the field holds non-blank text, and
 * hides it otherwise. It is added to an EditTextWithBackIntercept as its text watcher. Only
 * afterTextChanged does any work, so the button is updated after every edit. Errors go to the
 * fragment's activity through the app's error tracker.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class PunchCommentsClearButtonTextWatcher implements TextWatcher {
    // Attributes
    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;
    /**
     * The field whose text is checked; it is read directly instead of the Editable passed to the
     * callback.
     */
    public final EditTextWithBackIntercept editText;

    /**
     * Shown or hidden to match whether editText has content.
     */
    public final ImageView clearButton;

    // Constructor
    public PunchCommentsClearButtonTextWatcher(ExtendedInOutTimePunchesCommentsEntryFragment fragment,EditTextWithBackIntercept editText, ImageView clearButton) {
        this.fragment = fragment;
        this.editText = editText;
        this.clearButton = clearButton;
    }

    // Implementation of TextWatcher#beforeTextChanged(final CharSequence
    // constraint, int start, int before, int count)
    @Override
    public void beforeTextChanged(CharSequence constraint, int start,
                                  int before, int count) {
    }

    // Implementation of TextWatcher#afterTextChanged(Editable s)
    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Builds a breadcrumb naming this class and method, so tracked errors can be traced to
            // this callback.
            HashMap<String, String> fileNMethodName1 = new HashMap<String, String>();
            Method enclosingMethod;
            // The empty anonymous class is created inside this method, so getEnclosingMethod
            // returns afterTextChanged itself.
            enclosingMethod = new Object() {
            }.getClass().getEnclosingMethod();
            if (enclosingMethod != null) {
                String methodName = enclosingMethod.getName();
                fileNMethodName1.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(fileNMethodName1);
            }

            // Trimming makes whitespace-only text count as empty; for example "  " has length 0
            // and hides the button.
            int length = editText.getText().toString().trim().length();
            try {
                if (length > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    // GONE also frees the button's layout space, unlike INVISIBLE.
                    clearButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Reports errors from changing visibility only; the breadcrumb step is covered by
                // the outer catch.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    // Implementation of TextWatcher#onTextChanged(CharSequence constraint,
    // int start, int before, int count)
    @Override
    public void onTextChanged(CharSequence constraint, int start, int before,
                              int count) {

    }
}
