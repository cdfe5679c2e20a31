/*
 * Keeps the fragment's character counter in step with the description field: each text change
 * writes the current length, followed by a localized limit suffix, into objTextCounter. The other
 * two callbacks do nothing, and a failed update is sent to the error tracker rather than thrown.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public class ExpenseDescriptionTextWatcher implements TextWatcher {

    public final ApprovalsExpenseDescriptionFragment fragment;

    public ExpenseDescriptionTextWatcher(ApprovalsExpenseDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ApprovalsExpenseDescriptionFragment fragment = this.fragment;
        try {
            // No separator is added here, so 12 characters gives "12" immediately followed by the
            // resource text.
            fragment.objTextCounter.setText(String.valueOf(s.length())
                    + AppUtils.getStringSafe(fragment.getActivity(),
                    StringResources.expensedescription_textlimit));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
