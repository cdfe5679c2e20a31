// The rest of app.tasks.TaskRunnable, out of the build (the staging tools skip *.2.java): branches
// that no file of the app creates. Most are copies of library internals the shrinker merged into
// this class (LaunchDarkly events, WorkManager, EventBus, Play services tasks, typeface callbacks,
// a serial executor, Picasso, RecyclerView change dispatch, the transport job service); 9, 19 and
// 20 are app branches of another version whose targets (pickers, dialogs.DialogHost) this version
// does not hold.
package app.tasks;

import events.EventClient;
import events.EventProcessor;
import events.EventResult;

import subscribers.EventSubscriber;
import subscribers.TaskFactory;

import messages.EventMessage;

import workspec.WorkSpecWrapper;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import banners.ErrorBanner;

import callbacks.CallbackWithInitialValue;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.launchdarkly.sdk.LDValue;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixranix.approvals.controllers.helpers.ApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.TimeoffApprovalsHelper;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.service.PushNotificationHandlerService;
import com.ixranix.evtemex.activities.DayTapListener;
import com.ixranix.evtemex.activities.ShiftCustomScrollDayViewList;
import com.ixranix.evtemex.activities.ShiftDayViewsFragment;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.brarotec.activities.CameraFragment;
import com.ixranix.brarotec.activities.PictureTakenCallback;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import de.greenrobot.event.EventBus;

import app.timeoff.listeners.DialogCallbackListener;

import dialogs.DialogHost;

import disposables.Disposable;

import executors.PriorityTaskFactory;

import formatting.BoldTextFormatter;

import app.holder.ComponentHolder;

import pager.DemoPageChangeListener;

import pickers.OefDatePickerListener;

import posts.PendingPost;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.PriorityQueue;

import changes.ChangeInfo;
import changes.ChangeQueue;
import changes.ItemAnimatorHolder;

import scheduling.SchedulerHolder;

import state.StateHolder;

import app.resources.ids.StringIds;

import work.FutureHolder;
import work.Logger;

