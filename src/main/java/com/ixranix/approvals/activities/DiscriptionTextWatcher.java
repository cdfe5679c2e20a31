/*
 * Updates the expense description character counter as the user types, setting it to the current
 * text length followed by a localized limit string; with 12 characters it reads "12" plus that
 * string.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

class DiscriptionTextWatcher implements TextWatcher {

    private ApprovalsExpenseDescriptionFragment objExpenseDescriptionFragment;

    public DiscriptionTextWatcher(ApprovalsExpenseDescriptionFragment objExpenseDescriptionFragment) {
        this.objExpenseDescriptionFragment = objExpenseDescriptionFragment;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // This runs from onTextChanged, so the length already includes the edit; the other two
            // callbacks do nothing.
            objExpenseDescriptionFragment.objTextCounter.setText(String.valueOf(s.length()) + MobileUtil.getResourceBundleString(objExpenseDescriptionFragment.getActivity(), com.ixranix.StringResources.expensedescription_textlimit));

        } catch (Exception e) {
            MobileUtil.logError(e, objExpenseDescriptionFragment.getActivity());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

}
