/*
 * Sets the pull-to-refresh mode of the previous approvals list from the network state: pull from
 * start when connected, disabled when offline.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class PreviousApprovalsRefreshModeTask implements Runnable {
    public final PreviousApprovalsFragment fragment;

    public PreviousApprovalsRefreshModeTask(PreviousApprovalsFragment previousApprovalsFragment) {
        this.fragment = previousApprovalsFragment;
    }

    @Override
    public final void run() {
        PreviousApprovalsFragment previousApprovalsFragment = this.fragment;
        try {
            // Does nothing if the list view is still null; any Exception, including one from the
            // network check, is swallowed.
            if (previousApprovalsFragment.previousApprovalListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    previousApprovalsFragment.previousApprovalListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    previousApprovalsFragment.previousApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
