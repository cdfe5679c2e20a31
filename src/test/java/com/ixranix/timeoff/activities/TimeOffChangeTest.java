/*
 * Drives the time-off module through Robolectric as the user ellen against the stub server from
 * the AppDriver.Server rule, then checks both what the screens show and what the tenant model on
 * the server holds afterward. Each test opens the module with AppDriver.openModule and taps list
 * rows, menu items, dialogs or the date picker, calling AppDriver.settle after a tap before
 * reading views. openBooking finds a landing-list row by the server-side status of its booking,
 * figures reads the booking form's Requested and Balance, and booking looks a booking up in the
 * tenant by uri. Changes the app sends are awaited with AppDriver.waitFor on the tenant's state
 * before they are asserted.
 */
package com.ixranix.timeoff.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;

/**
 * A booking opened from the landing list is edited and resubmitted with the user's
 * reason, and its approval status opens its approval history; a multi-day booking shows its days; a
 * new booking's type is changed before it is booked; a booking made for today is listed on the
 * landing screen; the form's Requested and Balance for a day without working hours and while a
 * booking is edited.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeOffChangeTest {

    /**
     * JUnit builds a new test instance, and so a new Server, for each test method, which lets a
     * test add types or bookings to the tenant for itself.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    private Model.TimeOffBooking booking(String uri) {
        // Returns null when no booking has that uri, so a caller that reads a field of the result,
        // such as openBooking's status check, throws NullPointerException for a listed row the
        // tenant does not hold; if uris repeat, the first match is returned.
        return server.tenant().bookings.stream().filter(b -> b.uri.equals(uri)).findFirst().orElse(null);
    }

    /** Taps the landing list's row of the booking with the given status; the booking screen it opens. */
    private MultidayTimeoffFragment openBooking(MainActivity main, Model.ApprovalStatus status) throws Exception {
        ListView list = AppDriver.shown(main, TimeOffFragment.class).recentTimeOffsListView.getListView();
        // Rows whose item is not a TimeoffDetails are skipped, and the first row whose tenant
        // booking has the status is the one tapped.
        for (int row = 0; row < list.getCount(); row++) {
            Object item = list.getItemAtPosition(row);
            if (item instanceof TimeoffDetails && booking(((TimeoffDetails) item).getUri()).status == status) {
                // getChildAt takes an index among the visible children while row is an adapter
                // position, so the two agree only while the list's first visible position is 0.
                list.performItemClick(list.getChildAt(row), row, row);
                AppDriver.settle();
                return AppDriver.shown(main, MultidayTimeoffFragment.class);
            }
        }
        // Reached when no row matches, including when the list is empty.
        throw new AssertionError("no " + status + " booking listed");
    }

    /** The booking form's Requested and Balance. */
    private static List<String> figures(MainActivity main) throws Exception {
        RecyclerView rows = AppDriver.shown(main, MultidayTimeoffFragment.class).getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // Scrolls to the third-to-last adapter position so the rows holding Requested and Balance
        // are bound before they are looked up; with 10 items this is position 7.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 3);
        AppDriver.settle();
        // findViewById searches the RecyclerView's bound child views, and the result lists
        // Requested first and Balance second.
        return Arrays.asList(((TextView) rows.findViewById(com.ixranix.R.id.multiday_requested_value)).getText().toString(),
                ((TextView) rows.findViewById(com.ixranix.R.id.multiday_balance_value)).getText().toString());
    }

    @Test
    public void editAndResubmitSendsTheChangeWithTheReason() throws Exception {
        // ellen's landing list must hold at least one WAITING booking, or openBooking throws.
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        String uri = openBooking(main, Model.ApprovalStatus.WAITING).timeoffDetails.getUri();
        List<String> figures = figures(main);
        // Requested is the booking's hours at two decimals followed by the hours string, so 8
        // hours reads "8.00" and then that string; setScale(2) with no rounding mode throws
        // ArithmeticException if hours has more than two decimals.
        assertEquals(booking(uri).hours.setScale(2) + " " + main.getString(com.ixranix.R.string.hours), figures.get(0));
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.edit_button);
        AppDriver.settle();
        // Switching to edit mode must leave both figures unchanged.
        assertEquals(figures, figures(main));
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.resubmit_button);
        AppDriver.settle();
        MultidayTimeoffResubmitCommentsFragment comments = AppDriver.shown(main, MultidayTimeoffResubmitCommentsFragment.class);
        ((EditText) comments.getView().findViewById(ViewIds.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield))
                .setText("Trip moved");
        // The resubmit action belongs to the comments screen reached through the booking's
        // resubmit button.
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_resubmit);
        // The resubmit reaches the server asynchronously, so the test waits until the tenant's
        // history holds an entry with the comment.
        AppDriver.waitFor(() -> booking(uri).history.stream().anyMatch(a -> "Trip moved".equals(a.comments)));
        AppDriver.settle();
        // The newest history entry must be the SUBMIT, while the REOPEN that carries the comment
        // may come before it.
        Model.Approval last = booking(uri).history.get(booking(uri).history.size() - 1);
        assertEquals(Model.ApprovalAction.SUBMIT, last.action);
        assertEquals(Model.ApprovalStatus.WAITING, booking(uri).status);
        assertTrue(booking(uri).history.stream().anyMatch(a -> a.action == Model.ApprovalAction.REOPEN && "Trip moved".equals(a.comments)));
        // After the resubmit, the landing list is shown again.
        assertNotNull(AppDriver.shown(main, TimeOffFragment.class));
    }

    @Test
    public void aResubmitWithoutAReasonIsRefused() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        String uri = openBooking(main, Model.ApprovalStatus.WAITING).timeoffDetails.getUri();
        // The history length is taken before any tap, so an equal length at the end shows that
        // nothing was sent.
        int steps = booking(uri).history.size();
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.edit_button);
        AppDriver.settle();
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.resubmit_button);
        AppDriver.settle();
        // Tapped with the comments field left empty.
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_resubmit);
        AppDriver.settle();
        // The shown dialog texts serve as the failure message, so a mismatch reports what was
        // displayed.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("Enter comments"));
        assertNotNull(AppDriver.shown(main, MultidayTimeoffResubmitCommentsFragment.class));
        // The refused resubmit must leave the comments screen open and the server history
        // untouched.
        assertEquals(steps, booking(uri).history.size());
    }

    @Test
    public void theApprovalStatusOpensTheHistory() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        MultidayTimeoffFragment screen = openBooking(main, Model.ApprovalStatus.APPROVED);
        RecyclerView rows = screen.getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // Adapter position 0 of the booking screen is the approval status row, and tapping it
        // opens TimeOffApprovalsDetailsFragment.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.texts(AppDriver.shown(main, TimeOffApprovalsDetailsFragment.class).getView());
        // texts is in view order, so the first text must be the Submitted step, with the approval
        // and its comment line later.
        assertEquals(texts.toString(), "Submitted", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Approved") && texts.contains("Moreno, Mike: No comments"));
    }

    @Test
    public void aMultiDayBookingShowsItsDaysAndOffersNoSubmit() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        MultidayTimeoffFragment screen = openBooking(main, Model.ApprovalStatus.APPROVED);
        Model.TimeOffBooking held = booking(screen.timeoffDetails.getUri());
        // The pattern has to match the one the day rows use: abbreviated weekday, abbreviated
        // month and unpadded day, in the default locale.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.getDefault());
        assertTrue(AppDriver.texts(screen.getView()).toString(), AppDriver.texts(screen.getView()).contains(day.format(held.startDate)));
        RecyclerView rows = screen.getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // The end date's row sits at the end of the list, so it is scrolled into view before its
        // text is looked for.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        assertTrue(AppDriver.texts(screen.getView()).toString(), AppDriver.texts(screen.getView()).contains(day.format(held.endDate)));
        Menu menu = AppDriver.optionsMenu(main);
        // Neither submit nor resubmit may be visible for an approved booking.
        assertFalse(menu.findItem(com.ixranix.R.id.submit_button).isVisible() || menu.findItem(com.ixranix.R.id.resubmit_button).isVisible());
    }

    @Test
    public void aNewBookingChangedToATypeWithoutBalanceIsBookedOnceAsThatType() throws Exception {
        // The type is added before the module opens, so the app loads it with the others; no
        // balance is created for it.
        Model.TimeOffType jury = new Model.TimeOffType();
        jury.uri = server.tenant().newUri("time-off-type");
        jury.name = "Jury Duty";
        jury.hoursPerDay = new BigDecimal("8");
        server.tenant().timeOffTypes.add(jury);
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        int before = server.tenant().bookings.size();
        // onMenuItemSelected with FEATURE_OPTIONS_PANEL sends the tap through the activity's
        // options-menu handling.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, AppDriver.optionsMenu(main).findItem(ViewIds.action_addtaskbutton));
        AppDriver.settle();
        RecyclerView rows = AppDriver.shown(main, MultidayTimeoffFragment.class).getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // The type row is found by its current value, Vacation, and the walk up stops at the
        // RecyclerView's direct child, the item view that takes the click.
        View row = AppDriver.withText(rows, "Vacation");
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.settle();
        ((View) AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), jury.name).getParent()).performClick();
        AppDriver.settle();
        // Picking another type must not create a booking on the server.
        assertEquals(before, server.tenant().bookings.size());
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, AppDriver.optionsMenu(main).findItem(com.ixranix.R.id.submit_button));
        AppDriver.waitFor(() -> server.tenant().bookings.size() > before);
        AppDriver.settle();
        assertEquals(before + 1, server.tenant().bookings.size());
        // New bookings are appended, so index before is the booking just created.
        assertEquals(jury.uri, server.tenant().bookings.get(before).timeOffTypeUri);
    }

    @Test
    public void aNewBookingMovedToASaturdayRequestsNoHours() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        RecyclerView rows = AppDriver.shown(main, MultidayTimeoffFragment.class).getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // Adapter position 2 is the row whose date view opens the date picker.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.date_view).performClick();
        // TemporalAdjusters.next always moves forward, so when today is a Saturday this gives the
        // following Saturday.
        LocalDate saturday = server.tenant().today().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based while getMonthValue is one-based, hence the minus one.
        picker.updateDate(saturday.getYear(), saturday.getMonthValue() - 1, saturday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        String ellen = server.tenant().userByLoginName("ellen").uri;
        Model.TimeOffBalance vacation = server.tenant().balances.stream()
                .filter(b -> b.userUri.equals(ellen) && server.tenant().timeOffType(b.timeOffTypeUri).name.equals("Vacation")).findFirst().get();
        String hours = " " + main.getString(com.ixranix.R.string.hours);
        // A Saturday requests 0.00 hours, and Balance is the whole remaining Vacation balance at
        // two decimals.
        assertEquals(Arrays.asList("0.00" + hours, server.tenant().remainingHours(vacation).setScale(2) + hours), figures(main));
    }

    @Test
    public void aBookingMadeForTodayIsListedBelowTheLaterOnes() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        int before = server.tenant().bookings.size();
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        // The booking is submitted with the new form's default date, which the final assertion
        // takes to be today.
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.submit_button);
        AppDriver.waitFor(() -> server.tenant().bookings.size() > before);
        AppDriver.settle();
        ListView list = AppDriver.shown(main, TimeOffFragment.class).recentTimeOffsListView.getListView();
        // Selecting the last row scrolls the list to its end, where the booking for today is
        // expected below the later ones.
        list.setSelection(list.getCount() - 1);
        AppDriver.settle();
        // Locale.US keeps the month abbreviation in English whatever the default locale is.
        String today = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(server.tenant().today());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains(today));
    }
}
