/*
 * Handles a click on a row in a sectioned list. It maps the row position to a timesheet index,
 * stores that timesheet's owner name and URI in static fields of TeamTimeOverviewListFragment,
 * shows the overlay and asks the fragment to determine the timesheet. Mode 0 uses the golden
 * adapter pair; every other mode uses the non-golden pair.
 */
package com.ixranix.newteamtime.activities;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetDetails1;
import com.ixranix.utils.OverlayHandler;

import listeners.ItemClickListener;

public final class SectionItemClickHandler implements ItemClickListener {

    public final TeamTimeOverviewListFragment ownerFragment;
    public final int sectionMode;
    public final TeamTimeOverviewListFragment activityFragment;

    /**
     * The first argument is stored as ownerFragment, whose adapters and state are read; the second
     * is stored as activityFragment, whose activity hosts the overlay.
     */
    public SectionItemClickHandler(TeamTimeOverviewListFragment activityFragment, TeamTimeOverviewListFragment ownerFragment, int sectionMode) {
        this.sectionMode = sectionMode;
        this.ownerFragment = activityFragment;
        this.activityFragment = ownerFragment;
    }

    @Override
    public final void onItemClick(int position) {
        switch (this.sectionMode) {
            case 0:
                TeamTimeOverviewListFragment ownerFragment = this.ownerFragment;
                // Sectioned positions include the section header rows, so the position is
                // converted before it indexes the timesheets list.
                position = ownerFragment.simpleSectionedRecyclerViewAdapterGolden.sectionedPositionToPosition(position);
                TeamTimeOverviewListFragment.owner_Name = ownerFragment.teamTimeOverviewListAdapter.timesheets.get(position).owner.displayText;
                TeamTimeOverviewListFragment.user_uri = ownerFragment.teamTimeOverviewListAdapter.timesheets.get(position).owner.uri;
                // The overlay is shown before determineTimesheet, which receives the same
                // timesheet whose owner was just stored.
                OverlayHandler.getInstance().showOverlay(this.activityFragment.getActivity());
                ownerFragment.determineTimesheet(ownerFragment.teamTimeOverviewListAdapter.timesheets.get(position));
                break;
            default:
                ownerFragment = this.ownerFragment;
                position = ownerFragment.simpleSectionedRecyclerViewAdapterNonGolden.sectionedPositionToPosition(position);
                TeamTimeOverviewListFragment.owner_Name = ownerFragment.teamTimeOverviewListAdapterNonGolden.timesheets.get(position).owner.displayText;
                TeamTimeOverviewListFragment.user_uri = ownerFragment.teamTimeOverviewListAdapterNonGolden.timesheets.get(position).owner.uri;
                OverlayHandler.getInstance().showOverlay(this.activityFragment.getActivity());
                ownerFragment.determineTimesheet(ownerFragment.teamTimeOverviewListAdapterNonGolden.timesheets.get(position));
        }
    }
}
