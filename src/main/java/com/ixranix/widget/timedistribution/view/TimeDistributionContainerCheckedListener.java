package com.ixranix.widget.timedistribution.view;

import android.widget.CompoundButton;

/**
 * When created enabled, stores the switch state in the view model and refreshes
 * the fragment and its overview adapter; otherwise does nothing.
 */
public final class TimeDistributionContainerCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TimeDistributionContainerFragment fragment;
    public final boolean enabled;

    public TimeDistributionContainerCheckedListener(TimeDistributionContainerFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With enabled false, toggling the switch leaves summaryPending unchanged and refreshes
        // nothing.
        if (enabled) {
            // The state is stored first, so the refresh and the adapter call both run after the
            // new value is in place.
            fragment.timeDistributionViewModel.summaryPending = isChecked;
            TimeDistributionContainerFragment.refreshViews(fragment);
            fragment.timeDistributionOverviewAdapter.notifyDataSetChanged();
        }
    }
}
