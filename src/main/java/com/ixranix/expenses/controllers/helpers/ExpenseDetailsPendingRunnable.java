/*
 * Replays the queued server actions of one expense when run. It takes the pending-actions
 * processor from the helper, gets the queue map for the expense's URI, and passes that map's
 * ExpenseData and PendingActionQueue entries to processExpensePendingActions. Any exception is
 * logged with the URI instead of escaping run.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.cache.PendingExpenseActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.tos.ExpenseData;

import app.format.SyncBannerHelper;

import java.util.HashMap;
import java.util.PriorityQueue;

public final class ExpenseDetailsPendingRunnable implements Runnable {
    public final ExpenseDetailsHelper helper;
    public final ExpenseData expenseData;

    public ExpenseDetailsPendingRunnable(ExpenseDetailsHelper expenseDetailsHelper, ExpenseData expenseData) {
        this.helper = expenseDetailsHelper;
        this.expenseData = expenseData;
    }

    @Override
    public final void run() {
        PendingServerActionsProcessor mPendingServerActionsProcessor = this.helper.mPendingServerActionsProcessor;
        ExpenseData expenseData = this.expenseData;
        String expenseUri = expenseData.expenseUri;
        PendingExpenseActions pendingExpenseActions = mPendingServerActionsProcessor.expenseActions;
        try {
            // Set before the queue is read, so it already holds while the actions are processed.
            SyncBannerHelper.suppressed = true;
            String uri = expenseUri;
            HashMap expenseQueue = pendingExpenseActions.getExpenseQueueActions(uri);
            // A null map, or a value of the wrong type under either key, throws here and is
            // handled by the catch below.
            pendingExpenseActions.processExpensePendingActions((ExpenseData) expenseQueue.get("ExpenseData"), (PriorityQueue) expenseQueue.get("PendingActionQueue"));
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("ERROR", "PendingExpenseActions", "processExpensePendingActions(" + expenseUri + ") " + e.toString());
        }
    }
}
