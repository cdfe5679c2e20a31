/*
 * Sets the pull-to-refresh mode of the previous time-off list from the network state: pull from
 * start when connected, disabled when offline.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PreviousTimeoffPullModeRunnable implements Runnable {
    public final PreviousTimeoffApprovalsFragment fragment;

    public PreviousTimeoffPullModeRunnable(PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment) {
        this.fragment = previousTimeoffApprovalsFragment;
    }

    @Override
    public final void run() {
        boolean isNetworkConnected;
        try {
            // If the network check throws, the mode is left unchanged. No null check guards the
            // list view here, so a missing view throws inside the second try, and that exception
            // is ignored.
            isNetworkConnected = ServiceUtils.isNetworkConnected();
        } catch (Exception ignored) {
            return;
        }
        PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment = this.fragment;
        try {
            if (isNetworkConnected) {
                previousTimeoffApprovalsFragment.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                previousTimeoffApprovalsFragment.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        } catch (Exception ignored) {
        }
    }
}
