package app.tasks;

import android.os.Handler;

import com.ixranix.approvals.controllers.helpers.AsynchronousExpensesApprovalsHelper;

import java.util.Map;

/**
 * Dispatches on kind: 0 fetches the pending approvals, 1 the previous ones, and any other value
 * approves or rejects expenses, each with the same index, handler and params.
 */
public final class ExpensesApprovalsRunnable implements Runnable {
   public final int kind;
   public final AsynchronousExpensesApprovalsHelper helper;
   public final int index;
   public final Handler handler;
   public final Map params;

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            this.helper.expensesApprovalsHelper.fetchPendingExpenseApprovals(this.index, this.handler, this.params);
            return;
         case 1:
            this.helper.expensesApprovalsHelper.fetchPreviousExpenseApprovals(this.index, this.handler, this.params);
            return;
         default:
            this.helper.expensesApprovalsHelper.approveOrRejectExpenses(this.index, this.handler, this.params);
      }
   }

   public ExpensesApprovalsRunnable(AsynchronousExpensesApprovalsHelper helper, int index, Handler handler, Map params, int kind) {
      this.kind = kind;
      this.helper = helper;
      this.index = index;
      this.handler = handler;
      this.params = params;
   }
}
