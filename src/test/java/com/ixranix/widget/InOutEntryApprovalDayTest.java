/*
 * Gives ellen the entry-approval action, a 4-hour in/out entry for today and a missed-break
 * validation, then opens today's day through InOutEntriesTest.openDay. It checks that the
 * validation's text and the entry's times appear, and that no suggestions texts do.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.brarotec.activities.PunchViolationsTest;
import com.ixranix.main.activity.MainActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/** Under entry approval, Ellen's in-out day shows her entries and the day's message from group-by. */
@RunWith(RobolectricTestRunner.class)
public class InOutEntryApprovalDayTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void inOutDayShowsEntriesAndTheDaysValidationMessage() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        // Action name checked by the app's widget; without it the approval setup is not under
        // test.
        ellen.widgetActions.add("allowTimeEntryApproval");
        LocalDate today = tenant.today();
        Model.Timesheet week = tenant.getOrCreateTimesheet(ellen.uri, today);
        Model.TimeEntry entry = new Model.TimeEntry();
        entry.uri = tenant.newUri("time-entry");
        entry.timesheetUri = week.uri;
        entry.date = today;
        entry.inTime = LocalTime.of(8, 0);
        entry.outTime = LocalTime.of(12, 0);
        // 4.00 matches the 8:00 to 12:00 interval; the hours are set by hand here, not derived as
        // in seedEntry.
        entry.hours = new BigDecimal("4.00");
        week.entries.add(entry);
        // The validation comes from PunchViolationsTest's helper; only its displayText is used
        // below.
        Model.Validation missedBreak = PunchViolationsTest.missedBreak(tenant);
        MainActivity screen = (MainActivity) WidgetDriver.openTimesheet(server).requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));

        InOutEntriesTest.openDay(screen, today);
        // The result is not asserted here; the assertion below reports the full text list if the
        // message never appeared.
        AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains(missedBreak.displayText));
        List<String> texts = AppDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(missedBreak.displayText));
        // Times are matched in 12-hour form with AM/PM.
        assertTrue(texts.toString(), texts.containsAll(List.of("8:00 AM", "12:00 PM")));
        assertTrue(texts.toString(), !texts.contains("Suggestions") && !texts.contains("Suggestions title"));
    }
}
