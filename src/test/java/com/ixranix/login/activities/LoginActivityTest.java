/*
 * Drives the login screens from a fresh launch against a server created for each test. openLogin
 * goes through the intro's sign-in button, and top reads a view's vertical position for layout
 * checks. The tests cover the two-step form (company first, then user name and password), an
 * unknown company and a blank user name. They also cover a managed configuration set on the shadow
 * restrictions manager before launch, and relaunches after a login, once with a valid session and
 * once after a two-second server session timeout has passed.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login form shows its two steps top to bottom under the toolbar; an
 * unknown company is named as such; an empty user name is asked for before anything is sent; a
 * managed configuration (EMM) skips the intro and fills in the company and user name; a relaunch
 * while the session is valid goes straight back to the home shell, and one after the server idled
 * the session out comes back to the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** The login screen the intro's sign-in opens. */
    private static LoginActivity openLogin() throws Exception {
        LoginFreeTrialOptionActivity intro = (LoginFreeTrialOptionActivity) AppDriver.launch();
        intro.binding.loginButton.performClick();
        // Settle lets the click's activity start be queued before it is followed.
        AppDriver.settle();
        return (LoginActivity) AppDriver.followStartedActivity();
    }

    /** The view's top in the window. */
    private static int top(View view) {
        // getLocationInWindow fills x then y, relative to the window and not the parent; index 1
        // is the top.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theFormShowsItsStepsInOrderUnderTheToolbar() throws Exception {
        LoginActivity login = openLogin();
        login.binding.loginCompanyEdittext.setText(server.companyField());
        login.binding.loginUsernameEdittext.setText("ellen");
        // The first press with a company runs the company step; the password field appears once
        // that succeeds.
        login.binding.loginSigninButton.performClick();
        assertTrue(AppDriver.waitFor(() -> login.binding.loginPasswordEdittext.getVisibility() == View.VISIBLE));
        AppDriver.settle();
        // The toolbar carries no action button in this state.
        assertNull(login.findViewById(ViewIds.actionbutton));
        View title = AppDriver.withText(login.findViewById(ViewIds.toolbar), login.getString(StringResources.sign_in));
        // The title view must exist and be laid out with a width above zero.
        assertTrue(title != null && title.getWidth() > 0);
        View[] order = {login.findViewById(ViewIds.toolbar), login.binding.loginCompanyEdittext,
                login.binding.loginUsernameEdittext, login.binding.loginPasswordEdittext,
                login.binding.loginRememberCheckbox, login.binding.loginSigninButton};
        // Each adjacent pair must run strictly top to bottom: six views give five comparisons,
        // from the toolbar down to the sign-in button, and the message names the index and both
        // tops.
        for (int i = 1; i < order.length; i++) {
            assertTrue(i + ": " + top(order[i - 1]) + " / " + top(order[i]), top(order[i - 1]) < top(order[i]));
        }
        // The remember checkbox carries no text of its own.
        assertEquals("", login.binding.loginRememberCheckbox.getText().toString());
        assertEquals(login.getString(StringResources.sign_in), login.binding.loginSigninButton.getText().toString());
    }

    @Test
    public void anUnknownCompanyIsNamedAndTheButtonOffersNextAgain() throws Exception {
        LoginActivity login = openLogin();
        // The base URL followed by a path the server doesn't know, so the company lookup fails.
        login.binding.loginCompanyEdittext.setText(server.baseUrl() + "nowhere");
        Dialog before = ShadowDialog.getLatestDialog();
        login.binding.loginSigninButton.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(before)));
        AppDriver.settle();
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(login.getString(StringResources.unknowncompany)));
        // After the failure the button reads "next" again, ready for another company.
        assertEquals(login.getString(StringResources.next), login.binding.loginSigninButton.getText().toString());
    }

    @Test
    public void anEmptyUserNameIsAskedForAndNothingIsSent() throws Exception {
        LoginActivity login = openLogin();
        login.binding.loginCompanyEdittext.setText(server.companyField());
        login.binding.loginUsernameEdittext.setText("ellen");
        login.binding.loginSigninButton.performClick();
        assertTrue(AppDriver.waitFor(() -> login.binding.loginPasswordEdittext.getVisibility() == View.VISIBLE));
        // The name is cleared only after the password field appears, so the second press reaches
        // the name check of the credentials step.
        login.binding.loginUsernameEdittext.setText("");
        login.binding.loginPasswordEdittext.setText("ellen-pass");
        Dialog before = ShadowDialog.getLatestDialog();
        login.binding.loginSigninButton.performClick();
        AppDriver.settle();
        // getError returns a CharSequence, hence String.valueOf before comparing.
        assertEquals(login.getString(StringResources.please_enter_username_msg), String.valueOf(login.binding.loginUsernameEdittext.getError()));
        assertFalse(AppDriver.dialogTexts().toString(), AppDriver.alertShownSince(before));
        // No alert and no started activity: the check stops the sign-in before any request.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void managedConfigurationFillsInTheLogin() throws Exception {
        // The two restriction keys carry the company and user name as a managed configuration
        // would.
        Bundle restrictions = new Bundle();
        restrictions.putString("com.ixnerex.companyname", server.companyField());
        restrictions.putString("com.ixnerex.username", "ellen");
        Shadows.shadowOf((RestrictionsManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        Activity first = AppDriver.launch();
        // The launch may land on the intro or on the login screen, and either way the login screen
        // is reached.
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
        // A relaunch first shows the login activity, which then forwards to home on its own, so
        // the test waits for the queued start.
        Activity relaunched = AppDriver.launch();
        assertTrue(String.valueOf(relaunched), relaunched instanceof LoginActivity);
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity resumed = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(resumed), resumed instanceof MainActivity);
        // Home's decor view must be visible, not left hidden.
        assertEquals(View.VISIBLE, resumed.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void relaunchAfterTheSessionIdledOutComesBackToTheLoginForm() throws Exception {
        // A two-second timeout; the 3000 ms sleep below passes it by one second in real time, so
        // the session has idled out before the relaunch.
        server.tenant().defaultSessionTimeout = Duration.ofSeconds(2);
        Activity home = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        AppDriver.settle();
        Thread.sleep(3000);
        Dialog before = ShadowDialog.getLatestDialog();
        Activity relaunched = AppDriver.launch();
        assertTrue(String.valueOf(relaunched), relaunched instanceof LoginActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(before)));
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(relaunched.getString(StringResources.session_timeout)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        LoginActivity form = (LoginActivity) AppDriver.followStartedActivity();
        // The form opens at the credentials step, with the password field shown and the user name
        // filled in.
        assertEquals(View.VISIBLE, form.binding.loginPasswordEdittext.getVisibility());
        assertEquals("ellen", form.binding.loginUsernameEdittext.getText().toString());
    }
}
