/*
 * Click listener for the dashboard's navigation targets: the type fixed at construction picks
 * which fragment DashboardFragment.navigate opens, each with its own TAG.
 */
package com.ixranix.dashboard.view;

import android.view.View;

import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;

public final class DashboardNavigationClickListener implements View.OnClickListener {
  public final int type;
  public final DashboardFragment dashboardFragment;

  public DashboardNavigationClickListener(
      DashboardFragment dashboardFragment,
      int type
  ) {
    this.type = type;
    this.dashboardFragment = dashboardFragment;
  }

  @Override
  public final void onClick(View view) {
      switch (type){
          case 0:
              // Only type 0 clears the team timesheets view model, and it does so before the team
              // time overview list is opened.
              this.dashboardFragment.teamTimesheetsViewmodel.clearAll();
              DashboardFragment.navigate(this.dashboardFragment, new TeamTimeOverviewListFragment(), TeamTimeOverviewListFragment.TAG);
          break;
          case 1:
              DashboardFragment.navigate(this.dashboardFragment, new DashboardPreviousApprovalsFragment(), DashboardPreviousApprovalsFragment.TAG);
          break;
          // Every type other than 0 and 1, negatives included, opens GalraLiaContainerFragment.
          default:
              DashboardFragment.navigate(this.dashboardFragment, new GalraLiaContainerFragment(), GalraLiaContainerFragment.TAG);
      }
  }
}
