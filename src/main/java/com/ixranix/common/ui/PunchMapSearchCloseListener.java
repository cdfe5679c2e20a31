/*
 * Restores the punch map when its search view closes. The map reappears, the punch user list hides
 * and the query is cleared. The fragment's punches are then reloaded for the selected tab and the
 * markers are redrawn.
 */
package com.ixranix.common.ui;

import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.SearchView;

public final class PunchMapSearchCloseListener implements SearchView.OnCloseListener {

    public final PunchMapFragment fragment;

    public final MenuItem menuItem;

    public PunchMapSearchCloseListener(PunchMapFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onClose() {
        // Switches the window back to pan mode for the soft keyboard and shows the menu item
        // again.
        fragment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        menuItem.setVisible(true);
        fragment.binding.mapContentLayout.setVisibility(View.VISIBLE);
        fragment.binding.punchUsersLayout.setVisibility(View.GONE);
        fragment.queryText = "";
        // Tab 0 reloads from the dashboard summary and tab 1 from the punches for the date. Any
        // other index keeps the current allBraroTec.
        if (fragment.selectedTabIndex == 0) {
            fragment.allBraroTec = fragment.dashboardUtil.getSortedLatestPunches(fragment.dashboardViewModel.getDashboardSummary());
        } else if (fragment.selectedTabIndex == 1) {
            fragment.allBraroTec = fragment.dashboardUtil.getSortedLatestPunches(fragment.dashboardViewModel.getAllTimePunchesForDate());
        }

        PunchMapFragment.updateMapMarkers(fragment);

        // Returning false lets SearchView carry on with its default close handling, which clears
        // the text and collapses the field.
        return false;
    }
}
