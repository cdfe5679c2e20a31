/*
 * Covers the free-trial sign-up started from the intro screen. signUp fills every field of the
 * form with fixed details and presses its button. The tests then follow the started activities to
 * the setup screen and check the tenant's list of trial instances, or, for a taken address, the
 * server's reason in a dialog. The last test sets the shadow connectivity manager offline and then
 * online, to check the client-side checks that run before any request.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.Trials;

/**
 * From the intro, "Start free trial" opens the sign-up form; its details create a trial
 * instance on the sign-up service (the system property swimlane.mm points the app's setting "mm" at
 * the stand-in here), and the setup screen then offers to start; an address that has an account
 * gets the service's reason. Offline, or with an incomplete form, nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Types the sign-up form with the address and presses its button. */
    private static void signUp(StartFreeTrialActivity form, String email) {
        // Every field is filled before the click; only the address varies, so one helper serves
        // the valid, taken and malformed cases.
        form.fullNameEdit.setText("Nora Field");
        form.companyNameEdit.setText("Northwind Labs");
        form.emailEdit.setText(email);
        form.phoneNumberEdit.setText("555 0100");
        form.passwordEdit.setText("Nora-pass-1");
        form.findViewById(ViewIds.login_startfreetrail_view_signinbutton).performClick();
    }

    @Test
    public void signUpCreatesTheTrialInstance() throws Exception {
        LoginFreeTrialOptionActivity intro = (LoginFreeTrialOptionActivity) AppDriver.launch();
        intro.binding.freeTrialText.performClick();
        StartFreeTrialActivity form = (StartFreeTrialActivity) AppDriver.followStartedActivity();
        // The password field must show a non-empty hint.
        assertTrue(form.passwordEdit.getHint().length() > 0);
        CharSequence legal = ((TextView) form.findViewById(ViewIds.login_startfreetrail_view_privacy_policy_textview)).getText();
        // The legal text must carry exactly two link spans of the app's own span type.
        assertEquals(2, ((Spanned) legal).getSpans(0, legal.length(), StartFreeTrialLinkSpan.class).length);
        signUp(form, "nora@northwind.example");
        AccountSetupActivity setup = (AccountSetupActivity) AppDriver.followStartedActivity();
        // The setup screen shows its start button only after the server has answered, so the test
        // waits for it to become visible.
        assertTrue(AppDriver.waitFor(() -> setup.startUsingButton.getVisibility() == View.VISIBLE));
        assertEquals(setup.getString(StringResources.login_setting_start_using_ixnerex_text), setup.startUsingButton.getText().toString());

        assertEquals(1, server.tenant().trialInstances.size());
        Trials.Instance instance = server.tenant().trialInstances.get(0);
        // The asserted key is the typed company name lower-cased with its space removed, and the
        // full name is split at the space into first and last names.
        assertEquals("northwindlabs", instance.companyKey);
        assertEquals("Nora", instance.firstName);
        assertEquals("Field", instance.lastName);
        assertEquals("nora@northwind.example", instance.email);
        // The title switches to the response text once the instance exists.
        assertEquals(setup.getString(StringResources.login_setting_up_your_account_text_response), setup.getTitle().toString());

        setup.startUsingButton.performClick();
        // The start button leads on to the login screen.
        Activity next = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }

    @Test
    public void aTakenAddressGetsTheServersReason() throws Exception {
        LoginFreeTrialOptionActivity intro = (LoginFreeTrialOptionActivity) AppDriver.launch();
        intro.binding.freeTrialText.performClick();
        signUp((StartFreeTrialActivity) AppDriver.followStartedActivity(), "ellen@acme.example");
        AccountSetupActivity setup = (AccountSetupActivity) AppDriver.followStartedActivity();
        String reason = "The address ellen@acme.example already has an account.";
        // Each dialog text is trimmed before the comparison, so surrounding whitespace in the
        // server's reason does not matter.
        assertTrue(AppDriver.waitFor(() -> AppDriver.dialogTexts().stream().anyMatch(text -> text.trim().equals(reason))));
        // On refusal the start button stays GONE and no instance is recorded.
        assertEquals(View.GONE, setup.startUsingButton.getVisibility());
        assertTrue(server.tenant().trialInstances.isEmpty());
    }

    @Test
    public void aTrialNeedsANetworkAndACompleteForm() throws Exception {
        LoginFreeTrialOptionActivity intro = (LoginFreeTrialOptionActivity) AppDriver.launch();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both connection types are marked disconnected and the active network is cleared, so the
        // per-type and the active lookups both report no connection.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Arguments: detailed state, type, subtype 0, available true, then state.
            Shadows.shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        intro.binding.freeTrialText.performClick();
        // Offline, the tap starts no activity and shows the offline toast instead.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(intro.getString(StringResources.device_offline_on_create_free_trial), ShadowToast.getTextOfLatestToast());

        // Restores a connected mobile network as active, so the next tap opens the form.
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        intro.binding.freeTrialText.performClick();
        StartFreeTrialActivity form = (StartFreeTrialActivity) AppDriver.followStartedActivity();
        // An address without an @ sign: the form shows its validation toast, starts nothing and
        // creates no instance.
        signUp(form, "nora at northwind");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(form.getString(StringResources.freetrial_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(server.tenant().trialInstances.isEmpty());
    }
}
