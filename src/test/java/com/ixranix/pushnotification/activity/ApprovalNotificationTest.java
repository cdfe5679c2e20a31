/*
 * Tests that a push for a pending timesheet or overtime approval posts a notification whose
 * Approve and Reject buttons change the stub server's record when their intents start the approval
 * activity. notificationButton drives the app's own notification helper with a deep link naming
 * the record and pulls out the intent behind the wanted button. Each test then starts the activity
 * with that intent, settles, and reads the record's status. The last test holds the tenant's lock
 * from another thread to show that the activity's setup returns while the server cannot answer.
 */
package com.ixranix.pushnotification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorker;

import dagger.hilt.android.EntryPointAccessors;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.OvertimeRequest;
import stubserver.Model.Timesheet;

/** The manager approves a waiting timesheet with the Approve button of its push notification, and a toast says so. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalNotificationTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** The button of the notification the app shows for a push of that deep link. */
    static Intent notificationButton(String deepLink, String button) {
        // The helper comes from the Hilt entry point nested in the delayed worker, so it is wired
        // as in the app. It is given the application as its context before it dispatches.
        NotificationHelper helper = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                DelayedNotificationWorker.WorkerEntryPoint.class).notificationHelper();
        helper.context = RuntimeEnvironment.getApplication();
        helper.new NotificationDispatcher("{\"alert\":\"A timesheet waits for your approval\"}", deepLink).processNotification();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Index 0 is the first notification posted in the test, so the helper must be the first to
        // post one. Buttons are matched with contentEquals because action titles are
        // CharSequences.
        for (Notification.Action action : Shadows.shadowOf(manager).getAllNotifications().get(0).actions) {
            if (button.contentEquals(action.title)) {
                // The saved intent is the one wrapped in the button's PendingIntent; the tests
                // start the activity with it directly rather than firing the PendingIntent.
                return Shadows.shadowOf(action.actionIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no button " + button);
    }

    @Test
    public void approveButtonApprovesTheTimesheet() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        Timesheet waiting = server.tenant().timesheetsWaitingFor(mike).get(0);
        AppDriver.login(server.companyField(), "mike", "mike-pass");
        // The deep link joins the approvals prefix for the record's kind with the record's URI.
        Intent approve = notificationButton("timesheets_approvals/" + waiting.uri, "Approve");
        Robolectric.buildActivity(ApprovalNotificationActivity.class, approve).setup();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
        Context app = RuntimeEnvironment.getApplication();
        // The toast joins the record kind's label and the approved message with one space.
        assertEquals(app.getString(StringResources.timesheet_notification_type) + " " + app.getString(StringResources.approved_msg),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectButtonSendsTheTypedReason() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        Timesheet waiting = server.tenant().timesheetsWaitingFor(mike).get(0);
        AppDriver.login(server.companyField(), "mike", "mike-pass");
        Intent reject = notificationButton("timesheets_approvals/" + waiting.uri, "Reject");
        Bundle typed = new Bundle();
        typed.putCharSequence(NotificationHelper.KEY_TEXT_REPLY, "Friday's hours are missing");
        // Attaching the reason under the helper's reply key makes the intent carry what the Reject
        // button's inline reply field would hold after typing.
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder(NotificationHelper.KEY_TEXT_REPLY).build()}, reject, typed);
        Robolectric.buildActivity(ApprovalNotificationActivity.class, reject).setup();
        AppDriver.settle();
        assertEquals(ApprovalStatus.REJECTED, waiting.status);
        // The typed reason must land on the newest history entry.
        assertEquals("Friday's hours are missing", waiting.history.get(waiting.history.size() - 1).comments);
    }

    @Test
    public void approveButtonApprovesTheOvertimeRequest() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        OvertimeRequest waiting = server.tenant().overtimeRequestsWaitingFor(mike).get(0);
        AppDriver.login(server.companyField(), "mike", "mike-pass");
        Intent approve = notificationButton("overtime_approvals/" + waiting.uri, "Approve");
        Robolectric.buildActivity(ApprovalNotificationActivity.class, approve).setup();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(StringResources.overtimerequest) + " " + app.getString(StringResources.approved_msg),
                ShadowToast.getTextOfLatestToast());
    }

    /** While the server is slow to answer, the Approve button leaves the main thread free; the approval comes once it answers. */
    @Test
    public void approveButtonLeavesTheMainThreadFreeWhileTheServerIsSlow() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        Timesheet waiting = server.tenant().timesheetsWaitingFor(mike).get(0);
        AppDriver.login(server.companyField(), "mike", "mike-pass");
        Intent approve = notificationButton("timesheets_approvals/" + waiting.uri, "Approve");
        // held opens once the other thread owns the tenant's monitor; answer lets that thread
        // release it, and the thread gives up on its own after ten seconds.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        Thread slowServer = new Thread(() -> {
            // Any server work synchronized on the same tenant object waits while this block runs,
            // which makes the server slow to reply.
            synchronized (server.tenant()) {
                held.countDown();
                try {
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        slowServer.start();
        // Waiting on held ensures the lock is taken before the activity starts.
        held.await();
        Robolectric.buildActivity(ApprovalNotificationActivity.class, approve).setup();
        ShadowLooper.idleMainLooper();
        // Had setup or idling blocked on the server, they could only return after the thread let
        // go, so a thread that is still alive shows the main thread went on.
        boolean mainThreadWentOn = slowServer.isAlive();
        // Releasing the lock lets the pending approval finish; its status is polled because it
        // arrives off the main thread.
        answer.countDown();
        AppDriver.waitFor(() -> waiting.status == ApprovalStatus.APPROVED);
        AppDriver.settle();
        assertTrue(mainThreadWentOn);
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
    }
}
