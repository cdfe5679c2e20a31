/*
 * Hilt entry point installed in the fragment component; the component implements it so that
 * injectTeamTimeOverviewListFragment fills the fragment's injected fields.
 */
package com.ixranix.newteamtime.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TeamTimeOverviewListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TeamTimeOverviewListFragmentEntryPoint {
    void injectTeamTimeOverviewListFragment(TeamTimeOverviewListFragment teamTimeOverviewListFragment);
}
