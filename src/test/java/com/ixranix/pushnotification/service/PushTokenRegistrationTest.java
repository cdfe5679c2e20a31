package com.ixranix.pushnotification.service;

import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model.User;

/**
 * Job 69: the token Firebase Messaging hands the app's messaging service reaches the server as the
 * user's push address. (The host has no Firebase project, so the token comes as Messaging delivers
 * a new one: through the service's onNewToken.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenRegistrationTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void newTokenIsRegisteredForTheSignedInUser() throws Exception {
        AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        Robolectric.buildService(PushNotificationHandlerService.class).create().get().onNewToken("token-of-ellens-phone");
        User ellen = server.tenant().userByLoginName("ellen");
        assertTrue(AppDriver.waitFor(() -> ellen.notificationAddress != null));
        assertTrue(ellen.notificationAddress, ellen.notificationAddress.endsWith("token-of-ellens-phone"));
    }
}
