/*
 * Keeps the fragment's selectAll flag and its crew list adapter in step with a checkbox's checked
 * state.
 */
package com.ixranix.galralia.timedistribution.view;

import android.widget.CompoundButton;

public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MineTecDistributionAddTimeEntryFragment fragment;

    public SelectAllCheckedListener(MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment) {
        this.fragment = mineTecDistributionAddTimeEntryFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selectAll) {
        // The fragment's flag is written before the adapter is told, so both hold the same value
        // afterwards.
        this.fragment.selectAll = selectAll;
        this.fragment.crewUsersListAdapter.setSelectAll(selectAll);
    }
}
