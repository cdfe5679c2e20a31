/*
 * Tests the delayed-reminder path. A background push that carries a delivery time becomes enqueued
 * WorkManager work instead of a notification, and the worker, given the input data such work
 * carries, posts the reminder. runScheduledWork builds the worker through the default factory and
 * runs it synchronously, bypassing scheduling, so the posted notification can be checked at once.
 */
package com.ixranix.pushnotification.delayednotifications;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.ixranix.AppDriver;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.pushnotification.service.PushTokenRegistrationTest;
import com.launchdarkly.sdk.android.LDClient;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A background reminder push waits as scheduled work, and the reminder shows when its work runs. */
@RunWith(RobolectricTestRunner.class)
public class DelayedNotificationWorkerTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** The work the push scheduled (DelayedNotificationWorkScheduler's input data), made and run as WorkManager does when its delay is over. */
    static ListenableWorker.Result runScheduledWork(Data data) {
        Context context = RuntimeEnvironment.getApplication();
        // The parameters describe a first run attempt with a fresh id and a punch tag. The
        // single-thread executor and the default factory fill slots WorkManager would otherwise
        // fill, and the nulls are slots this direct call leaves empty.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), data, Collections.singleton("ixnerex_punch_created"),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, DelayedNotificationWorker.class.getName(), parameters);
        // doWork runs on the calling thread; its result is handed back, though the test that calls
        // this ignores it.
        return ((DelayedNotificationWorker) worker).doWork();
    }

    @Test
    public void breakReminderPushIsScheduledForItsTime() throws Exception {
        // A mobile SDK key on the tenant and the flag set through LDClient's flags property enable
        // break reminders for this run.
        server.tenant().ldMobileSdkKey = "mob-test";
        System.setProperty(LDClient.FLAGS_PROPERTY, "ta-break-reminder-notification=true");
        AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // The delivery time is one hour ahead in UTC, written without a zone, so the reminder is
        // due in the future.
        String inAnHour = LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        PushTokenRegistrationTest.deliverPush("{\"alert\":\"Time for your break\"}", "timesheet",
                "{\"identifier\":\"break_reminder\",\"push_type\":\"background\",\"notification_delivery_time_in_utc\":\"" + inAnHour + "\"}");
        AppDriver.settle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // No notification yet and exactly one enqueued job tagged for break reminders show that
        // the push was deferred rather than shown.
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
        List<WorkInfo> scheduled = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("ixnerex_break_reminder").get();
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    }

    @Test
    public void punchReminderShowsWhenTheWorkRuns() throws Exception {
        AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // The keys carry the push's aps, t and options fields under the names the scheduled work's
        // input data uses.
        Data data = new Data.Builder()
                .putString("notificationResponseAps", "{\"alert\":\"Reminder: you punched in 4 hours ago\"}")
                .putString("notificationResponseT", "timesheet")
                .putString("notificationResponseOptions", "{\"identifier\":\"punch_created\",\"push_type\":\"background\"}")
                .build();
        runScheduledWork(data);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Reminder: you punched in 4 hours ago", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the reminder opens the login screen; this is checked through the component of
        // the intent saved in its content PendingIntent.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
