/*
 * Keeps CrewAddBraroTecFragment's selectAll flag and its user list adapter in step with the
 * select-all checkbox each time that box's checked state changes.
 */
package com.ixranix.galralia.brarotec.view;

import android.widget.CompoundButton;

public final class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CrewAddBraroTecFragment fragment;

    public SelectAllCheckedChangeListener(CrewAddBraroTecFragment crewAddBraroTecFragment) {
        this.fragment = crewAddBraroTecFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CrewAddBraroTecFragment crewAddBraroTecFragment = this.fragment;
        // The flag is written before the adapter call, so it already holds the new state while
        // setSelectAll runs.
        crewAddBraroTecFragment.selectAll = isChecked;
        crewAddBraroTecFragment.crewUsersListAdapter.setSelectAll(isChecked);
    }
}
