/*
 * Tests the shared-device logout paths. With the multi-user flag set on the server's user before
 * each login, the home shell shows a logout button with the user's name. Either pressing it or the
 * idle timeout finishes home and opens a login form that keeps the company but has an empty
 * user-name field.
 */
package com.ixranix.settings.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;

import app.network.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user in shared-device (multi-user) mode sees the home shell's own logout button with
 * their name; with nothing left to sync it logs out at once, without asking, back to the login
 * screen with the company and without the user's name, as does the user's idle time.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiUserModeTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Before
    public void start() throws Exception {
        // Set on the server before the app signs in, so the flag is in place for the login each
        // test performs.
        server.tenant().userByLoginName("ellen").multiUserSupport = true;
    }

    @Test
    public void logoutButtonLogsOutAndForgetsTheUser() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // The app-side setting confirms the flag reached the client, and the visible user info
        // layout is the shell's own logout area.
        assertTrue(SettingsUtil.isMultiUserSupportEnabled());
        assertEquals(View.VISIBLE, home.binding.userInfoLayout.getVisibility());
        assertTrue(home.binding.userNameText.getText().toString(), home.binding.userNameText.getText().toString().contains("Ellen"));
        home.binding.logoutButton.performClick();
        AppDriver.waitFor(() -> home.isFinishing());
        Activity login = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertFalse(SessionManager.isSessionValid());
        assertEquals(server.companyField(), ((LoginActivity) login).binding.loginCompanyEdittext.getText().toString());
        // The user name is cleared here, unlike after the drawer logout.
        assertEquals("", ((LoginActivity) login).binding.loginUsernameEdittext.getText().toString());
    }

    @Test
    public void theUsersIdleTimeLogsThemOut() throws Exception {
        // A two-second auto-logout lets the idle timeout fire with no user action during the wait.
        server.tenant().userByLoginName("ellen").multiUserAutoLogoutSeconds = 2;
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(AppDriver.waitFor(() -> home.isFinishing()));
        Activity login = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertFalse(SessionManager.isSessionValid());
        assertEquals("", ((LoginActivity) login).binding.loginUsernameEdittext.getText().toString());
    }
}
