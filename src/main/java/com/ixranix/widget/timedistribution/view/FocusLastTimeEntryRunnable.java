/*
 * Gives focus to the metadata container in the time-entry row at the fragment adapter's last entry
 * index.
 */
package com.ixranix.widget.timedistribution.view;

import android.view.View;

import com.ixranix.ViewIds;

/** Focuses the metadata container of the last time-entry row. */
public final class FocusLastTimeEntryRunnable implements Runnable {

    public final TimeDistributionDayOverviewFragment fragment;

    public FocusLastTimeEntryRunnable(TimeDistributionDayOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // getChildAt counts laid-out child views and returns null when no child has that index,
        // including -1 for an empty list.
        View childView = fragment.binding.timeDistributionTimeEntryRecyclerview
                .getChildAt(fragment.timeDistributionTimeEntryAdapter.timeEntries.size() - 1);
        if (childView != null) {
            View metadataContainer = childView.findViewById(
                    ViewIds.time_entry_metadata_container);
            if (metadataContainer != null) {
                // Focus is allowed in touch mode only for this request, then turned off again.
                metadataContainer.setFocusableInTouchMode(true);
                metadataContainer.requestFocus();
                metadataContainer.setFocusableInTouchMode(false);
            }
        }
    }
}
