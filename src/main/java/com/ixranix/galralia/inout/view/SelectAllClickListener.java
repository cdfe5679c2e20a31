/*
 * Toggles the select-all checkbox from a click, inverting the fragment's selectAll flag rather
 * than the box's own state.
 */
package com.ixranix.galralia.inout.view;

import android.view.View;

public final class SelectAllClickListener implements View.OnClickListener {

    public final CrewInOutAddTimeEntryFragment fragment;

    public SelectAllClickListener(CrewInOutAddTimeEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CrewInOutAddTimeEntryFragment fragment = this.fragment;
        // Setting the box fires any checked-change listener on it, which updates selectAll and the
        // adapter.
        fragment.binding.crewUsersList.selectAllCheckBox.setChecked(!fragment.selectAll);
    }
}
