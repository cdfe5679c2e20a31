/*
 * Routes clicks from several controls on the add-time-entry screen to one fragment, with the int
 * given at construction choosing the effect: 0 opens hours-and-minutes entry for the fragment's
 * timeEntryDetails, 1 focuses the decimal-time field and shows the soft keyboard, and any other
 * value flips the select-all checkbox.
 */
package com.ixranix.galralia.timedistribution.view;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;

public final class MineTecDistributionAddClickListener implements View.OnClickListener {
    public final int action;
    public final MineTecDistributionAddTimeEntryFragment fragment;

    public MineTecDistributionAddClickListener(MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment, int action) {
        this.action = action;
        this.fragment = mineTecDistributionAddTimeEntryFragment;
    }

    @Override
    public final void onClick(View view) {
        MineTecDistributionAddTimeEntryFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.onHoursMinutesClicked(fragment.timeEntryDetails);
                return;
            case 1:
                fragment.binding.timeEntryDecimalTimeEntry.requestFocus();
                KeyboardUtil.showSoftInputWithRetry(fragment.mainActivity, fragment.binding.timeEntryDecimalTimeEntry, 1);
                return;
            default:
                // Sets the checkbox to the opposite of fragment.selectAll, so action 2, or any
                // unlisted code, toggles relative to the fragment's stored flag rather than the
                // checkbox's current state.
                fragment.binding.crewUserListIncludeLayout.selectAllCheckBox.setChecked(!fragment.selectAll);
                return;
        }
    }
}
