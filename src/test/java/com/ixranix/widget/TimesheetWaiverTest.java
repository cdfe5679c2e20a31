/*
 * Tests the violation banner of the widget timesheet and the waiver dialog reached from it. Each
 * test adds a missed-break validation, opens the timesheet and reads the banner's count from
 * violationCount. It then taps punch_issue_layout to reach the messages page, where the
 * select-option label opens the waiver dialog. One test picks an option and checks the server
 * model and the count; the other closes the dialog and checks that neither changes.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.brarotec.activities.PunchViolationsTest;
import com.ixranix.R;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** The widget timesheet's violation banner opens the period's messages; the waiver dialog, as wide as a dialog, keeps the option chosen on the server and the banner's count drops. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetWaiverTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void bannerOpensTheMessagesAndAChosenWaiverOptionIsKept() throws Exception {
        // The returned model object is kept so its selectedOption can be read once the choice
        // reaches the server.
        Model.Validation missedBreak = PunchViolationsTest.missedBreak(server.tenant());
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        TextView count = screen.findViewById(R.id.violationCount);
        // The count is compared as text and awaited, because the validations load after the
        // timesheet opens.
        assertTrue(AppDriver.waitFor(() -> "1".equals(count.getText().toString())));

        screen.findViewById(R.id.punch_issue_layout).performClick();
        AppDriver.settle();
        assertNotNull(AppDriver.shown(screen, WidgetPlatformTimesheetSummaryValidationFragment.class));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains(missedBreak.displayText));
        // The day header is built from the same pattern in the default locale (short weekday,
        // short month, day of month), so it matches the locale the test runs with.
        String day = missedBreak.date.format(DateTimeFormatter.ofPattern("E, MMM d", Locale.getDefault()));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains(day));
        // The option label comes from resources so the lookup follows its localized text.
        View select = AppDriver.withText(screen.getWindow().getDecorView(), screen.getString(R.string.select_an_option_capitalized));
        select.performClick();
        AppDriver.settle();
        WidgetPlatformWaiverDialogFragment waiver = AppDriver.shown(screen, WidgetPlatformWaiverDialogFragment.class);
        View root = screen.getWindow().getDecorView();
        // The dialog's decor view is measured against the activity's decor view. Integer division
        // means that with a root 480 pixels wide, the dialog must be at least 241 wide.
        View dialog = waiver.getDialog().getWindow().getDecorView();
        // a dialog's width, holding the message, its waiver and options, and Close
        assertTrue(dialog.getWidth() + " of " + root.getWidth(), dialog.getWidth() > root.getWidth() / 2);
        // Taps the option's label. The assertions below expect the choice to reach the server
        // model, the count to drop and the label to show on the page.
        AppDriver.withText(waiver.getView(), "Yes, I took it").performClick();

        assertTrue(AppDriver.waitFor(() -> missedBreak.selectedOption != null));
        // The stored value is the option's URI, not its label.
        assertEquals("urn:ixnerex:validation-waiver-option:yes", missedBreak.selectedOption);
        assertTrue(AppDriver.waitFor(() -> "0".equals(count.getText().toString())));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Yes, I took it"));
    }

    @Test
    public void aMessageWithoutWaiverAndAClosedWaiverDialogKeepTheBanner() throws Exception {
        Model.Validation missedBreak = PunchViolationsTest.missedBreak(server.tenant());
        // A second validation on the same user and day with error severity. None of its waiver
        // fields are set, and the test expects it to count toward the banner while offering
        // nothing to select.
        Model.Validation overtime = new Model.Validation();
        overtime.uri = server.tenant().newUri("validation-message");
        overtime.userUri = missedBreak.userUri;
        overtime.date = missedBreak.date;
        overtime.severityUri = "urn:ixnerex:severity:error";
        overtime.displayText = "Daily hours exceed 12";
        server.tenant().validations.add(overtime);
        MainActivity screen = (MainActivity) WidgetDriver.openTimesheet(server).requireActivity();
        TextView count = screen.findViewById(R.id.violationCount);
        // Two validations give a count of 2.
        assertTrue(AppDriver.waitFor(() -> "2".equals(count.getText().toString())));

        screen.findViewById(R.id.punch_issue_layout).performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(overtime.displayText) && texts.contains(missedBreak.displayText));
        String select = screen.getString(R.string.select_an_option_capitalized);
        // Only the missed break offers a waiver, so the select label must appear exactly once.
        assertEquals(texts.toString(), 1, texts.stream().filter(select::equals).count());
        AppDriver.withText(screen.getWindow().getDecorView(), select).performClick();
        AppDriver.settle();
        WidgetPlatformWaiverDialogFragment waiver = AppDriver.shown(screen, WidgetPlatformWaiverDialogFragment.class);
        // Closing with the dialog's close button checks that the close path leaves the choice
        // unset.
        waiver.getView().findViewById(R.id.waiver_violation_close_button).performClick();
        AppDriver.settle();

        assertNull(AppDriver.shown(screen, WidgetPlatformWaiverDialogFragment.class));
        assertNull(missedBreak.selectedOption);
        // Read directly without waiting, because settle has already run after the close and
        // nothing should change.
        assertEquals("2", count.getText().toString());
    }
}
