package app.tasks;

import android.os.Handler;

import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;

import java.util.Map;

/**
 * Dispatches on kind: 0 loads details, 1 loads the list, and any other value calls actOnTimeoff
 * with the same index, handler and params.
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
            this.helper.timeoffApprovalsHelper.loadTimeoffDetails(this.index, this.handler, this.params);
            return;
         case 1:
            this.helper.timeoffApprovalsHelper.loadTimeoffList(this.index, this.handler, this.params);
            return;
         default:
            this.helper.timeoffApprovalsHelper.actOnTimeoff(this.index, this.handler, this.params);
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
