/*
 * Click listener for a row's check-box area that flips the check box to the opposite of the user's
 * current onCrew flag.
 */
package com.ixranix.galralia.view.adapter;

import android.view.View;

public final class CheckedToggleClickListener implements View.OnClickListener {
    public final CrewManageTeamListAdapter.ViewHolder holder;

    public CheckedToggleClickListener(CrewManageTeamListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CrewManageTeamListAdapter.ViewHolder viewHolder = this.holder;
        // setChecked triggers the row's CheckedChangeListener when the state actually changes, and
        // that listener updates onCrew.
        viewHolder.checkBox.setChecked(!viewHolder.user.onCrew);
    }
}
