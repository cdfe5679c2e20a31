/*
 * Sends a click to one of nine static forward methods on TimeEntryBaseFragment, chosen by the
 * actionId fixed when the listener is built; each method receives the fragment and the clicked
 * view.
 */
package com.ixranix.widget.common.view;

import android.view.View;

public final class TimeEntryBaseClickListener implements View.OnClickListener {
    public final int actionId;
    public final TimeEntryBaseFragment fragment;

    public TimeEntryBaseClickListener(TimeEntryBaseFragment timeEntryBaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = timeEntryBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 7 map, in order, to activity, break, client, bucket client, project, task,
        // billing rate and distributed time type selection.
        switch (this.actionId) {
            case 0:
                TimeEntryBaseFragment.forwardActivitySelectClick(this.fragment, view);
                return;
            case 1:
                TimeEntryBaseFragment.forwardBreakSelectClick(this.fragment, view);
                return;
            case 2:
                TimeEntryBaseFragment.forwardClientSelectClick(this.fragment, view);
                return;
            case 3:
                TimeEntryBaseFragment.forwardBucketClientSelectClick(this.fragment, view);
                return;
            case 4:
                TimeEntryBaseFragment.forwardProjectSelectClick(this.fragment, view);
                return;
            case 5:
                TimeEntryBaseFragment.forwardTaskSelectClick(this.fragment, view);
                return;
            case 6:
                TimeEntryBaseFragment.forwardBillingRateSelectClick(this.fragment, view);
                return;
            case 7:
                TimeEntryBaseFragment.forwardDistributedTimeTypeClick(this.fragment, view);
                return;
            // 8 and any id outside 0..7, negatives included, forward to the favourite icon
            // handler, so an out-of-range id still triggers that handler instead of doing nothing.
            default:
                TimeEntryBaseFragment.forwardFavoriteIconClick(this.fragment, view);
                return;
        }
    }
}
