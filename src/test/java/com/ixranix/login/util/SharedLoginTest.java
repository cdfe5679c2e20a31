package com.ixranix.login.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import app.network.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: a companion app's shared logout broadcast logs the user out of this app too (the
 * manifest's SharedLoginIntentReceiver), ending the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLoginTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void companionLogoutBroadcastEndsTheSession() throws Exception {
        Activity home = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        assertTrue(SessionManager.isSessionValid());
        Intent logout = new Intent("com.ixnerex.sharedlogin.receiver.ACTION_LOGOUT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(logout);
        assertTrue(AppDriver.waitFor(() -> !SessionManager.isSessionValid()));
        assertFalse(SessionManager.isSessionValid());
    }
}
