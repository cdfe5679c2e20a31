/*
 * Walks a login with an expired password through the change screen. Setup flags the password as
 * expired on the server. The test accepts the expiry dialog, checks the three fields' layout and
 * submits a new password. It then checks the next activity and the server's stored password and
 * flag.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixranix.AppDriver;
import com.ixranix.StringIds;
import com.ixranix.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A login with an expired password says so; its OK opens the change screen (old, new and
 * confirmed password top to bottom on a phone's screen), whose new password the server takes, and the login goes on to the home shell.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Before
    public void start() throws Exception {
        // Runs before any login, so the server's login answer reports the expiry.
        server.tenant().userByLoginName("ellen").passwordExpired = true;
    }

    @Test
    public void expiredPasswordIsChangedAndTheLoginGoesOn() throws Exception {
        Activity screen = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // The login stops on the login activity instead of reaching home.
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(screen.getString(StringIds.passwordexpired)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        ChangePasswordActivity change = (ChangePasswordActivity) AppDriver.followStartedActivity();
        int[] old = new int[2];
        int[] fresh = new int[2];
        int[] confirm = new int[2];
        // getLocationInWindow fills x then y; only index 1, the top, is compared below.
        change.binding.oldPassword.getLocationInWindow(old);
        change.binding.newPassword.getLocationInWindow(fresh);
        change.binding.confirmNewPassword.getLocationInWindow(confirm);
        // The tops must increase strictly, with the first below the window's top edge and the last
        // above the decor view's height, so all three sit on screen in order.
        assertTrue(old[1] > 0 && old[1] < fresh[1] && fresh[1] < confirm[1]
                && confirm[1] < change.getWindow().getDecorView().getHeight());
        change.binding.oldPassword.setText("ellen-pass");
        change.binding.newPassword.setText("Ellen-pass-2");
        // The same value as the new password, so the confirmation matches.
        change.binding.confirmNewPassword.setText("Ellen-pass-2");
        change.binding.saveNewPassword.performClick();
        // Saving sends a request, so the test waits until an activity start is queued before
        // following it.
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity home = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        assertEquals("Ellen-pass-2", server.tenant().userByLoginName("ellen").password);
        // The server stores the new password and clears the expired flag.
        assertFalse(server.tenant().userByLoginName("ellen").passwordExpired);
    }
}
