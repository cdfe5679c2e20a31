package com.ixranix.pushnotification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Model.User;

/**
 * The token Firebase Messaging hands the app's messaging service reaches the server as the
 * user's push address, and a push from the app's sender shows its text. (The host has no Firebase
 * project, so the token and the push come as Messaging delivers them: through the service's
 * onNewToken and onMessageReceived.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenRegistrationTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Delivers a push from the app's sender with the data keys its pushes carry (aps, t and, when given, options). */
    public static void deliverPush(String aps, String type, String options) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("from", app.getString(StringResources.gcm_defaultSenderId));
        push.putString("aps", aps);
        push.putString("t", type);
        if (options != null) {
            push.putString("options", options);
        }
        Robolectric.buildService(PushNotificationHandlerService.class).create().get().onMessageReceived(new RemoteMessage(push));
    }

    @Test
    public void newTokenIsRegisteredForTheSignedInUser() throws Exception {
        AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        Robolectric.buildService(PushNotificationHandlerService.class).create().get().onNewToken("token-of-ellens-phone");
        User ellen = server.tenant().userByLoginName("ellen");
        assertTrue(AppDriver.waitFor(() -> ellen.notificationAddress != null));
        assertTrue(ellen.notificationAddress, ellen.notificationAddress.endsWith("token-of-ellens-phone"));
    }

    @Test
    public void pushFromTheAppsSenderIsShown() throws Exception {
        AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        deliverPush("{\"alert\":\"Your timesheet was approved\"}", "timesheets", null);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your timesheet was approved", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
