/*
 * Click listener that forwards a click to the fragment's left-arrow handler when clickType is 0,
 * and to its right-arrow handler for any other value.
 */
package com.ixranix.newteamtime.activities;

import android.view.View;

public final class TeamTimeOverviewClickListener implements View.OnClickListener {

    public final TeamTimeOverviewListFragment fragment;
    public final int clickType;

    public TeamTimeOverviewClickListener(TeamTimeOverviewListFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                // The static handlers take the fragment explicitly, so this listener keeps only a
                // reference to it.
                TeamTimeOverviewListFragment.invokeLeftArrowClick(fragment, v);
                break;
            default:
                TeamTimeOverviewListFragment.invokeRightArrowClick(fragment, v);
        }
    }
}
