/*
 * Runs one of several unrelated jobs picked by kind. The target is the object the job works on and
 * the argument is its single input, each cast to the type that kind expects. Kinds 0 to 2 replay
 * queued approval actions for one timesheet, expense sheet or time-off item. Kind 3 stores and
 * sends a push token, 10 loads app config, 14 hands a token to the push service, 15 builds a shift
 * day list and 16 takes a picture. Every target cast sits outside any try, so a target of the
 * wrong type throws ClassCastException from run(). Any other kind returns without doing anything.
 */
package app.tasks;

import android.hardware.Camera;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.helpers.ApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.service.PushNotificationHandlerService;
import com.ixranix.evtemex.activities.DayTapListener;
import com.ixranix.evtemex.activities.ShiftCustomScrollDayViewList;
import com.ixranix.evtemex.activities.ShiftDayViewsFragment;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.brarotec.activities.CameraFragment;
import com.ixranix.brarotec.activities.PictureTakenCallback;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import ComparatorContainer.InstanceIdSuccessListener;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.HashMap;
import java.util.PriorityQueue;

public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch in run(); the meaning of target and argument depends entirely on this
    * value.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            {
               // Kind 0 needs an ApprovalsHelper as target and the item id String as argument.
               PendingServerActionsProcessor processor = ((ApprovalsHelper)this.target).pendingServerActionsProcessor;
               String itemId = (String)this.argument;
               PendingApprovalActions actions = processor.approvalActions;
               try {
                  // The returned map holds, under fixed keys, the cached item, its UI object and
                  // the queue of pending actions. All three go to processTimesheetActions.
                  HashMap map = actions.getTimesheetActions(itemId);
                  TimesheetData data = (TimesheetData)map.get("TimesheetData");
                  PriorityQueue queue = (PriorityQueue)map.get("PendingActionQueue");
                  actions.processTimesheetActions(data, (ApprovalTimesheetDetails)map.get("PendingTimesheetUIObject"), queue);
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
               return;
            }
         case 1:
            {
               // Kind 1 works like kind 0 but for an expense sheet, and its second object is read
               // under the "ExpenseData" key.
               PendingServerActionsProcessor processor = ((ExpensesApprovalsHelper)this.target).pendingServerActionsProcessor;
               String itemId = (String)this.argument;
               PendingApprovalActions actions = processor.approvalActions;
               try {
                  HashMap map = actions.getExpenseSheetActions(itemId);
                  ExpenseSheetData data = (ExpenseSheetData)map.get("ExpenseSheetData");
                  PriorityQueue queue = (PriorityQueue)map.get("PendingActionQueue");
                  actions.processExpenseSheetActions(data, (ExpenseData)map.get("ExpenseData"), queue);
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
               return;
            }
         case 2:
            {
               // Kind 2 is for time off. Unlike kinds 0 and 1, the TimeoffDetails is passed first
               // and the pending UI details second.
               PendingServerActionsProcessor processor = ((TimeoffApprovalsHelper)this.target).pendingServerActionsProcessor;
               String itemId = (String)this.argument;
               PendingApprovalActions actions = processor.approvalActions;
               try {
                  HashMap map = actions.getTimeoffActions(itemId);
                  PendingApprovalsTimeOffDetails details = (PendingApprovalsTimeOffDetails)map.get("PendingApprovalsTimeOffDetails");
                  PriorityQueue queue = (PriorityQueue)map.get("PendingActionQueue");
                  actions.processTimeoffActions((TimeoffDetails)map.get("TimeoffDetails"), details, queue);
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
               return;
            }
         case 3:
            {
               // Kind 3 takes the token as its argument. A null or empty token skips both storing
               // and sending.
               GCMDAO gcmdao = (GCMDAO)((InstanceIdSuccessListener)this.target).gcmDao;
               String token = (String)this.argument;
               if (!TextUtils.isEmpty(token)) {
                  try {
                     // The token and version code are committed to the private "MainActivity"
                     // preferences before the backend call. If sending then throws, both values
                     // stay stored.
                     SharedPreferences prefs = gcmdao.context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
                     int appVersion = gcmdao.getVersionCode();
                     SharedPreferences.Editor editor = prefs.edit();
                     editor.putString("registration_id", token);
                     editor.putInt("appVersion", appVersion);
                     // commit writes synchronously on this thread, so the values are saved before
                     // sendRegistrationIdToBackend runs.
                     editor.commit();
                     gcmdao.sendRegistrationIdToBackend(token);
                  } catch (Exception ex) {
                     ex.printStackTrace();
                     LogHandler.getInstance().writeLog("ERROR", "RegIntentService", "Error while sending device token to server...");
                  }
               }

               return;
            }
         // Kind 10 needs the Handler as its argument; loadAppConfig receives it unchanged.
         case 10:
            ((AsynchronousAppConfigHelper)this.target).helper.loadAppConfig((Handler)this.argument);
            return;
         // Kind 14 passes the token String straight to the service, with no empty check and no
         // try.
         case 14:
            ((PushNotificationHandlerService)this.target).sendTokenToServer((String)this.argument);
            return;
         case 15:
            {
               // For kind 15, the target supplies the shift data, the weekday position and the
               // host fragment. The argument is the fragment that receives the new day list.
               ShiftDayViewsFragment fragment = (ShiftDayViewsFragment)this.target;
               ShiftData shiftData = fragment.shiftData;
               int cpos = fragment.currentWeekDayPosition;
               ShiftDayViewsFragment dayViewsFragment = (ShiftDayViewsFragment)this.argument;
               ShiftDayViewsFragment hostFragment = fragment.thisFragment;

               try {
                  DayTapListener dayTapListener = new DayTapListener(dayViewsFragment);
                  ShiftCustomScrollDayViewList dvList = new ShiftCustomScrollDayViewList(shiftData, cpos, dayViewsFragment);
                  // The list is attached to the fragment and given its tap listener before
                  // addDayViews runs.
                  dayViewsFragment.scrollDayViewList = dvList;
                  dvList.dayClickHandler = dayTapListener;
                  dvList.addDayViews();
                  // cpos indexes the weekday list. A position past its end throws inside the try
                  // and is reported through handleErrorWithTracker.
                  hostFragment.shiftWeekdayData = shiftData.getShiftWeekdayDataArray().get(cpos);
                  ((TextView)hostFragment.mainView.findViewById(ViewIds.shift_shiftdayviewsfragment_mainview_weekdaytextview))
                        .setText(hostFragment.shiftWeekdayData.getCurrentWeekdayText());
                  // The layout is stored on the target fragment, while the day list went onto the
                  // argument fragment.
                  fragment.dayViewsLayout = (LinearLayout)hostFragment.mainView.findViewById(ViewIds.shift_shiftdayviewsfragment_shiftdetailslistlayout);
                  dayViewsFragment.populateDayViews(dayViewsFragment.buildRowList());
               } catch (Exception ex) {
                  AppUtils.handleErrorWithTracker(ex, hostFragment.getActivity(), null);
               }
               return;
            }
         case 16:
            {
               // For kind 16, nothing happens when camera is null, and a failing takePicture calls
               // handleCaptureFailure instead of propagating.
               CameraFragment cameraFragment = (CameraFragment)this.target;
               Camera camera = cameraFragment.camera;
               if (camera != null) {
                  try {
                     // Only the JPEG callback is supplied; the shutter and raw callbacks are null.
                     camera.takePicture(null, null, (PictureTakenCallback)this.argument);
                  } catch (Exception ex) {
                     cameraFragment.handleCaptureFailure();
                  }
               }
               return;
            }
         default:
            // The other kinds wait with their targets in TaskRunnable.2.java; nothing in the app
            // creates them.
            return;
      }
   }


   public TaskRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
