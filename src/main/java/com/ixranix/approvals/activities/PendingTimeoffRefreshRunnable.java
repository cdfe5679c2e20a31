/*
 * Sets the pending time-off list's pull-to-refresh mode from current connectivity: pull from start
 * when a network is connected, disabled otherwise. Nothing changes when the fragment has no list
 * view, and any exception is ignored without reporting.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PendingTimeoffRefreshRunnable implements Runnable {
    public final PendingTimeoffApprovalsFragment fragment;

    public PendingTimeoffRefreshRunnable(PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment) {
        this.fragment = pendingTimeoffApprovalsFragment;
    }

    @Override
    public final void run() {
        PendingTimeoffApprovalsFragment pendingTimeoffApprovalsFragment = this.fragment;
        try {
            if (pendingTimeoffApprovalsFragment.timeOffPendingListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    // Only a pull from the top of the list starts a refresh; pulling at the bottom
                    // does nothing.
                    pendingTimeoffApprovalsFragment.timeOffPendingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pendingTimeoffApprovalsFragment.timeOffPendingListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception unused) {
        }
    }
}
