package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Jobs 8 and 13: a managed configuration (EMM) skips the intro and fills in the company and user
 * name; a relaunch while the session is valid goes straight back to the home shell.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void managedConfigurationFillsInTheLogin() throws Exception {
        Bundle restrictions = new Bundle();
        restrictions.putString("com.ixnerex.companyname", server.companyField());
        restrictions.putString("com.ixnerex.username", "ellen");
        Shadows.shadowOf((RestrictionsManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        Activity first = AppDriver.launch();
        if (first instanceof LoginFreeTrialOptionActivity) {
            first = AppDriver.followStartedActivity();
        }
        LoginActivity login = (LoginActivity) first;
        assertEquals(server.companyField(), login.binding.loginCompanyEdittext.getText().toString());
        assertEquals("ellen", login.binding.loginUsernameEdittext.getText().toString());
        Activity home = AppDriver.signIn(login, server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }

    @Test
    public void relaunchWithAValidSessionOpensTheHomeShell() throws Exception {
        Activity home = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        Activity relaunched = AppDriver.launch();
        assertTrue(String.valueOf(relaunched), relaunched instanceof LoginActivity);
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity resumed = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(resumed), resumed instanceof MainActivity);
        assertEquals(View.VISIBLE, resumed.getWindow().getDecorView().getVisibility());
    }
}
