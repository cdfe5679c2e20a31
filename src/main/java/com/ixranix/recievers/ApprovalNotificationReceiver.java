/*
 * Handles the approve and reject actions of a notification off the main thread. onReceive fetches
 * PendingApprovalActions through a Hilt entry point, calls goAsync, and on a new thread takes one
 * of three paths: no network, a valid session where an ApprovalActionTask runs on a second thread
 * while this one waits on a latch, or no session, which opens the login screen. Each path then
 * cancels the notification, shows the chosen message in a toast on the main looper and finishes
 * the pending result. The public fields hold the state of one run and are read after the wait.
 */
package com.ixranix.recievers;

import app.network.SessionManager;
import app.notifications.receivers.ApprovalActionTask;
import app.resources.ids.StringIds;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.login.activities.LoginActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * This class processes the Approval and Reject messages
 */
public class ApprovalNotificationReceiver extends BroadcastReceiver {

    /**
     * Public so that the task, which receives this receiver, can reach them; onReceive reads
     * approvalsResponse, requestFailed and message after the latch opens.
     */
    public ApprovalsResponse approvalsResponse;
    public CountDownLatch latch;
    public String notificationType;
    public String message;
    public boolean requestFailed;
    @Inject
    PendingApprovalActions pendingApprovalActions;

    /**
     * Lets onReceive obtain PendingApprovalActions from the singleton component by looking it up
     * on the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ApprovalNotificationReceiverEntryPoint {
        PendingApprovalActions pendingApprovalActions();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ApprovalNotificationReceiverEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(
                context.getApplicationContext(),
                ApprovalNotificationReceiverEntryPoint.class);
        PendingApprovalActions pendingApprovalActions = hiltEntryPoint.pendingApprovalActions();

        // The broadcast is finished from a worker thread, so waiting for the approval request
        // does not block the main thread.
        PendingResult pendingResult = goAsync();
        new Thread(() -> {
            String actionTaken = intent.getAction();
            String approvalResponse = intent.getStringExtra("uri");
            notificationType = intent.getStringExtra("notificationType");
            // The network check comes first, so an offline tap starts neither the task nor the
            // login screen.
            if (!ServiceUtils.isNetworkConnected()) {
                message = context.getString(StringIds.networkconnectionerrormessage);
            } else if (SessionManager.isSessionValid()) {
                // A new latch with a count of one for every run; await below returns only after it
                // is counted down to zero.
                latch = new CountDownLatch(1);
                Bundle commentBundle = intent.getBundleExtra("remoteInput");
                // Inside the lambda, this is the receiver itself, because a lambda does not bind
                // its own this.
                Runnable approvalActionTask = new ApprovalActionTask(this, actionTaken, commentBundle, context,  approvalResponse, pendingApprovalActions);
                Thread approvalActionThread = new Thread(approvalActionTask);
                approvalActionThread.start();
                try {
                    latch.await();
                    // Either a response or the failure flag counts as a finished request and gets
                    // the approved or rejected text appended to the current message; neither means
                    // the error text. Actions other than Approve or Reject leave message as it is.
                    if(approvalsResponse!=null || requestFailed) {
                        if ("Approve".equals(actionTaken))
                            message = message + " " + context.getString(StringResources.approved_msg);
                        else if ("Reject".equals(actionTaken))
                            message = message + " " + context.getString(StringResources.rejected_msg);
                    } else {
                        message = context.getString(StringResources.error_approval);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupted wait shows the error text; the task thread is not stopped and
                    // keeps running.
                    message = context.getString(StringResources.error_approval);
                }
            } else {
                message = context.getString(StringResources.login_approval_msg);
                Intent launchIntent = new Intent(context, LoginActivity.class);
                // NEW_TASK is required to start an activity from a context that is not an
                // activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
            // A missing id falls back to 0, so notification 0 is the one cancelled.
            int notificationId = intent.getIntExtra("notificationId",0);
            NotificationManager notificationMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationMgr.cancel(notificationId);
            // Toasts need a looper thread, so the toast is posted to the main looper instead of
            // shown from this worker.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
            // Releases the broadcast kept open by goAsync; every path that returns normally
            // reaches this line.
            pendingResult.finish();
        }).start();
    }
}
