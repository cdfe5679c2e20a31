/*
 * Each test edits the stub server's tenant, logs in through AppDriver, and ends on the main screen
 * or a refused code. The code the app asked the server to send is read back from the tenant's
 * outbox by lastCode, or computed from the same authenticator secret the tenant holds. Screens
 * hand over through started activities: the tests wait until one is queued, then follow it. The
 * setup gives the user two mail addresses in a fixed order, and the single-address tests drop the
 * second one before logging in.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Mfa;
import stubserver.Model;

/**
 * A user with two addresses for one-time codes picks the second on the methods screen; the
 * code the server mails there, typed in the code screen's field above its Sign in (both on a
 * phone's screen), finishes the login, as does an
 * authenticator app's code. With one address the
 * code comes at once; a wrong code is refused, and a resent one signs in; an expired password is
 * changed after the code.
 */
@RunWith(RobolectricTestRunner.class)
public class MFALoginTest {

    /**
     * The rule holds the stub server every test reads and changes: its tenant's users, flags and
     * mail outbox.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Before
    public void start() throws Exception {
        // Order matters: index 0 is the work address and index 1 the home one, so adapter position
        // 1 maps to the home address and remove(1) leaves only the work address.
        server.tenant().userByLoginName("ellen").mfaEmails.add("ellen@acme.example");
        server.tenant().userByLoginName("ellen").mfaEmails.add("ellen.home@example.org");
    }

    @Test
    public void codeMailedToThePickedAddressSignsIn() throws Exception {
        // With two addresses, login stops on the methods list rather than the code screen, as the
        // instanceof check requires.
        Activity screen = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(screen), screen instanceof MFAMethodsActivity);
        RecyclerView methods = ((MFAMethodsActivity) screen).binding.mfaMethodsRecyclerview;
        // Two rows, one per address, because no authenticator secret is set in this test; the
        // authenticator test sees three.
        assertEquals(2, methods.getAdapter().getItemCount());
        View second = methods.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        // peekNextStartedActivity does not remove the queued intent, so followStartedActivity can
        // still start it; waitFor keeps checking until the code screen has been asked for.
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        MFAActivity code = (MFAActivity) AppDriver.followStartedActivity();
        // getLocationInWindow fills [x, y]; only index 1, the top edge, is compared below.
        int[] field = new int[2];
        int[] signIn = new int[2];
        code.binding.verificationCodeValue.getLocationInWindow(field);
        code.binding.signinButton.getLocationInWindow(signIn);
        // The field must have a height and sit above the button; the next check needs the button's
        // bottom (top + height) within the window's full height, so it is not cut off.
        assertTrue(code.binding.verificationCodeValue.getHeight() > 0 && field[1] < signIn[1]);
        assertTrue(signIn[1] + code.binding.signinButton.getHeight() <= code.getWindow().getDecorView().getHeight());
        // lastCode also asserts that the newest mail went to the home address, so tapping the
        // wrong row fails here rather than at sign-in.
        code.binding.verificationCodeValue.setText(lastCode("ellen.home@example.org"));
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity home = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }

    @Test
    public void authenticatorAppCodeSignsIn() throws Exception {
        // The stub user and Mfa.totp below share this secret, so both derive the same code;
        // setting it adds a third method row.
        byte[] secret = "ellen-authenticator".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server.tenant().userByLoginName("ellen").mfaTotpSecret = secret;
        MFAMethodsActivity methods = (MFAMethodsActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        RecyclerView list = methods.binding.mfaMethodsRecyclerview;
        assertEquals(3, list.getAdapter().getItemCount());
        // The list is measured at exactly 1080 wide and at most 4000 high, then laid out, so
        // RecyclerView binds holders for all three rows; findViewHolderForAdapterPosition returns
        // null for a row that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View authenticator = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(AppDriver.texts(authenticator).toString(), AppDriver.texts(authenticator).toString().contains("Authenticator app"));
        // Choosing the authenticator must send no mail, so the outbox size is taken before the
        // click and compared after it.
        int mails = server.tenant().outbox.size();
        authenticator.performClick();
        MFAActivity code = (MFAActivity) AppDriver.followStartedActivity();
        assertEquals(View.GONE, code.binding.resendCodeButton.getVisibility());
        assertEquals(mails, server.tenant().outbox.size());

        // The code is computed for the current Unix time in seconds (milliseconds divided by
        // 1000), which must also hold when the stub checks it.
        code.binding.verificationCodeValue.setText(Mfa.totp(secret, System.currentTimeMillis() / 1000));
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(AppDriver.followStartedActivity() instanceof MainActivity);
    }

    @Test
    public void wrongCodeIsRefusedAndAResentCodeSignsIn() throws Exception {
        // With one address left, login goes straight to the code screen, and the code is already
        // in the outbox.
        server.tenant().userByLoginName("ellen").mfaEmails.remove(1);
        Activity screen = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(screen), screen instanceof MFAActivity);
        MFAActivity code = (MFAActivity) screen;
        String sent = lastCode("ellen@acme.example");

        // Any code different from the mailed one will do: "000000" is used, or "111111" if the
        // mailed code happens to be "000000".
        code.binding.verificationCodeValue.setText(sent.equals("000000") ? "111111" : "000000");
        // The dialog shown before the click is kept so alertShownSince can tell the refusal alert
        // from any older one.
        Dialog before = ShadowDialog.getLatestDialog();
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(before)));
        // No activity was queued, so the refused code leaves the user on the code screen; the
        // alert is dismissed before the resend step.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        int mails = server.tenant().outbox.size();
        Dialog shown = ShadowDialog.getLatestDialog();
        code.binding.resendCodeButton.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(shown)));
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts()
                .contains(code.getString(com.ixranix.StringResources.resend_verification_code_successful_msg)));
        // A resend must add exactly one mail, and lastCode then reads that new code rather than
        // the one from login.
        assertEquals(mails + 1, server.tenant().outbox.size());

        code.binding.verificationCodeValue.setText(lastCode("ellen@acme.example"));
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(AppDriver.followStartedActivity() instanceof MainActivity);
    }

    @Test
    public void anExpiredPasswordIsChangedAfterTheCode() throws Exception {
        server.tenant().userByLoginName("ellen").mfaEmails.remove(1);
        // Both flags are set before login: one address means no methods list, and the expired flag
        // makes the server's reply to the code raise the password-expired alert.
        server.tenant().userByLoginName("ellen").passwordExpired = true;
        MFAActivity code = (MFAActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        code.binding.verificationCodeValue.setText(lastCode("ellen@acme.example"));
        Dialog before = ShadowDialog.getLatestDialog();
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.alertShownSince(before)));
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(code.getString(com.ixranix.StringIds.passwordexpired)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        ChangePasswordActivity change = (ChangePasswordActivity) AppDriver.followStartedActivity();
        // The old password must be the one just used to log in; the new one and its confirmation
        // are identical.
        change.binding.oldPassword.setText("ellen-pass");
        change.binding.newPassword.setText("Ellen-pass-2");
        change.binding.confirmNewPassword.setText("Ellen-pass-2");
        change.binding.saveNewPassword.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(AppDriver.followStartedActivity() instanceof MainActivity);
        // The tenant's stored password changed, so the new password reached the server and was not
        // only accepted on screen.
        assertEquals("Ellen-pass-2", server.tenant().userByLoginName("ellen").password);
    }

    /** The code in the last mail the tenant sent, which went to the address. */
    private String lastCode(String address) {
        // Only the newest mail is read, so this must be called right after the step that sent the
        // code.
        Model.Mail mail = server.tenant().outbox.get(server.tenant().outbox.size() - 1);
        assertEquals(address, mail.to);
        // The code is the six digits at the very end of the body; "... code 123456" gives
        // "123456", and $ also matches before one final line break.
        Matcher digits = Pattern.compile("(\\d{6})$").matcher(mail.body);
        assertTrue(mail.body, digits.find());
        return digits.group(1);
    }
}
