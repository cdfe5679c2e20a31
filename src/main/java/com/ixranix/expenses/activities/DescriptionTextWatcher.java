/*
 * Keeps the description field's character counter in step with its text. On each text change it
 * records a breadcrumb naming this class and the running method. It then writes the current
 * length, followed by a localized limit string, into the owning fragment's counter view. Only
 * onTextChanged does work.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Updates the character counter of the expense description field as the text changes.
 */
public class DescriptionTextWatcher implements TextWatcher {

    /**
     * The fragment whose objTextCounter view is rewritten on every change; it also supplies the
     * activity used for the string lookup and for error reporting.
     */
    public final ExpenseDescriptionFragment fragment;

    public DescriptionTextWatcher(ExpenseDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        ExpenseDescriptionFragment frag = this.fragment;
        try {
            HashMap<String, Object> breadcrumbText = new HashMap<>();
            Class enclosingClass = new Object() {}.getClass();
            // A breadcrumb is added only when the class is declared inside a method. This anonymous
            // class is declared inside onTextChanged.
            Method method = enclosingClass.getEnclosingMethod();
            if (method != null) {
                String methodName = method.getName();
                // For example this builds
                // "Class:com.ixranix.expenses.activities.DescriptionTextWatcher=======Method:onTextChanged";
                // getClass() here is called on the watcher itself, not on the anonymous class.
                String completerMethodName = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                breadcrumbText.put("breadCrumbText", completerMethodName);
                AppUtils.addBreadcrumb(breadcrumbText);
            }
            // The count is s.length(), the whole text after the edit, not the number of changed
            // characters: typing the twelfth character shows "12" followed by the resource text.
            frag.objTextCounter.setText(String.valueOf(s.length()) + AppUtils.getStringSafe(frag.getActivity(), StringResources.expensedescription_textlimit));
        } catch (Exception e) {
            // Any exception, such as a null objTextCounter, is reported here instead of escaping
            // the text callback.
            AppUtils.handleErrorWithTracker(e, frag.getActivity(), null);
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
