package com.ixranix.login.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.ixranix.AppDriver;
import com.ixranix.SharedLoginIntentReceiver;
import com.ixranix.main.activity.MainActivity;

import app.network.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A companion app's shared logout broadcast logs the user out of this app too (the
 * manifest's SharedLoginIntentReceiver), ending the session; the receiver takes broadcasts only
 * from apps holding the company's signature permission (which Robolectric does not enforce on
 * manifest receivers, so the manifest's entries are read).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLoginTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void onlyTheCompanysAppsMaySendToTheReceiver() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo receiver = packages.getReceiverInfo(new ComponentName(RuntimeEnvironment.getApplication(), SharedLoginIntentReceiver.class), 0);
        assertEquals("com.ixranix.SECURE_BROADCAST", receiver.permission);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                packages.getPermissionInfo("com.ixranix.SECURE_BROADCAST", 0).getProtection());
    }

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
