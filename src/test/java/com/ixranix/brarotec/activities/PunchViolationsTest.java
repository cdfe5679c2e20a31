/*
 * Checks that a validation message on today's punches reaches the punch screen and that its waiver
 * can be answered. The test seeds a missed-break warning and a clock-in punch, then logs ellen in
 * on the punch screen and taps the violation count. It checks that the day's message is listed,
 * opens the waiver dialog and checks its size and texts. It then picks "Yes" and waits until the
 * stub server records that option on the seeded validation.
 */
package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.Strings;
import com.ixranix.R;
import com.ixranix.main.activity.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/**
 * A validation message on today's punches shows as the punch screen's violation count; the
 * count opens the day's messages, and a waiver option chosen there is acknowledged on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchViolationsTest {

    /**
     * The JUnit rule supplies the stub server; its tenant is where the test seeds data and reads
     * back what the app sent.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void violationCountOpensTheDaysMessageAndItsWaiverOptionIsAcknowledged() throws Exception {
        // Seeded before login, so the app's first fetch of today's validations already holds it.
        Model.Validation missedBreak = missedBreak(server.tenant());
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        View root = home.getWindow().getDecorView();
        // The button's label is the plural resource formatted for exactly one message, matching
        // the single seeded validation.
        String count = home.getResources().getQuantityString(Strings.violations_count, 1, 1);
        View button = AppDriver.withText(root, count);
        // The count button only becomes usable once the validations have loaded, so the click
        // waits for it.
        AppDriver.waitFor(button::isEnabled);
        button.performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(missedBreak.displayText));

        AppDriver.withText(root, home.getString(R.string.select_waiver_option)).performClick();
        AppDriver.settle();
        View dialog = AppDriver.shown(home, WaiverDialogFragment.class).getDialog().getWindow().getDecorView();
        // a dialog's width, holding the message, its waiver and options, and Close
        assertTrue(dialog.getWidth() + " of " + root.getWidth(), dialog.getWidth() > root.getWidth() / 2);
        List<String> shown = AppDriver.texts(dialog);
        // The dialog's texts are compared as a set: the message, the waiver question, both option
        // labels and Close.
        assertEquals(shown.toString(), new HashSet<>(List.of(missedBreak.displayText, missedBreak.waiverText, "Yes, I took it", "No",
                home.getString(R.string.close))), new HashSet<>(shown));
        // The size check adds what the set comparison cannot: no text appears twice and nothing
        // else is shown.
        assertEquals(shown.toString(), 5, shown.size());
        View yes = AppDriver.withText(dialog, "Yes");
        yes.performClick();
        // The answer reaches the server asynchronously, so the test polls until the validation
        // holds a selected option.
        AppDriver.waitFor(() -> missedBreak.selectedOption != null);
        // The option's URI, not its label, is what the server stores.
        assertEquals("urn:ixnerex:validation-waiver-option:yes", missedBreak.selectedOption);
    }

    /** ellen's warning of today: a missed meal break, with a waiver to say whether she took it. */
    public static Model.Validation missedBreak(Tenant tenant) {
        // The validation is dated today and belongs to ellen, so it counts against her punches of
        // the day.
        Model.Validation validation = new Model.Validation();
        validation.uri = tenant.newUri("validation-message");
        validation.userUri = PunchDriver.ellen(tenant);
        validation.date = tenant.today();
        validation.severityUri = "urn:ixnerex:severity:warning";
        validation.displayText = "Meal break not taken within 5 hours";
        validation.waiverUri = tenant.newUri("validation-waiver");
        validation.waiverText = "Did you take your meal break?";
        // Option keys are the URIs the server stores on selection; the values are the labels the
        // dialog shows.
        validation.waiverOptions.put("urn:ixnerex:validation-waiver-option:yes", "Yes, I took it");
        validation.waiverOptions.put("urn:ixnerex:validation-waiver-option:no", "No");
        tenant.validations.add(validation);
        return validation;
    }
}
