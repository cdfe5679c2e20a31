/*
 * Switches the timesheet history container between approval history (tab 0) and modification
 * history (tab 1) when a tab is selected. Every selection, including other positions, then
 * refreshes the container's menu.
 */
package com.ixranix.widget.common.view

import com.google.android.material.tabs.TabLayout

class HistoryTabSelectedListener(val containerFragment: TimesheetHistoryWidgetContainerFragment):TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when(tab.position){
            0-> containerFragment.setUpApprovalHistoryView()
            1-> containerFragment.setUpModificationHistoryView()
        }
        containerFragment.invalidateMenu()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
