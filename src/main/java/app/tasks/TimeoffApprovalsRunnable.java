package app.tasks;

import android.os.Handler;

import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;

import java.util.Map;

/**
 * Dispatches on kind: 0 fetches the previous approvals, 1 the pending ones, and any other value
 * approves or rejects time off, each with the same index, handler and params.
 */
public final class TimeoffApprovalsRunnable implements Runnable {
   public final int kind;
   public final AsynchronousTimeoffApprovalsHelper helper;
   public final int index;
   public final Handler handler;
   public final Map params;

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            this.helper.timeoffApprovalsHelper.fetchPreviousTimeoffApprovals(this.index, this.handler, this.params);
            return;
         case 1:
            this.helper.timeoffApprovalsHelper.fetchPendingTimeoffApprovals(this.index, this.handler, this.params);
            return;
         default:
            this.helper.timeoffApprovalsHelper.approveOrRejectTimeoffs(this.index, this.handler, this.params);
      }
   }

   public TimeoffApprovalsRunnable(AsynchronousTimeoffApprovalsHelper helper, int index, Handler handler, Map params, int kind) {
      this.kind = kind;
      this.helper = helper;
      this.index = index;
      this.handler = handler;
      this.params = params;
   }
}
