/*
 * Robolectric tests that drive the widget timesheet against the stub server held by the Server
 * rule. Each test opens the timesheet through WidgetDriver.openTimesheet, then polls the screen
 * with AppDriver.waitFor until an expected status text or row appears, and only then checks what
 * is shown. The booking test changes the server's tenant before opening the screen, so the first
 * load includes that change.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.R;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** The widget timesheet opens from the punch screen's "View timesheet" on this period (its in/out card lists every day, its totals carry labels); the arrows pick another. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTimesheetTest {

    /**
     * JUnit builds a new test instance, and so a new Server, for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void viewTimesheetShowsThisPeriodAndTheLeftArrowTheLastOne() throws Exception {
        // The fragment's activity is the screen whose visible texts are polled below.
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        // waitFor's boolean result is what gets asserted. The failure message lists every visible
        // text, so a timeout shows what was on screen instead.
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // The period label is read before navigating. The same TextView is read again after the
        // arrow click, so the two texts can be compared.
        TextView period = timesheet.getView().findViewById(ViewIds.widget_timesheet_period_view);
        String thisPeriod = period.getText().toString();

        // Steps back one period. The test expects the previous period to carry a
        // waiting-for-approval status, and it waits for that text as the sign the period has
        // loaded.
        timesheet.getView().findViewById(ViewIds.widget_timesheet_period_left_arrow_view).performClick();

        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Waiting for Approval")));
        // Checked after the wait, so the old status has had time to be replaced. Together with the
        // next check, it shows that both the status and the label changed period.
        assertFalse(AppDriver.visibleTexts(screen).contains("Not Submitted"));
        assertNotEquals(thisPeriod, period.getText().toString());
    }

    /** A timesheet with an entry widget loads the owner's time-off policy and bookings; no error shows. */
    @Test
    public void aBookingInThePeriodShowsOnItsDayWithoutErrors() throws Exception {
        // If the period starts on a Monday, plusDays(3) lands on its Thursday.
        LocalDate thursday = server.tenant().periodContaining(server.tenant().today()).start.plusDays(3);
        // A one-day, 8-hour approved booking for the test user, using the tenant's first time-off
        // type. It is added before the screen opens, so the first load serves it.
        Model.TimeOffBooking booking = new Model.TimeOffBooking();
        booking.uri = server.tenant().newUri("time-off");
        booking.userUri = server.tenant().userByLoginName("ellen").uri;
        booking.timeOffTypeUri = server.tenant().timeOffTypes.get(0).uri;
        booking.startDate = thursday;
        booking.endDate = thursday;
        booking.hours = new BigDecimal("8");
        booking.status = Model.ApprovalStatus.APPROVED;
        server.tenant().bookings.add(booking);
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // settle lets pending work run, so an error alert raised by the later loads would already
        // be showing when it is checked.
        AppDriver.settle();
        // On failure, the message lists the texts of the dialogs.
        assertFalse(AppDriver.dialogTexts().toString(), AppDriver.alertShownSince(null));
        // Opens the booked day's in/out overview with the helper shared from InOutEntriesTest.
        InOutDayOverviewFragment day = InOutEntriesTest.openDay(screen, thursday);
        // The booking's hours are shown with two decimals and a suffix: new BigDecimal("8")
        // appears as "8.00 hrs".
        assertEquals("8.00 hrs", ((TextView) day.getView().findViewById(ViewIds.timesheet_timeoff_hour_view)).getText().toString());
    }

    @Test
    public void theInOutCardListsEveryDayAndTheTotalsAreLabelled() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        RecyclerView days = timesheet.getView().findViewById(ViewIds.in_out_overview_days_recycleview);
        // Waits until at least one day row has been laid out, and settles so the rest can follow.
        assertTrue(AppDriver.waitFor(() -> days.getChildCount() > 0));
        AppDriver.settle();

        // A period is expected to hold at least a week of days.
        assertTrue(days.getAdapter().getItemCount() >= 7);
        // RecyclerView only lays out rows it shows. Equal counts mean every day in the adapter is
        // a laid-out child, not just the first few.
        assertEquals("days laid out", days.getAdapter().getItemCount(), days.getChildCount());
        // The worked total's parent holds its label. The label is compared with the work string
        // resource read through the activity, so it follows the screen's locale.
        View worked = timesheet.getView().findViewById(R.id.totalWorkedHourView);
        assertTrue(AppDriver.texts((View) worked.getParent()).toString(),
                AppDriver.texts((View) worked.getParent()).contains(screen.getString(StringResources.work)));
    }
}
