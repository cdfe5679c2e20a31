/*
 * Runs one call on the helper's approvalsHelper, chosen by kind, and passes the same index,
 * Handler and params to each call. Kinds 0 to 7 choose, in order, approve, details, pending list,
 * reject, history, refresh, filtered list and first page. Any other kind loads the summary.
 * Because it is a Runnable, the caller can decide which thread does the work.
 */
package app.tasks;

import android.os.Handler;

import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;

import java.util.Map;

public final class ApprovalsRunnable implements Runnable {
   public final int kind;
   public final AsynchronousApprovalsHelper helper;
   public final int index;
   public final Handler handler;
   public final Map params;

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            this.helper.approvalsHelper.approveItems(this.index, this.handler, this.params);
            return;
         case 1:
            this.helper.approvalsHelper.loadDetails(this.index, this.handler, this.params);
            return;
         case 2:
            this.helper.approvalsHelper.loadPendingList(this.index, this.handler, this.params);
            return;
         case 3:
            this.helper.approvalsHelper.rejectItems(this.index, this.handler, this.params);
            return;
         case 4:
            this.helper.approvalsHelper.loadHistory(this.index, this.handler, this.params);
            return;
         case 5:
            this.helper.approvalsHelper.refreshPendingList(this.index, this.handler, this.params);
            return;
         case 6:
            this.helper.approvalsHelper.loadFilteredList(this.index, this.handler, this.params);
            return;
         case 7:
            this.helper.approvalsHelper.loadFirstPage(this.index, this.handler, this.params);
            return;
         default:
            // This branch catches every kind outside 0 to 7, negative values included. For
            // example, kind 8 or kind -1 both call loadSummary.
            this.helper.approvalsHelper.loadSummary(this.index, this.handler, this.params);
      }
   }

   public ApprovalsRunnable(AsynchronousApprovalsHelper helper, int index, Handler handler, Map params, int kind) {
      this.kind = kind;
      this.helper = helper;
      this.index = index;
      this.handler = handler;
      this.params = params;
   }

   /**
    * Fixes kind at 6, so run() built through this constructor always calls loadFilteredList.
    */
   public ApprovalsRunnable(AsynchronousApprovalsHelper helper, int index, Handler handler, Map params) {
      this.kind = 6;
      this.helper = helper;
      this.index = index;
      this.handler = handler;
      this.params = params;
   }
}
