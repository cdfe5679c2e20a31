/*
 * Drives the crew copy flow against a server rule that is created afresh for each test. Setup
 * gives the supervisor a crew of one member and puts one 8:00 to 16:00 entry on her timesheet for
 * the day before the tenant's today. Each UI test taps through the dashboard, the copy screen and
 * its option pickers, then checks the server's timesheets and the screen. The last test uses no UI
 * and only round-trips an error-details object through a Parcel.
 */
package com.ixranix.galralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserMassErrorDetails;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyOptionsFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.main.activity.MainActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;

/** The supervisor copies the previous day's time onto the shown day for his crew; a closed timesheet refuses it. */
@RunWith(RobolectricTestRunner.class)
public class CrewCopyTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own server and
     * tenant data, reached through server.tenant().
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * The crew member's user URI, set in setup and used to look up her timesheets.
     */
    private String ellen;

    @Before
    public void mikeSupervisesEllenWhoWorkedYesterday() {
        ellen = server.tenant().userByLoginName("ellen").uri;
        // Maps the supervisor's user URI to a one-member crew list, so the crew screens have this
        // member to show.
        server.tenant().crews.put(server.tenant().userByLoginName("mike").uri, List.of(ellen));
        LocalDate yesterday = server.tenant().today().minusDays(1);
        // getOrCreateTimesheet returns the timesheet covering yesterday, creating it if needed;
        // the entry is added to its list directly rather than through a request.
        Timesheet timesheet = server.tenant().getOrCreateTimesheet(ellen, yesterday);
        TimeEntry entry = new TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = timesheet.uri;
        entry.date = yesterday;
        // Eight hours, matching the 8:00 to 16:00 span set below, so the source day is consistent.
        entry.hours = new BigDecimal("8.00");
        entry.inTime = LocalTime.of(8, 0);
        entry.outTime = LocalTime.of(16, 0);
        timesheet.entries.add(entry);
    }

    /** Ellen's entries of today from 8:00 to 16:00, as copied from yesterday. */
    private List<TimeEntry> copiedEntries() {
        LocalDate today = server.tenant().today();
        // An entry counts only when its date is today and both its times equal the source entry's,
        // so an entry that lacks those times, or sits on another day, is not counted.
        return server.tenant().timesheetFor(ellen, today).entries.stream().filter(e -> today.equals(e.date)
                && LocalTime.of(8, 0).equals(e.inTime) && LocalTime.of(16, 0).equals(e.outTime)).collect(Collectors.toList());
    }

    /** Opens the crew timesheet from the dashboard, picks "Copy from previous day", "Copy with time" and copies. */
    private CrewCopyFragment copyThePreviousDayWithTimes(MainActivity main) throws Exception {
        assertNotNull(AppDriver.shown(main, GalraLiaContainerFragment.class));
        ManagerDriver.tap(main.findViewById(ViewIds.crew_mass_copy));
        CrewCopyFragment copy = AppDriver.shown(main, CrewCopyFragment.class);
        // The copy type is picked first, then the previous-day options row is tapped to choose
        // whether times come along.
        ManagerDriver.tap(copy.getView().findViewById(ViewIds.copy_options_layout));
        ManagerDriver.tap(AppDriver.withText(AppDriver.shown(main, CrewCopyOptionsFragment.class).getView(), "Copy from previous day"));
        ManagerDriver.tap(copy.getView().findViewById(ViewIds.copy_previous_day_options));
        ManagerDriver.tap(AppDriver.withText(AppDriver.shown(main, CrewCopyOptionsFragment.class).getView(), "Copy with time"));
        // The copy starts from the activity's options menu item, not a button; settle lets the
        // request and the screen's reload finish before the fragment is returned.
        Shadows.shadowOf(main).clickMenuItem(ViewIds.crew_copy);
        AppDriver.settle();
        return copy;
    }

    @Test
    public void supervisorCopiesThePreviousDayWithTimes() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "View crew timesheet");
        CrewCopyFragment copy = copyThePreviousDayWithTimes(main);

        List<TimeEntry> copied = copiedEntries();
        // Exactly one match shows the single source entry was copied once and not duplicated.
        assertEquals(1, copied.size());
        // A successful copy closes the copy fragment, so it is no longer added.
        assertFalse(copy.isAdded());
        // The crew's row was reloaded (crew/time/entries) with the copied entry.
        assertTrue(copy.galraLiaViewModel.galraLiaUserDetailsObservable.users.get(0).timeEntryDetailsList.stream()
                .anyMatch(e -> e.uri.equals(copied.get(0).uri)));
    }

    @Test
    public void aCopyOntoASubmittedTimesheetIsRefusedAndTheMemberNamed() throws Exception {
        // Putting today's timesheet in WAITING before the UI opens makes the server refuse the
        // copy for this member.
        server.tenant().getOrCreateTimesheet(ellen, server.tenant().today()).status = stubserver.Model.ApprovalStatus.WAITING;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "View crew timesheet");
        CrewCopyFragment copy = copyThePreviousDayWithTimes(main);

        assertTrue(copiedEntries().isEmpty());
        // On refusal the copy screen stays open, unlike the success case.
        assertTrue(copy.isAdded());
        List<String> texts = AppDriver.visibleTexts(main);
        // A visible row must name the member and carry her timesheet's approval status; the whole
        // text list is the failure message.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Eastwood, Ellen") && t.contains("Waiting for Approval")));
    }

    /** Picking another source date in the date field names that date in the copy alert. */
    @Test
    public void anotherSourceDateIsNamedInTheCopyAlert() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "View crew timesheet");
        ManagerDriver.tap(main.findViewById(ViewIds.crew_mass_copy));
        CrewCopyFragment copy = AppDriver.shown(main, CrewCopyFragment.class);
        ManagerDriver.tap(copy.getView().findViewById(ViewIds.copy_options_layout));
        ManagerDriver.tap(AppDriver.withText(AppDriver.shown(main, CrewCopyOptionsFragment.class).getView(), "Copy from previous day"));
        ManagerDriver.tap(copy.getView().findViewById(ViewIds.copy_previous_day_date));
        // The date field's picker is found on the parent fragment manager by the tag "r", and its
        // dialog is cast so the date can be set directly.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) copy.getParentFragmentManager().findFragmentByTag("r")).getDialog();
        LocalDate twoDaysAgo = server.tenant().today().minusDays(2);
        // DatePickerDialog months are zero-based while LocalDate months run 1 to 12, hence the
        // minus one: a March date passes 2.
        picker.updateDate(twoDaysAgo.getYear(), twoDaysAgo.getMonthValue() - 1, twoDaysAgo.getDayOfMonth());
        // Pressing the positive button applies the date as a user's OK would; settle lets the
        // alert text update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        String alert = ((TextView) copy.getView().findViewById(ViewIds.copy_alert_message)).getText().toString();
        // The expected text is the date as a short month name, a two-digit day and a four-digit
        // year in the JVM's default locale.
        assertTrue(alert, alert.contains(twoDaysAgo.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()))));
    }

    /** A member's error details keep their notifications through a parcel, as when the result crosses a bundle. */
    @Test
    public void aMemberErrorKeepsItsNotificationsThroughAParcel() {
        CrewUserMassErrorDetails details = new CrewUserMassErrorDetails();
        ErrorResponse.Notification notification = new ErrorResponse.Notification();
        notification.setDisplayText("Timesheet is submitted");
        // Wrapped in an ArrayList so the field holds a mutable list, not the immutable one List.of
        // returns.
        details.notifications = new ArrayList<>(List.of(notification));
        details.displayText = "Copy failed";
        Parcel parcel = Parcel.obtain();
        details.writeToParcel(parcel, 0);
        // Rewinding is required: after the write the position sits at the end, and
        // createFromParcel would read from there.
        parcel.setDataPosition(0);
        CrewUserMassErrorDetails read = CrewUserMassErrorDetails.CREATOR.createFromParcel(parcel);
        assertEquals("Timesheet is submitted", read.notifications.get(0).getDisplayText());
        assertEquals("Copy failed", read.displayText);
    }
}
