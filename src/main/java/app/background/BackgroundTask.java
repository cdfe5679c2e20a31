package app.background;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import java.util.PriorityQueue;

/**
 * Replays one queued offline approval action on a thread: kind 0 a timesheet, 1 a time off and 2
 * an expense sheet. The casts in run() hold only if the constructor arguments match that kind.
 */
public final class BackgroundTask implements Runnable {
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final Object payload;
    // Selects which task run() performs.
    public final int kind;

    /**
     * The argument order must line up with the casts in the matching case of run().
     */
    public BackgroundTask(Object owner, Object payload, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processTimesheetActions((TimesheetData) this.payload, (ApprovalTimesheetDetails) this.argument, (PriorityQueue) this.callback);
                return;
            case 1:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processTimeoffActions((TimeoffDetails) this.payload, (PendingApprovalsTimeOffDetails) this.argument, (PriorityQueue) this.callback);
                return;
            default:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processExpenseSheetActions((ExpenseSheetData) this.payload, (ExpenseData) this.argument, (PriorityQueue) this.callback);
                return;
        }
    }
}
