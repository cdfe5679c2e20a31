/*
 * Robolectric tests of the overtime requests list against the stub server: the waiting request it
 * shows, opening and deleting that request, and adding new ones. Each test starts from the module
 * that start opens. addRequest and submit are shared steps: the first reaches the add screen from
 * the list's menu, and the second checks the menu before choosing Submit through the activity.
 * Outcomes are read from the tenant's request list on the server, which these tests expect to hold
 * one request at first. A second entry therefore marks a created request, and a size of one marks
 * a refused one.
 */
package com.ixranix.workauthorization;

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

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestDeleteDialogFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.OvertimeRequest;

/**
 * Ellen's overtime requests from the drawer, a new two-day request submitted
 * from the list's add item (one without hours refused), and a waiting request opened from the list
 * and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestsFragmentTest {

    /**
     * JUnit builds a new test instance, and so a new Server, for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();
    private MainActivity home;

    @Before
    public void start() throws Exception {
        // Opens the module named "overtimerequests" with the given company field, login and
        // password.
        home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "overtimerequests");
    }

    @Test
    public void drawerShowsTheUsersWaitingRequest() throws Exception {
        OvertimeDriver.listWithARow(home);
        // Once a history row shows, the visible texts must include the localized
        // waiting-for-approval string.
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.visibleTexts(home).contains(home.getString(StringResources.waitingforapproval_text)));
    }

    @Test
    public void rowOpensTheRequestAndDeleteRemovesIt() throws Exception {
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDelete.getVisibility() == View.VISIBLE);
        details.getBinding().overtimeRequestEntryDelete.performClick();
        // settle lets the delete dialog fragment be added before it is looked up by its tag.
        AppDriver.settle();
        OvertimeRequestDeleteDialogFragment dialog = (OvertimeRequestDeleteDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag(OvertimeRequestDeleteDialogFragment.TAG);
        dialog.getBinding().deleteButton.performClick();
        // waitFor's result is ignored here, so the assert that follows is what fails the test on a
        // timeout.
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.isEmpty());
        assertTrue(server.tenant().overtimeRequests.isEmpty());
    }

    /** The list's add item: the new request's screen once it shows its day rows. */
    private OvertimeRequestAddEditEntryDetailsFragment addRequest() throws Exception {
        OvertimeRequestsFragment list = OvertimeDriver.listWithARow(home);
        // The add action is passed as a fake menu item straight to the list's handler.
        list.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_addovertimerequest));
        OvertimeRequestAddEditEntryDetailsFragment add = OvertimeDriver.shown(home, OvertimeRequestAddEditEntryDetailsFragment.TAG);
        // The add screen counts as ready once it has at least one day row.
        AppDriver.waitFor(() -> add.getBinding().overtimerequestEntriesAddEditRecyclerview.getChildCount() > 0);
        return add;
    }

    /** Picks the screen's Submit from its menu, which offers no other action. */
    private void submit() {
        // Builds the activity's options menu. Submit must be visible and each other action hidden.
        Menu menu = AppDriver.optionsMenu(home);
        assertTrue(menu.findItem(ViewIds.submit_button).isVisible());
        for (int other : new int[] {ViewIds.resubmit_button, ViewIds.edit_button, ViewIds.approve_button_filled, ViewIds.reject_button_filled}) {
            assertFalse(menu.findItem(other).isVisible());
        }
        // Selected through the activity with FEATURE_OPTIONS_PANEL, the way the platform delivers
        // a menu tap, so the activity passes it on.
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(ViewIds.submit_button));
    }

    @Test
    public void addItemSubmitsATwoDayRequestWithEachDaysHours() throws Exception {
        OvertimeRequestAddEditEntryDetailsFragment add = addRequest();
        // The new request is expected to start today by default, as the later check on made.date
        // shows.
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plusDays(1);
        add.getBinding().overtimerequestEntryAddEditDetailsEndDateLayout.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so getMonthValue() - 1 is passed: for March, 3
        // becomes 2.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView days = add.getBinding().overtimerequestEntriesAddEditRecyclerview;
        // Today through tomorrow gives two day rows.
        AppDriver.waitFor(() -> days.getAdapter().getItemCount() == 2);
        ((EditText) days.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.overtimerequest_entries_add_edit_item_duration)).setText("3");
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The list
        // is scrolled to row 1 and settled before its holder is fetched.
        days.scrollToPosition(1);
        AppDriver.settle();
        ((EditText) days.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.overtimerequest_entries_add_edit_item_duration)).setText("2");
        add.getBinding().overtimerequestAddEditEntryDetailsCommentsValue.setText("Inventory count");
        submit();
        // The new request is appended after the existing one, so it sits at index 1.
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.size() == 2);
        OvertimeRequest made = server.tenant().overtimeRequests.get(1);
        assertEquals(today, made.date);
        assertEquals(tomorrow, made.endDate);
        // compareTo ignores scale, so a stored 3.00 still matches 3.
        assertEquals(0, new BigDecimal("3").compareTo(made.dayHours.get(today)));
        assertEquals(0, new BigDecimal("2").compareTo(made.dayHours.get(tomorrow)));
        assertEquals("Inventory count", made.reason);
        assertEquals("waiting", made.status.name().toLowerCase());
        // Back on the list, which again waits for its rows before the texts are read.
        OvertimeRequestsFragment list = OvertimeDriver.listWithARow(home);
        AppDriver.settle();
        // The row shows the date range with " - " between the two days. Each day uses the default
        // locale's short month name, and dd pads single-digit days with a zero.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault());
        assertTrue(AppDriver.texts(list.getView()).toString(), AppDriver.texts(list.getView()).contains(day.format(today) + " - " + day.format(tomorrow)));
    }

    @Test
    public void aRequestWithoutHoursIsRefusedWithTheServersMessage() throws Exception {
        OvertimeRequestAddEditEntryDetailsFragment add = addRequest();
        // Submits with no hours entered.
        submit();
        AppDriver.settle();
        // The tenant still holds only its first request, so no request was created.
        assertEquals(1, server.tenant().overtimeRequests.size());
        List<String> texts = AppDriver.texts(add.getView());
        // The refusal text is expected to be shown on the add screen itself.
        assertTrue(texts.toString(), texts.contains("Enter the overtime hours of the request."));
    }
}
