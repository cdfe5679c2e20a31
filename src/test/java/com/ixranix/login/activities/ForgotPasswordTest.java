/*
 * Tests the help screen reached from the login screen's "Trouble signing in" link. openHelp first
 * points the app's server settings for the server's host and port at its plain http address. It
 * then launches the intro, types the company on the login screen and follows the link. Each test
 * starts from the returned activity and reads sent mail from the tenant's outbox. One test swaps
 * the company for a port where nothing listens, to reach the error path.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;

import com.ixnerex.ngmobileservicelib.utils.SwimlaneConfigurationManager;
import com.ixranix.AppDriver;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Trouble signing in" on the login screen opens the help screen with the typed company,
 * whose plain text fields take the company and address and whose buttons ask the server for a
 * password reset mail or a user name reminder; a server that doesn't answer is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * The login screen with the company typed and sent ("Next"), then its "Trouble signing in"
     * link followed. The
     * help screen's requests go to the discovery (gss) address that the app's server settings give
     * the typed host, https unless set: the stand-in's host is set to its plain http address.
     */
    @SuppressWarnings("unchecked")
    private ForgotPasswordActivity openHelp() throws Exception {
        SwimlaneConfigurationManager settings = SwimlaneConfigurationManager.getSwimlaneConfigurationManager(RuntimeEnvironment.getApplication());
        // The settings object is fetched from the application, and its private map field is opened
        // by reflection because it is not public.
        Field hosts = SwimlaneConfigurationManager.class.getDeclaredField("configContainer");
        hosts.setAccessible(true);
        ((Map<String, Map<String, String>>) hosts.get(settings)).put("127.0.0.1:" + server.port(),
                new HashMap<>(Map.of(SwimlaneConfigurationManager.GSS_KEY, "http://127.0.0.1:" + server.port())));
        Activity first = AppDriver.launch();
        ((LoginFreeTrialOptionActivity) first).binding.loginButton.performClick();
        AppDriver.settle();
        LoginActivity login = (LoginActivity) AppDriver.followStartedActivity();
        login.binding.loginCompanyEdittext.setText(server.companyField());
        login.binding.loginSigninButton.performClick();
        // Pressing sign-in with only a company runs the company step; the link becomes visible
        // once the server answers, so the test waits for it.
        assertTrue(AppDriver.waitFor(() -> login.binding.forgetPasswordText.getVisibility() == android.view.View.VISIBLE));
        login.binding.forgetPasswordText.performClick();
        AppDriver.settle();
        return (ForgotPasswordActivity) AppDriver.followStartedActivity();
    }

    @Test
    public void resetPasswordMailsTheUserOfThatAddress() throws Exception {
        ForgotPasswordActivity help = openHelp();
        // The company typed on the login screen is carried into the help screen's company field.
        assertEquals(server.companyField(), help.companyNameEdit.getText().toString());
        assertEquals(help.getString(com.ixranix.StringResources.reset_password_dialog_title), help.resetPasswordButton.getText().toString());
        help.emailEdit.setText("ellen@acme.example");
        help.resetPasswordButton.performClick();
        // Waits until a mail is queued and the button is enabled again, that is, until the request
        // has finished.
        AppDriver.waitFor(() -> !server.tenant().outbox.isEmpty() && help.resetPasswordButton.isEnabled());
        // Exactly one mail, sent to the typed address, with the login name in its body.
        assertEquals(1, server.tenant().outbox.size());
        assertEquals("ellen@acme.example", server.tenant().outbox.get(0).to);
        assertTrue(server.tenant().outbox.get(0).body.contains("ellen"));
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(help.getString(com.ixranix.StringResources.reset_password_dialog_success_text)));
    }

    @Test
    public void usernameReminderMailsTheUserNames() throws Exception {
        ForgotPasswordActivity help = openHelp();
        help.emailEdit.setText("mike@acme.example");
        help.sendUsernameButton.performClick();
        AppDriver.waitFor(() -> !server.tenant().outbox.isEmpty() && help.sendUsernameButton.isEnabled());
        assertEquals(1, server.tenant().outbox.size());
        // The reminder's body names the user behind the typed address.
        assertTrue(server.tenant().outbox.get(0).body.contains("mike"));
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(help.getString(com.ixranix.StringResources.send_username_successful)));
    }

    @Test
    public void aServerThatDoesNotAnswerIsReportedAndTheButtonsComeBack() throws Exception {
        ForgotPasswordActivity help = openHelp();
        // Both fields must be plain text fields, not masked as passwords.
        assertFalse(help.companyNameEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(help.emailEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        int closedPort;
        // Port 0 asks the system for a free loopback port, and try-with-resources closes the
        // socket at once, leaving a port with nothing listening, so the request below cannot
        // connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        help.companyNameEdit.setText("127.0.0.1:" + closedPort + "/acme");
        help.emailEdit.setText("ellen@acme.example");
        // Recording the latest dialog before the click lets alertShownSince tell a new alert from
        // any older one.
        Dialog before = ShadowDialog.getLatestDialog();
        help.resetPasswordButton.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(before)));
        // After the failure both buttons are enabled again, so the user can retry.
        assertTrue(help.resetPasswordButton.isEnabled() && help.sendUsernameButton.isEnabled());
    }

    @Test
    public void anAddressThatIsNoEmailIsRefusedBeforeAnyRequest() throws Exception {
        ForgotPasswordActivity help = openHelp();
        // A bare login name instead of an address: the screen shows the invalid-address toast, and
        // the empty outbox shows no request reached the server.
        help.emailEdit.setText("ellen");
        help.resetPasswordButton.performClick();
        AppDriver.settle();
        assertTrue(server.tenant().outbox.isEmpty());
        assertEquals(help.getString(com.ixranix.StringResources.invalid_email_address),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
