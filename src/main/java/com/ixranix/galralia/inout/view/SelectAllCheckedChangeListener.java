/*
 * Keeps the add-entry fragment's selectAll flag and its crew users list adapter in step with the
 * select-all checkbox.
 */
package com.ixranix.galralia.inout.view;

import android.widget.CompoundButton;

public final class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CrewInOutAddTimeEntryFragment fragment;

    public SelectAllCheckedChangeListener(CrewInOutAddTimeEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CrewInOutAddTimeEntryFragment fragment = this.fragment;
        // The flag is stored before the adapter call, so SelectAllClickListener reads the new
        // state.
        fragment.selectAll = isChecked;
        fragment.crewUsersListAdapter.setSelectAll(isChecked);
    }
}
