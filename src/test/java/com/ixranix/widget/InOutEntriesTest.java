/*
 * Robolectric tests that drive the in/out time entry card against the stub server and check what
 * reaches the tenant model. openDay pushes the day overview over the timesheet, and pickTime sets
 * a time through the picker dialog the app shows. seedEntry writes entries straight into ellen's
 * timesheet, so it must run before the timesheet is opened for the card to load them. After each
 * UI action the tests call AppDriver.settle. They then poll the model with AppDriver.waitFor,
 * because the saved state shows up there only after the app has talked to the server.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import settingssort.TimeEntryDetailsComparator;

import stubserver.Model;

/** An in/out time entry typed on an empty day of the widget timesheet reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class InOutEntriesTest {

    /**
     * Widget URI handed to InOutDayOverviewFragment.newInstance in openDay;
     * InOutEntryApprovalDayTest reaches it through that same helper.
     */
    static final String IN_OUT = "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry";

    /**
     * The field is per instance, so JUnit builds a new Server for each test method and no seeded
     * data carries over between tests.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** The in-out card's day row opens the day as InOutOverviewAdapter's row click does: over the timesheet, with the widget's URI. */
    static InOutDayOverviewFragment openDay(MainActivity screen, LocalDate date) throws Exception {
        // Copies the LocalDate field by field; getMonthValue is 1-based, so March becomes month 3.
        Date1 day = new Date1();
        day.year = date.getYear();
        day.month = date.getMonthValue();
        day.day = date.getDayOfMonth();
        FragmentTransaction transaction = screen.getSupportFragmentManager().beginTransaction();
        // Hides the timesheet instead of replacing it, so popping the back stack shows it again;
        // the timesheet must already be open under its TAG for the lookup to find it.
        transaction.hide(screen.getSupportFragmentManager().findFragmentByTag(WidgetPlatformTimesheetFragment.TAG));
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                InOutDayOverviewFragment.newInstance(day, null, IN_OUT), InOutDayOverviewFragment.TAG);
        // Back-stack entry that lets the tests' screen.onBackPressed() leave the day and return to
        // the timesheet.
        transaction.addToBackStack(InOutDayOverviewFragment.TAG);
        transaction.commit();
        // commit() only schedules the transaction, so settle runs it before the fragment is looked
        // up.
        AppDriver.settle();
        return AppDriver.shown(screen, InOutDayOverviewFragment.class);
    }

    /** Taps the time field and sets the picker the app shows to the given time. */
    static void pickTime(InOutDayOverviewFragment day, int field, int hour, int minute) throws Exception {
        // Precondition: the field's click must show a dialog, because the next lines take the
        // latest dialog as the picker.
        day.getView().findViewById(field).performClick();
        AppDriver.settle();
        // Settled first, so the dialog the click opened is the latest one and not an older one.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(ViewIds.inout_time_picker);
        time.setHour(hour);
        time.setMinute(minute);
        // The positive button is what hands the picked time back to the field; setting the picker
        // alone leaves the field unchanged.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    @Test
    public void inAndOutTimesOnAnEmptyDayAreSavedToTheTimesheet() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // The status text "Not Submitted" is the sign that the timesheet has loaded before the day
        // is opened.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // Fifth day after the start of the period holding today.
        LocalDate saturday = server.tenant().periodContaining(server.tenant().today()).start.plusDays(5);

        InOutDayOverviewFragment day = openDay(screen, saturday);
        RoboMenu menu = TimesheetSubmitTest.optionsMenu(screen);
        // Fails if the day's options menu has a reopen item or a visible agile-timesheet action.
        assertTrue("an item nothing handles", menu.findItem(ViewIds.reopen) == null && !menu.findItem(ViewIds.action_agiletimesheet).isVisible());
        pickTime(day, ViewIds.time_entry_in_time, 9, 0);
        pickTime(day, ViewIds.time_entry_out_time, 17, 30);
        View add = day.getView().findViewById(ViewIds.add_new_entry);
        // A zero height would mean the add button was never laid out, so performClick would test a
        // view the user cannot reach.
        assertTrue(add.getHeight() > 0);
        add.performClick();
        AppDriver.settle();
        // Leaves the day for the timesheet before the server model is read.
        screen.onBackPressed();
        Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(
                server.tenant().userByLoginName("ellen").uri, saturday);
        // Polls until the tenant has an entry dated that day, then the next line takes the first
        // one.
        assertTrue(AppDriver.waitFor(() -> sheet.entries.stream().anyMatch(e -> saturday.equals(e.date))));
        Model.TimeEntry entry = sheet.entries.stream().filter(e -> saturday.equals(e.date)).findFirst().get();
        assertEquals(LocalTime.of(9, 0), entry.inTime);
        assertEquals(LocalTime.of(17, 30), entry.outTime);
    }

    /** A row with no times yet sorts after a timed one, whichever the sort compares first. */
    @Test
    public void anEntryWithoutTimesSortsAfterATimedOneEitherWay() {
        // timed gets an interval with a start Time1, even an empty one; blank has no interval at
        // all.
        TimeEntryDetails timed = new TimeEntryDetails();
        timed.interval = new TimeInterval1();
        timed.interval.timePair = new TimePair();
        timed.interval.timePair.startTime = new Time1();
        TimeEntryDetails blank = new TimeEntryDetails();
        // Sort key "in_out_times" with the other two arguments null.
        TimeEntryDetailsComparator byTimes = new TimeEntryDetailsComparator("in_out_times", null, null);
        // Exact values are asserted, not just signs: -1 with the timed entry first, 1 when the
        // order is swapped.
        assertEquals(-1, byTimes.compare(timed, blank));
        assertEquals(1, byTimes.compare(blank, timed));
    }

    /** An in/out entry of ellen's on the day, as the widget keeps one. */
    static Model.TimeEntry seedEntry(AppDriver.Server server, LocalDate date, LocalTime in, LocalTime out) {
        Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(server.tenant().userByLoginName("ellen").uri, date);
        Model.TimeEntry entry = new Model.TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = sheet.uri;
        entry.date = date;
        entry.inTime = in;
        entry.outTime = out;
        // Hours come from whole minutes divided by 60 to 2 places, HALF_UP: 9:00–13:00 is 240 min
        // → 4.00, 14:00–18:40 is 280 min → 4.6666… → 4.67. in must not be after out, or the hours
        // turn negative.
        entry.hours = BigDecimal.valueOf(Duration.between(in, out).toMinutes()).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
        // Added straight to the model list, with no call through the app.
        sheet.entries.add(entry);
        return entry;
    }

    /**
     * Two entries of 8h40m in all: the card shows their total, a row's details opener can be tapped,
     * and an entry deleted from its details leaves the tenant and the card's total.
     */
    @Test
    public void anEntryDeletedFromItsDetailsLeavesTheTimesheetAndTheTotal() throws Exception {
        LocalDate saturday = server.tenant().periodContaining(server.tenant().today()).start.plusDays(5);
        Model.TimeEntry morning = seedEntry(server, saturday, LocalTime.of(9, 0), LocalTime.of(13, 0));
        seedEntry(server, saturday, LocalTime.of(14, 0), LocalTime.of(18, 40));
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // 4.00 + 4.67 = 8.67, the day's two seeded entries as the card totals them.
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("8.67 hrs"));

        InOutDayOverviewFragment day = openDay(screen, saturday);
        RecyclerView rows = day.getView().findViewById(ViewIds.inout_time_entry_recyclerview);
        // Row 0 must be the 9:00–13:00 entry, because the test later expects morning to be the one
        // deleted.
        View opener = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.time_entry_metadata_container);
        // A laid-out opener, so the tap goes to a view that is actually on screen.
        assertTrue(opener.getHeight() > 0);
        opener.performClick();
        AppDriver.settle();
        assertTrue(AppDriver.shown(screen, InOutTimeEntryDetailsFragment.class) != null);
        // Picks the delete item through the activity's menu dispatch, as the toolbar would.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.timesheet_time_entry_delete));
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the confirmation dialog has been tapped; settle lets the delete
        // run before going back.
        AppDriver.settle();
        screen.onBackPressed();

        Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(server.tenant().userByLoginName("ellen").uri, saturday);
        // contains uses the model entry's equals, and morning is the same object that was seeded.
        assertTrue(AppDriver.waitFor(() -> !sheet.entries.contains(morning)));
        assertEquals(1, sheet.entries.stream().filter(e -> saturday.equals(e.date)).count());
        // Only the 14:00–18:40 entry is left, so the card's total drops from 8.67 to 4.67.
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("4.67 hrs")));
    }
}
