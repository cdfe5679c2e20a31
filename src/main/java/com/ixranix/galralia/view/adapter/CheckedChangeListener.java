/*
 * Check-box listener for one row of the manage-team list. It copies the new checked state into
 * that row's user record and then reports the changed user to the adapter's fragment, if one is
 * attached.
 */
package com.ixranix.galralia.view.adapter;

import android.widget.CompoundButton;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixranix.galralia.view.CrewManageTeamFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CrewManageTeamListAdapter adapter;
    public final CrewManageTeamListAdapter.ViewHolder holder;

    public CheckedChangeListener(CrewManageTeamListAdapter crewManageTeamListAdapter, CrewManageTeamListAdapter.ViewHolder viewHolder) {
        this.adapter = crewManageTeamListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SupervisedUserData supervisedUserData = this.holder.user;
        // This is the same SupervisedUserData object the adapter holds in outputItems, so the new
        // flag stays with the user when the row view is recycled.
        supervisedUserData.onCrew = isChecked;
        CrewManageTeamFragment crewManageTeamFragment = this.adapter.manageTeamFragment;
        // With no fragment attached, only the user's onCrew flag changes.
        if (crewManageTeamFragment != null) {
            crewManageTeamFragment.onUserSelectionChange(supervisedUserData);
        }
    }
}
