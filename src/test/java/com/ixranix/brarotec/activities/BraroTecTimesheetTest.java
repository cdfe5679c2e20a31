/*
 * A Robolectric test opens the punch screen through PunchDriver and taps its view-timesheet
 * control. It checks the shown week against the timesheet the stub tenant holds for ellen today.
 * It then submits that timesheet and watches the same timesheet object's status change on the
 * server side.
 */
package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/** The punch screen's "View timesheet" opens this week's punch timesheet from the server, with its days, and its Submit sends it for approval. */
@RunWith(RobolectricTestRunner.class)
public class BraroTecTimesheetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void viewTimesheetShowsThisWeeksOpenTimesheetAndSubmitSendsIt() throws Exception {
        MainActivity home = PunchDriver.home(server);
        home.findViewById(ViewIds.punch_main_view_timesheet).performClick();
        // Lets the timesheet screen load before its texts are read.
        AppDriver.settle();
        Tenant tenant = server.tenant();
        Model.Timesheet timesheet = tenant.timesheetFor(PunchDriver.ellen(tenant), tenant.today());
        // Rebuilds the shown period label from the tenant's own dates: each end as weekday,
        // abbreviated month and day in a US locale, joined by " - ".
        String period = DateTimeFormatter.ofPattern("EEE MMM d", Locale.US).format(timesheet.period.start) + " - "
                + DateTimeFormatter.ofPattern("EEE MMM d", Locale.US).format(timesheet.period.end);
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(period) && texts.contains(home.getString(StringResources.notsubmitted_text)));
        // the week lists each day of the period
        RecyclerView days = home.findViewById(ViewIds.punch_timesheet_overview_days_recycleview);
        // Both ends of the period are included, so the row count is the day span plus one: a start
        // and end 6 days apart list 7 days.
        assertEquals(ChronoUnit.DAYS.between(timesheet.period.start, timesheet.period.end) + 1, days.getAdapter().getItemCount());

        AppDriver.withText(home.getWindow().getDecorView(), home.getString(StringResources.submit)).performClick();
        // Waits for any change away from OPEN, then pins the status to WAITING, so a different
        // outcome fails the assertion rather than the wait.
        AppDriver.waitFor(() -> timesheet.status != Model.ApprovalStatus.OPEN);
        assertEquals(Model.ApprovalStatus.WAITING, timesheet.status);
    }
}
