/*
 * Runnable that sets the pull-to-refresh mode of the expense approvals list from network state. A
 * refresh can be pulled from the top only while connected.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class ExpensesPullToRefreshModeRunnable implements Runnable {

    public final ExpensesPendingApprovalsFragment fragment;

    public ExpensesPullToRefreshModeRunnable(ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment) {
        this.fragment = expensesPendingApprovalsFragment;
    }

    @Override
    public final void run() {
        final ExpensesPendingApprovalsFragment fragment = this.fragment;
        try {
            // A null list means the view is not built yet, so the run is skipped.
            if (fragment.expensesPendingApprovalsList != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    fragment.expensesPendingApprovalsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    // Offline, the pull gesture is turned off entirely.
                    fragment.expensesPendingApprovalsList.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (final Exception e) {
        }
    }
}
