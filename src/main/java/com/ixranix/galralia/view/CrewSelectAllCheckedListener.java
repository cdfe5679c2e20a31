/*
 * Checkbox listener, shared by three crew screens, that copies the new select-all state into the
 * owning fragment's fields and its list adapter. The action code given at construction decides
 * which concrete fragment type the stored base fragment is cast to. A code that does not match the
 * fragment's real type throws ClassCastException on the first change.
 */
package com.ixranix.galralia.view;

import com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixranix.galralia.view.adapter.CrewManageTeamListAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Applies a select-all checkbox change to the user list of the owning fragment; the action picks its type.
 */
public final class CrewSelectAllCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means CrewCopyBaseFragment, 1 means CrewManageTeamFragment, and any other value means
     * CrewSubmitFragment.
     */
    private final int action;

    private final com.ixranix.IxnerexBaseFragment fragment;

    public CrewSelectAllCheckedListener(com.ixranix.IxnerexBaseFragment fragment,
                                        int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
        switch (action) {
            case 0: {
                CrewCopyBaseFragment copyFragment = (CrewCopyBaseFragment) fragment;
                copyFragment.selectAll = checked;
                // In the copy case the adapter's setSelectAll is left to update the items; no list
                // is touched here.
                copyFragment.crewUsersListAdapter.setSelectAll(checked);
                break;
            }
            case 1: {
                CrewManageTeamFragment manageTeamFragment = (CrewManageTeamFragment) fragment;
                // Clearing first drops per-user edits made before the select-all, because the loop
                // below refills the map with every user.
                manageTeamFragment.modifiedUsers.clear();
                manageTeamFragment.selectAllActioned = true;
                manageTeamFragment.selectAll = checked;
                CrewManageTeamListAdapter listAdapter = manageTeamFragment.listAdapter;
                List<SupervisedUserData> supervisedUsersList = manageTeamFragment.supervisedUsersList;
                Iterator<SupervisedUserData> iterator = supervisedUsersList.iterator();
                while (iterator.hasNext()) {
                    // The flags are changed in place on the fragment's own list objects, and that
                    // same list is then handed to the adapter and redrawn.
                    iterator.next().onCrew = checked;
                }
                listAdapter.setItems(supervisedUsersList);
                listAdapter.notifyDataSetChanged();
                // Every user counts as modified after a select-all change
                for (SupervisedUserData data : manageTeamFragment.supervisedUsersList) {
                    // Keyed by user uri, so two entries with the same uri leave only the last one.
                    // An empty list leaves the map empty.
                    manageTeamFragment.modifiedUsers.put(data.user.uri, data);
                }
                break;
            }
            default: {
                CrewSubmitFragment submitFragment = (CrewSubmitFragment) fragment;
                submitFragment.selectAll = checked;
                CrewUsersSubmitListAdapter crewUsersListAdapter = submitFragment.crewUsersListAdapter;
                List users = crewUsersListAdapter.users;
                // A null user list skips both the item update and the redraw, so only the
                // selectAll flag changes.
                if (users != null) {
                    Iterator iterator = users.iterator();
                    while (iterator.hasNext()) {
                        ((SubmitTimesheetUserData) iterator.next()).selected = checked;
                    }
                    crewUsersListAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