/**
 * One Runnable that dispatches on kind. target and argument are cast differently per case, so each
 * kind must be paired with objects of the types its case expects, or run throws
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public void run() {
      // Used only as the loop counter in case 21.
      int index = 0;
      switch(this.kind) {
         case 4:
            {
               // Serializes the summary to UTF-8 and sends it as one payload, then records the
               // reported date and outcome.
               EventResult unflushedSummary = (EventResult)this.argument;
               EventProcessor ep = (EventProcessor)this.target;

               try {
                  // 2000 is only the initial size. The byte stream grows, and the writer hands
                  // data on when its buffer fills.
                  ByteArrayOutputStream os = new ByteArrayOutputStream(2000);
                  Writer writer = new BufferedWriter(new OutputStreamWriter(os, Charset.forName("UTF-8")), 2000);
                  Gson gson = EventClient.gson;
                  LDValue summaryOrNull = (LDValue)unflushedSummary.data;
                  if (summaryOrNull != null) {
                     Class summaryClass = summaryOrNull.getClass();

                     try {
                        // IOException is wrapped in Gson's unchecked JsonIOException, which the
                        // outer catch then handles.
                        gson.toJson(summaryOrNull, summaryClass, gson.newJsonWriter(writer));
                     } catch (IOException ioException) {
                        throw new JsonIOException(ioException);
                     }
                  } else {
                     try {
                        gson.j(gson.newJsonWriter(writer));
                     } catch (IOException ioException) {
                        throw new JsonIOException(ioException);
                     }
                  }

                  // Flush before toByteArray, or characters still held in the BufferedWriter would
                  // be missing from the payload.
                  writer.flush();
                  EventResult result = ep.config.eventSender.send(true, os.toByteArray(), 1, ep.config.settings);
                  Date dateOrNull = (Date)result.data;
                  // A null date leaves the last known timestamp unchanged.
                  if (dateOrNull != null) {
                     ep.lastKnownPayloadTimestamp.set(dateOrNull.getTime());
                  }

                  // This path only ever sets the success flag to true and never clears it.
                  if (result.flag) {
                     ep.lastKnownPayloadSyncSuccess.set(true);
                  }

                  // Set only after the send has returned.
                  if (unflushedSummary.flag) {
                     ep.inBlockingFlush.set(true);
                  }
               } catch (Exception ex) {
                  ep.logger.warn("Unexpected error in event processor: {}", ex.toString());
                  String message = ex.toString();
                  ep.logger.error(ex, message);
               }

               return;
            }
         case 5:
            {
               // Logs the work spec's id, then enqueues it as a one-element array.
               Logger logger = Logger.getInstance();
               String tag = SchedulerHolder.TAG;
               WorkSpecWrapper[] workSpecs = new WorkSpecWrapper[1];
               WorkSpecWrapper workSpec = (WorkSpecWrapper)this.argument;
               String id = workSpec.id;
               workSpecs[0] = workSpec;
               logger.log(tag, BoldTextFormatter.concat("Scheduling work ", id));
               ((SchedulerHolder)this.target).scheduler.enqueue(workSpecs);
               return;
            }
         case 6:
            EventSubscriber.postPendingSubscriber((EventSubscriber)this.target, (EventMessage)this.argument);
            return;
         case 7:
            // Only an exception thrown synchronously by call() or continueWith reaches
            // setException.
            try {
               ((Task)((TaskFactory)this.argument).call()).continueWith(new ErrorBanner(this, 10));
            } catch (Exception ex) {
               ((TaskCompletionSource)this.target).setException(ex);
            }
            return;
         case 8:
            {
               // A null payload skips applying the typeface.
               CallbackWithInitialValue callback = (CallbackWithInitialValue)((ComponentHolder)this.argument).payload;
               if (callback != null) {
                  callback.applyTypeface((Typeface)this.target);
               }

               return;
            }
         case 9:
            ((OefDatePickerListener)this.argument).onSelected(this.target);
            return;
         case 11:
            for (Disposable disposable : (ArrayList<Disposable>)this.argument) {
               Object value = disposable.value = ((StateHolder)this.target).state;
               disposable.dispatch(disposable.target, value);
            }

            return;
         case 12:
            {
               // finally schedules the next task even when the wrapped runnable throws; the
               // exception still propagates.
               PriorityTaskFactory ptf = (PriorityTaskFactory)this.argument;

               try {
                  ((Runnable)this.target).run();
               } finally {
                  ptf.scheduleNext();
               }
               return;
            }
         case 13:
            // The check of j and the call on k both run while holding i, so no other holder of
            // that lock can interleave between them.
            synchronized(((ConstraintTrackingWorker)this.target).i) {
               if (((ConstraintTrackingWorker)this.target).j) {
                  ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
                  FutureHolder futureHolder = new FutureHolder();
                  worker.k.j(futureHolder);
               } else {
                  ((ConstraintTrackingWorker)this.target).k.l((com.google.common.util.concurrent.a_2)this.argument);
               }
               return;
            }
         case 17:
            // Always throws. The stored RuntimeException becomes the cause, and the
            // transformation's description goes into the message.
            throw new RuntimeException("Transformation " + ((DemoPageChangeListener)this.argument).describe() + " crashed with exception.", (RuntimeException)this.target);
         case 18:
            {
               PendingPost pendingPost = ((ApprovalRowBinding)this.argument).getPendingPost();
               // Fails fast rather than posting null to the bus.
               if (pendingPost == null) {
                  throw new IllegalStateException("No pending post available");
               }

               ((EventBus)this.target).b(pendingPost);
               return;
            }
         case 19:
            // Shows and tracks the error only while the context exists and its Activity is not
            // finishing; otherwise nothing happens. The context is cast to Activity, so it must be
            // one.
            if (((DialogHost)this.target).context != null && !((Activity)((DialogHost)this.target).context).isFinishing()) {
               // Hide any overlay before the dialog appears.
               if (((DialogHost)this.target).overlayHandler != null) {
                  ((DialogHost)this.target).overlayHandler.hide();
               }

               HashMap errorMsg = new HashMap();
               errorMsg.put("Message", (String)this.argument);
               errorMsg.put("Title", AppUtils.getStringSafe(((DialogHost)this.target).context, StringResources.error_msg_text));
               errorMsg.put("PositiveButtonLabel", AppUtils.getStringSafe(((DialogHost)this.target).context, StringIds.dialog_ok_msg_text));
               errorMsg.put("PositiveButtonListener", new DialogCallbackListener(this, 1));
               IxnerexAlertDialog.show(((DialogHost)this.target).context, false, errorMsg, "horizontal_button_mode").showDialog();
               // The error is tracked only after the dialog has been shown.
               AppUtils.trackError(((DialogHost)this.target).context, ((DialogHost)this.target).screenName, (String)this.argument, 2, null, ((DialogHost)this.target).requestCode);
               return;
            }

            return;
         case 20:
            // Unlike case 19, this does not check whether the activity is finishing. Each handler
            // is skipped when null.
            if (((DialogHost)this.target).overlayHandler != null) {
               ((DialogHost)this.target).overlayHandler.hide();
            }

            if (((DialogHost)this.target).errorHandler != null) {
               ErrorHandler errorHandler = ((DialogHost)this.target).errorHandler;
               Exception error = (Exception)this.argument;
               Context context = ((DialogHost)this.target).context;
               errorHandler.handleError(error, context);
            }

            return;
         case 21:
            {
               // Retries on later frames until removal can be dispatched.
               ChangeQueue changeQueue = (ChangeQueue)this.target;
               RecyclerView recyclerView = changeQueue.recyclerView;
               // When the view is null, the t check fails, the change is cancelled, or G gives -1,
               // this stops with no retry.
               if (recyclerView != null && recyclerView.t) {
                  ChangeInfo changeInfo = (ChangeInfo)this.argument;
                  if (!changeInfo.cancelled) {
                     androidx.recyclerview.widget.RecyclerView.ViewHolder holder = changeInfo.holder;
                     RecyclerView owner = holder.t;
                     // A null owner is treated the same as an index of -1.
                     if ((owner == null ? -1 : owner.G(holder)) != -1) {
                        ItemAnimatorHolder itemAnimator = changeQueue.recyclerView.getItemAnimator();
                        // Removal is dispatched only when no animation is running and every
                        // pending change is active. Otherwise control falls through to the repost.
                        if (itemAnimator == null || !itemAnimator.isRunning()) {
                           ArrayList pendingChanges = changeQueue.pendingChanges;
                           int changesSize = pendingChanges.size();

                           // Finding the first inactive change breaks out to the repost below.
                           while(true) {
                              if (index >= changesSize) {
                                 changeQueue.dispatcher.dispatchRemoval(holder);
                                 return;
                              }

                              if (!((ChangeInfo)pendingChanges.get(index)).active) {
                                 break;
                              }

                              ++index;
                           }
                        }

                        // not ready yet: run again on the next frame
                        changeQueue.recyclerView.post(this);
                     }
                  }
               }

               return;
            }
         // Every kind above 21 ends up here. The job is finished with false, so it is not
         // rescheduled.
         default:
            {
               // static field read; its value is not used
               int jobValue = JobInfoSchedulerService.b;
               ((JobInfoSchedulerService)this.argument).jobFinished((JobParameters)this.target, false);
               return;
            }
      }
   }


   /**
    * classId becomes kind; mayInterruptIfRunning is ignored.
    */
   public TaskRunnable(Object argument, Object results, int classId, boolean mayInterruptIfRunning) {
      this.kind = classId;
      this.argument = argument;
      this.target = results;
   }

   /**
    * Always kind 18, with a new ApprovalRowBinding as the argument.
    */
   public TaskRunnable(EventBus eventBus) {
      this.kind = 18;
      this.target = eventBus;
      this.argument = new ApprovalRowBinding(10, false);
   }

   /**
    * Always kind 21; the int parameter is not stored.
    */
   public TaskRunnable(ChangeQueue changeQueue, ChangeInfo changeInfo, int ignored) {
      this.kind = 21;
      this.target = changeQueue;
      this.argument = changeInfo;
   }
}
