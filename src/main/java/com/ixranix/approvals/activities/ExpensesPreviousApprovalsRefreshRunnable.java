/*
 * Sets the pull-to-refresh mode of the previous expense approvals list from network state: pull
 * from the start when connected, and disabled otherwise.
 */
package com.ixranix.approvals.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public final class ExpensesPreviousApprovalsRefreshRunnable implements Runnable {
    public final ExpensesPreviousApprovalsFragment fragment;

    public ExpensesPreviousApprovalsRefreshRunnable(ExpensesPreviousApprovalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExpensesPreviousApprovalsFragment fragment = this.fragment;
        try {
            // Nothing happens before the list view exists, and any exception here is swallowed
            // without being reported.
            if (fragment.expensesPreviousApprovalsList != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    fragment.expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    fragment.expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception exception) {}
    }
}
