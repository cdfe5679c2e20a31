/*
 * Runs one dashboard fetch when executed, choosing which DashboardHelper request to make from the
 * action code fixed at construction. Every branch passes the same index, response handler, input
 * map and timeout straight through. The task keeps no result, so whatever the fetch produces is
 * left to the helper and the handler.
 */
package dashboard.task;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;

import java.util.HashMap;

public final class DashboardTask implements Runnable {
   /**
    * Selects the request in run: 0 to 4 map to specific fetches, and any other value falls through
    * to the overtime fetch.
    */
   public final int action;
   /**
    * Its dashboardHelper field is read when the task runs, not at construction, so the helper held
    * at run time is the one used.
    */
   public final AsynchronousDashboardHelper helper;
   public final int index;
   public final Handler responseHandler;
   public final HashMap serviceInputParams;
   public final long timeOut;

   public DashboardTask(AsynchronousDashboardHelper helper, int index, Handler responseHandler, HashMap serviceInputParams, long timeOut, int action) {
      this.action = action;
      this.helper = helper;
      this.index = index;
      this.responseHandler = responseHandler;
      this.serviceInputParams = serviceInputParams;
      this.timeOut = timeOut;
   }

   @Override
   public final void run() {
      // Example: action 3 calls fetchList, while action 9 or -1 matches no case and calls
      // fetchOvertimeUsers.
      int i = this.action;
      switch(i) {
      case 0:
         DashboardHelper dashboardHelper = this.helper.dashboardHelper;
         int index = this.index;
         Handler handler = this.responseHandler;
         HashMap params = this.serviceInputParams;
         long timeOut = this.timeOut;
         dashboardHelper.fetchTeamPunchSummary(index, handler, params, timeOut);
         return;
      case 1:
         dashboardHelper = this.helper.dashboardHelper;
         index = this.index;
         handler = this.responseHandler;
         params = this.serviceInputParams;
         timeOut = this.timeOut;
         dashboardHelper.fetchUserList(index, handler, params, timeOut);
         return;
      case 2:
         dashboardHelper = this.helper.dashboardHelper;
         index = this.index;
         handler = this.responseHandler;
         params = this.serviceInputParams;
         timeOut = this.timeOut;
         dashboardHelper.fetchTimeSegmentDetails(index, handler, params, timeOut);
         return;
      case 3:
         dashboardHelper = this.helper.dashboardHelper;
         index = this.index;
         handler = this.responseHandler;
         params = this.serviceInputParams;
         timeOut = this.timeOut;
         dashboardHelper.fetchList(index, handler, params, timeOut);
         return;
      case 4:
         dashboardHelper = this.helper.dashboardHelper;
         index = this.index;
         handler = this.responseHandler;
         params = this.serviceInputParams;
         timeOut = this.timeOut;
         dashboardHelper.fetchTimeOffDetails(index, handler, params, timeOut);
         return;
      // The default also catches unexpected codes, so an unknown action becomes an overtime
      // request.
      default:
         dashboardHelper = this.helper.dashboardHelper;
         index = this.index;
         handler = this.responseHandler;
         params = this.serviceInputParams;
         timeOut = this.timeOut;
         dashboardHelper.fetchOvertimeUsers(index, handler, params, timeOut);
      }
   }
}
