/*
 * Reacts to the attestation checkbox being toggled. The checked state is copied into
 * noticeExplicitlyAcceptedNode on the fragment's objExpenseData, and the checkbox label switches
 * between the accepted message and the accept prompt.
 */
package com.ixranix.expenses.activities;

import android.widget.CompoundButton;

import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public final class ExpenseDetailsAttestationListener implements CompoundButton.OnCheckedChangeListener {

    public final ExpenseDetailsFragment fragment;

    public ExpenseDetailsAttestationListener(ExpenseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExpenseDetailsFragment fragmentTrack = fragment;

        // Both branches set the flag and the label together, so the stored flag and the visible
        // text always match the last toggle.
        if (isChecked) {
            fragmentTrack.objExpenseData.noticeExplicitlyAcceptedNode = true;
            fragmentTrack.acceptCheckBox.setText(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.attestation_accepted_message));
        } else {
            fragmentTrack.objExpenseData.noticeExplicitlyAcceptedNode = false;
            fragmentTrack.acceptCheckBox.setText(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.accept_attestation_message));
        }
    }
}
