/*
 * Handles a click on the select-all control by setting selectAllCheckBox to the opposite of the
 * fragment's selectAll flag, rather than of the box's own state.
 */
package com.ixranix.galralia.brarotec.view;

import android.view.View;

public final class SelectAllClickListener implements View.OnClickListener {
    public final CrewAddBraroTecFragment fragment;

    public SelectAllClickListener(CrewAddBraroTecFragment crewAddBraroTecFragment) {
        this.fragment = crewAddBraroTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CrewAddBraroTecFragment crewAddBraroTecFragment = this.fragment;
        // This class never writes selectAll; the flag changes only if a checked-change listener on
        // the box, such as SelectAllCheckedChangeListener, writes it.
        crewAddBraroTecFragment.crewUserListUiBinding.selectAllCheckBox.setChecked(!crewAddBraroTecFragment.selectAll);
    }
}
