/*
 * Replays actions that were queued while offline. clearPendingActions first starts a
 * deferred-action thread, then refreshes the cached home summary when the host is not restricted.
 * It then reads every stored pending entry from the provider and starts one background thread per
 * matching module key, handing each runnable this processor, the entry's data objects and its
 * stored action queue. No thread is joined, so the replays run concurrently and may finish after
 * the method returns. processPendingActions is a second entry point into the same routine.
 */
package com.ixranix.cache;

import app.background.BackgroundTask;
import app.events.StackServiceFailure;
import app.network.SessionManager;
import app.runtime.DeferredActionRunnable;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import android.util.Log;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so every injection point in one component shares this processor and the
 * action helpers it holds.
 */
@Singleton
public class PendingServerActionsProcessor {

    /**
     * Public so the runnables that receive this processor can reach the provider and the action
     * helpers directly.
     */
    public final PendingServerActionsProvider serverActionsProvider;

    public final UserInfoProvider userInfoProvider;
    public final PendingTimeoffActions timeoffActions;
    public final PunchWithAttributeHelper punchAttributeHelper;
    public final PendingApprovalActions approvalActions;
    public final PendingExpenseActions expenseActions;

    @Inject
    public PendingServerActionsProcessor(PendingExpenseActions expenseActions, PendingApprovalActions approvalActions, PendingServerActionsProvider serverActionsProvider, PendingTimeoffActions timeoffActions, UserInfoProvider userInfoProvider, PunchWithAttributeHelper punchAttributeHelper) {
        this.expenseActions = expenseActions;
        this.approvalActions = approvalActions;
        this.serverActionsProvider = serverActionsProvider;
        this.timeoffActions = timeoffActions;
        this.userInfoProvider = userInfoProvider;
        this.punchAttributeHelper = punchAttributeHelper;
    }

    public final void clearPendingActions() {
        try {
            Log.i("PendingServerActionsProcessor", "Attempting to clear pending actions from the queue...................................................");

            // Started before the summary refresh and the dispatch loop, and never joined, so it
            // runs alongside them and keeps running even if the try block fails later.
            Thread batchPunchDatThread = new Thread(new DeferredActionRunnable(this, 4));
            batchPunchDatThread.start();

            // Refresh the cached user info before dispatching the pending actions
            if (SessionManager.isNotRestrictedHost()) {
                // Stored in a static field of the application class, so the result is visible
                // app-wide; on a restricted host the previous value stays in place.
                IxraNixApp.objHomeSummaryDetails = userInfoProvider.getHomeSummary();
            }

            // Dispatch each pending action on its own thread
            ArrayList<HashMap<String, Object>> pendingActions = serverActionsProvider.getPendingActions();
            // Each entry is a map holding module flags, data objects and the entry's action queue;
            // an empty list starts no action threads.
            HashMap<String, Object> map = null;
            int count = pendingActions.size();
            // The checks below are separate ifs, not else-ifs, so an entry matching several keys
            // starts one thread per match; for example an entry with approvals_expense_module true
            // and a non-null ExpenseData starts both an expense-approval BackgroundTask and an
            // expense TimelineParcelCreatorAndBackgroundTask.
            for (int i = 0; i < count; i++) {
                map = pendingActions.get(i);
                // This one queue object is passed to every runnable that this entry starts.
                PriorityQueue<String> pendingQueueActions = (PriorityQueue<String>) map.get("PendingActionQueue");
                // For this key and the timesheet-approval key only presence matters; the two
                // approvals keys further down must also hold Boolean true.
                if (map.get("timeoff_module") != null) {
                    TimeoffDetails timeoffDetails = (TimeoffDetails) map.get("TimeoffDetails");
                    Thread thread = new Thread(new TimelineParcelCreatorAndBackgroundTask(this, timeoffDetails, pendingQueueActions, 1));
                    thread.start();

                }
                if (map.get("approvals_timesheets_module") != null) {
                    TimesheetData timesheetData = (TimesheetData) map.get("TimesheetData");
                    ApprovalTimesheetDetails approvalTimesheetDetails = (ApprovalTimesheetDetails) map.get("PendingTimesheetUIObject");
                    Thread thread = new Thread(new BackgroundTask(this, timesheetData, approvalTimesheetDetails, pendingQueueActions, 0));
                    thread.start();
                }

                // A present but false flag skips this dispatch; the null check comes first so the
                // Boolean cast never sees a missing value.
                if ((map.get("approvals_timeoffs_module") != null) && ((Boolean) map.get("approvals_timeoffs_module"))) {
                    PendingApprovalsTimeOffDetails pendingApprovalsTimeOffDetails = (PendingApprovalsTimeOffDetails) map.get("PendingApprovalsTimeOffDetails");
                    TimeoffDetails timeoffDetails = (TimeoffDetails) map.get("TimeoffDetails");
                    Thread thread = new Thread(new BackgroundTask(this, timeoffDetails, pendingApprovalsTimeOffDetails, pendingQueueActions, 1));
                    thread.start();
                }
                if ((map.get("approvals_expense_module") != null) && ((Boolean) map.get("approvals_expense_module"))) {
                    ExpenseSheetData expenseSheetData = (ExpenseSheetData) map.get("ExpenseSheetData");
                    ExpenseData pendingExpenseUIObject = (ExpenseData) map.get("ExpenseData");
                    Thread thread = new Thread(new BackgroundTask(this, expenseSheetData, pendingExpenseUIObject, pendingQueueActions, 2));
                    thread.start();
                }
                if (map.get("ExpenseData") != null) {
                    ExpenseData expenseData = (ExpenseData) map.get("ExpenseData");
                    Thread thread = new Thread(new TimelineParcelCreatorAndBackgroundTask(this, expenseData, pendingQueueActions, 2));
                    thread.start();
                }
            }
        } catch (StackServiceFailure e) {
            // Only logged: entries after the failing step are not dispatched, while threads
            // already started keep running.
            e.printStackTrace();
        }
    }

    /** The name the pending-actions service replays the queue under. */
    public final void processPendingActions() {
        clearPendingActions();
    }
}
