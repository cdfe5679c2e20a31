package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Model;
import stubserver.StubServer;

/**
 * Job 9: a user with two addresses for one-time codes picks the second on the methods screen; the
 * code the server mails there, typed on the code screen, finishes the login.
 */
@RunWith(RobolectricTestRunner.class)
public class MFALoginTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        TestKeyStore.install();
        server = StubServer.start(0);
        server.tenant().userByLoginName("ellen").mfaEmails.add("ellen@acme.example");
        server.tenant().userByLoginName("ellen").mfaEmails.add("ellen.home@example.org");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void codeMailedToThePickedAddressSignsIn() throws Exception {
        Activity screen = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(screen), screen instanceof MFAMethodsActivity);
        RecyclerView methods = ((MFAMethodsActivity) screen).binding.mfaMethodsRecyclerview;
        assertEquals(2, methods.getAdapter().getItemCount());
        View second = methods.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        MFAActivity code = (MFAActivity) AppDriver.followStartedActivity();
        Model.Mail mail = server.tenant().outbox.get(server.tenant().outbox.size() - 1);
        assertEquals("ellen.home@example.org", mail.to);
        Matcher digits = Pattern.compile("(\\d{6})$").matcher(mail.body);
        assertTrue(mail.body, digits.find());

        code.binding.verificationCodeValue.setText(digits.group(1));
        code.binding.signinButton.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity home = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
    }
}
