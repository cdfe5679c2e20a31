/*
 * Handles tab selection for the metadata selection fragment. It stores the new tab index, builds
 * the view for that position and refreshes the options menu; unselect and reselect do nothing.
 */
package com.ixranix.widget.metadata.view

import android.view.View
import com.google.android.material.tabs.TabLayout

class MetadataTabListener(val fragment: WBSMetadataSelectionFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // selectedTabIndex still holds the previous tab at this point, so visibility is recorded
        // only when leaving tab 0, and this must run before the index is overwritten.
        if(fragment.selectedTabIndex ==  0) {
            fragment.setSelectedMetadataViewVisibleBeforeChangingTab((fragment.binding.selectedMetadataLayout.visibility == View.VISIBLE))
        }
        fragment.selectedTabIndex = tab.position
        when (tab.position) {
            0 -> fragment.setUpSearchByCategoryView()
            1 -> fragment.setUpSearchAllView()
            2 -> fragment.setUpFavoritesView()
        }
        fragment.invalidateMenu()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        //empty function
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        //empty function
    }


}
