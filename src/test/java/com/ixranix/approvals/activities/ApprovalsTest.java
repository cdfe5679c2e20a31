package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;

import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.timesheet.activities.TimesheetDayTimeOffTest;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;
import stubserver.Model.Approval;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.ExpenseEntry;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.Timesheet;

/** From the dashboard inbox the manager ticks what waits and approves it (time off also offline). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    private String mike() {
        return server.tenant().userByLoginName("mike").uri;
    }

    private static String lastComment(List<Approval> history) {
        return history.get(history.size() - 1).comments;
    }

    @Test
    public void approvesTheWaitingTimesheet() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        PendingApprovalsFragment list = AppDriver.shown(main, PendingApprovalsFragment.class);
        // The toolbar shows one box, empty with nothing ticked: its press ticks every row and shows the ticked box, whose press clears them.
        Menu menu = AppDriver.optionsMenu(main);
        assertEquals(Set.of(false), ManagerDriver.ticks(list.getView()));
        pressShownBox(main, menu, Drawables.checkbox_outline);
        assertEquals(Set.of(true), ManagerDriver.ticks(list.getView()));
        pressShownBox(main, menu, Drawables.checkbox_checked);
        assertEquals(Set.of(false), ManagerDriver.ticks(list.getView()));
        ManagerDriver.tickFirstRow(list.getView());
        list.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(0, server.tenant().timesheetsWaitingFor(mike()).size());
    }

    /** Presses the one shown select item of the approvals menu, after checking it shows the box. */
    private static void pressShownBox(MainActivity main, Menu menu, int box) throws InterruptedException {
        List<MenuItem> shown = Stream.of(ViewIds.action_clearall, ViewIds.action_selectall, ViewIds.action_indeterminate)
                .map(menu::findItem).filter(MenuItem::isVisible).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertEquals(box, Shadows.shadowOf(shown.get(0).getIcon()).getCreatedFromResId());
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shown.get(0));
        AppDriver.settle();
    }

    /** Ellen's waiting week shows its days; a blank rejection, or one of only spaces, is refused, then he approves it with a comment. */
    @Test
    public void approvesTheWaitingWeekFromItsDays() throws Exception {
        Timesheet waiting = server.tenant().timesheetsWaitingFor(mike()).get(0);
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        ManagerDriver.openRow(AppDriver.shown(main, PendingApprovalsFragment.class), "Eastwood, Ellen");
        ApprovalsTimesheetWeeklySummaryFragment week = AppDriver.shown(main, ApprovalsTimesheetWeeklySummaryFragment.class);
        AppDriver.waitFor(() -> week.weeklySummaryListView.getChildCount() > 1);
        // A row per day of the week, then the footer with the comment and the buttons.
        assertEquals(ChronoUnit.DAYS.between(waiting.period.start, waiting.period.end) + 2, week.weeklySummaryListView.getCount());
        assertTrue(week.weeklySummaryListView.getHeight() > 0);
        // The week's text field shows in the footer's field list, its row holding none of the footer's own views.
        View field = AppDriver.withText(week.weeklySummaryListFooter, server.tenant().timesheetCustomFields.get(0).name);
        assertNotNull(AppDriver.texts(week.weeklySummaryListFooter).toString(), field);
        assertNull(((View) field.getParent()).findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_sheetudflayout));
        week.rejectButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.WAITING, waiting.status);
        week.approverCommentsEditText.setText("   ");
        week.rejectButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.WAITING, waiting.status);
        week.approverCommentsEditText.setText("Matches the schedule");
        week.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
        assertEquals("Matches the schedule", lastComment(waiting.history));
    }

    /** Ellen's widget timesheet opens on its approval screen, which shows only the buttons it wires; he approves it there. */
    @Test
    public void approvesTheWaitingWidgetTimesheet() throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.WIDGET_TIMESHEET);
        Timesheet waiting = server.tenant().timesheetsWaitingFor(mike()).get(0);
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        ManagerDriver.openRow(AppDriver.shown(main, PendingApprovalsFragment.class), "Eastwood, Ellen");
        ApprovalsWidgetPlatformTimesheetFragment week = AppDriver.shown(main, ApprovalsWidgetPlatformTimesheetFragment.class);
        List<View> buttons = new ArrayList<>();
        shownButtons(week.getView(), week.getView().findViewById(ViewIds.punch_timesheet_summary_fragment_container), buttons);
        List<View> wired = List.of(week.binding.approveButton, week.binding.rejectButton, week.approvalBottomSheet.approveButton, week.approvalBottomSheet.rejectButton);
        assertTrue(buttons.toString(), wired.containsAll(buttons));
        week.binding.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
    }

    /** The shown buttons under the view, in layout order, leaving out those of the given part (the timesheet's widgets). */
    private static void shownButtons(View view, View leaveOut, List<View> buttons) {
        if (view == leaveOut || !view.isShown()) {
            return;
        }
        if (view instanceof Button) {
            buttons.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownButtons(((ViewGroup) view).getChildAt(i), leaveOut, buttons);
        }
    }

    @Test
    public void approvesTheWaitingTimeOff() throws Exception {
        String booking = server.tenant().bookingsWaitingFor(mike()).get(0).uri;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Time off");
        PendingTimeoffApprovalsFragment list = AppDriver.shown(main, PendingTimeoffApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());
        list.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, server.tenant().bookings.stream().filter(b -> b.uri.equals(booking)).findFirst().get().status);
    }

    /** The list draws; ticking the request shows the comment sheet; a blank rejection is refused, the typed reason goes with it, and the sheet is emptied. */
    @Test
    public void rejectsTheWaitingTimeOffWithItsReason() throws Exception {
        TimeOffBooking booking = server.tenant().bookingsWaitingFor(mike()).get(0);
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Time off");
        PendingTimeoffApprovalsFragment list = AppDriver.shown(main, PendingTimeoffApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        ApprovalBottomSheet sheet = list.approvalBottomSheet;
        assertEquals(View.VISIBLE, sheet.approvalsBottomsheetLayout.getVisibility());
        sheet.rejectButton.performClick();
        AppDriver.settle();
        assertNotNull(sheet.textfield.getError());
        assertEquals(ApprovalStatus.WAITING, booking.status);
        sheet.textfield.getEditText().setText("The team is short that day");
        sheet.rejectButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.REJECTED, booking.status);
        assertEquals("The team is short that day", lastComment(booking.history));
        assertEquals("", sheet.textfield.getEditText().getText().toString());
    }

    /** He opens Ellen's waiting request from the list: its details show her hours and comment; from its sheet a blank rejection is refused, then he approves it with his own. */
    @Test
    public void approvesTheWaitingTimeOffFromItsDetails() throws Exception {
        TimeOffBooking booking = server.tenant().bookingsWaitingFor(mike()).get(0);
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Time off");
        ManagerDriver.openRow(AppDriver.shown(main, PendingTimeoffApprovalsFragment.class), "Eastwood, Ellen");
        ApprovalsTimeOffDetailsFragment details = AppDriver.shown(main, ApprovalsTimeOffDetailsFragment.class);
        RecyclerView request = details.binding.bookingDetailsContainer;
        AppDriver.waitFor(() -> request.getAdapter() != null);
        // Her comment is in the row of the balance and comments, the third from the end.
        request.scrollToPosition(request.getAdapter().getItemCount() - 3);
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.waitFor(() -> AppDriver.texts(details.getView()).contains(booking.comments)));
        // The time she asks for, with its unit.
        String requested = booking.hours.setScale(2) + " " + main.getString(com.ixranix.R.string.hours);
        assertTrue(AppDriver.texts(details.getView()).toString(), AppDriver.texts(details.getView()).contains(requested));
        // It waits for him: no "not submitted" message.
        assertFalse(details.getView().findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext).isShown());
        ApprovalBottomSheet sheet = details.approvalBottomSheet;
        sheet.rejectButton.performClick();
        AppDriver.settle();
        assertNotNull(sheet.textfield.getError());
        sheet.textfield.getEditText().setText("Enjoy the weekend");
        sheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, booking.status);
        assertEquals("Enjoy the weekend", lastComment(booking.history));
    }

    @Test
    public void timeOffApprovedOfflineIsQueuedWithoutAnErrorAndSentOnline() throws Exception {
        String booking = server.tenant().bookingsWaitingFor(mike()).get(0).uri;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Time off");
        PendingTimeoffApprovalsFragment list = AppDriver.shown(main, PendingTimeoffApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());
        NetworkInfo online = AppDriver.goOffline();
        Dialog before = ShadowDialog.getLatestDialog();
        list.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertFalse(AppDriver.dialogTexts().toString(), AppDriver.alertShownSince(before));

        AppDriver.goOnline(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppDriver.waitFor(() -> server.tenant().bookings.stream().filter(b -> b.uri.equals(booking)).findFirst().get().status == ApprovalStatus.APPROVED));
    }

    @Test
    public void approvesTheWaitingExpenseSheet() throws Exception {
        String sheet = server.tenant().expenseSheetsWaitingFor(mike()).get(0).uri;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Expense");
        ExpensesPendingApprovalsFragment list = AppDriver.shown(main, ExpensesPendingApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());
        list.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, server.tenant().expenseSheets.stream().filter(s -> s.uri.equals(sheet)).findFirst().get().status);
    }

    /** On an entry of Ellen's waiting sheet he taps the expense type row: the type search opens. */
    @Test
    public void typeRowOfAnEntryOpensTheTypeSearch() throws Exception {
        ApprovalsExpenseEntryFragment opened = openTheFirstEntryOfEllensSheet();
        MainActivity main = (MainActivity) opened.getActivity();
        View type = opened.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout);
        assertTrue(type.isShown());
        ManagerDriver.tap(type);
        assertNotNull(AppDriver.shown(main, ExpenseTypeSearchFragment.class));
    }

    /** On an entry of Ellen's waiting sheet he taps a drop-down field's row: the field's options open. */
    @Test
    public void dropDownFieldOfAnEntryOpensItsOptions() throws Exception {
        ApprovalsExpenseEntryFragment opened = openTheFirstEntryOfEllensSheet();
        MainActivity main = (MainActivity) opened.getActivity();
        ExpenseCustomFieldsData site = new ExpenseCustomFieldsData();
        site.uri = server.tenant().timesheetCustomFields.stream().filter(f -> f.name.equals("Work Site")).findFirst().get().uri;
        site.customUdfName = "Work Site";
        View row = new View(main);
        row.setTag(site);
        ApprovalsExpenseEntryClickListener rowListener = new ApprovalsExpenseEntryClickListener(0);
        rowListener.fragment = opened;
        rowListener.handler = opened.handler;
        row.setOnClickListener(rowListener);
        ManagerDriver.tap(row);
        assertNotNull(AppDriver.shown(main, ExpenseCustomDropDownUdfFragment.class));
    }

    /** From the dashboard he opens Ellen's waiting sheet and its first entry. */
    private ApprovalsExpenseEntryFragment openTheFirstEntryOfEllensSheet() throws Exception {
        ExpenseEntry entry = server.tenant().expenseSheetsWaitingFor(mike()).get(0).entries.get(0);
        String code = server.tenant().expenseCodes.stream().filter(c -> c.uri.equals(entry.expenseCodeUri)).findFirst().get().name;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Expense");
        ManagerDriver.openRow(AppDriver.shown(main, ExpensesPendingApprovalsFragment.class), "Eastwood, Ellen");
        ManagerDriver.openRow(AppDriver.shown(main, ApprovalsExpenseDetailsFragment.class), code);
        return AppDriver.shown(main, ApprovalsExpenseEntryFragment.class);
    }

    /** The waiting sheets show under their due dates, the later date first, also across a month's end. */
    @Test
    public void waitingSheetsShowTheLaterDueDateFirstAcrossAMonthsEnd() throws Exception {
        ExpenseSheet dueJanuary31 = server.tenant().expenseSheetsWaitingFor(mike()).get(0);
        dueJanuary31.history.clear();
        dueJanuary31.date = LocalDate.of(2025, 1, 24);
        ExpenseSheet dueFebruary1 = new ExpenseSheet();
        dueFebruary1.uri = server.tenant().newUri("expense-sheet");
        dueFebruary1.ownerUri = dueJanuary31.ownerUri;
        dueFebruary1.date = LocalDate.of(2025, 1, 25);
        dueFebruary1.description = "Second trip";
        dueFebruary1.status = ApprovalStatus.WAITING;
        server.tenant().expenseSheets.add(dueFebruary1);
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "2 Expense");
        ExpensesPendingApprovalsFragment list = AppDriver.shown(main, ExpensesPendingApprovalsFragment.class);
        String rows = rowTexts(list.getView()).toString();
        int february = rows.indexOf("Feb 01, 2025");
        assertTrue(rows, february >= 0 && rows.indexOf("Jan 31, 2025") > february);
    }

    /** The texts of every row of the first list under the view, in row order. */
    private static List<String> rowTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof ListView && ((ListView) root).getAdapter() != null) {
            ListView rows = (ListView) root;
            for (int i = 0; i < rows.getCount(); i++) {
                texts.addAll(AppDriver.texts(rows.getAdapter().getView(i, null, rows)));
            }
            return texts;
        }
        for (int i = 0; root instanceof ViewGroup && texts.isEmpty() && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(rowTexts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** He opens Ellen's waiting sheet and one of its entries, goes back and approves the sheet with a comment. */
    @Test
    public void approvesTheWaitingSheetFromItsEntries() throws Exception {
        ExpenseSheet waiting = server.tenant().expenseSheetsWaitingFor(mike()).get(0);
        ExpenseEntry entry = waiting.entries.get(0);
        String code = server.tenant().expenseCodes.stream().filter(c -> c.uri.equals(entry.expenseCodeUri)).findFirst().get().name;
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Expense");
        ManagerDriver.openRow(AppDriver.shown(main, ExpensesPendingApprovalsFragment.class), "Eastwood, Ellen");
        ManagerDriver.openRow(AppDriver.shown(main, ApprovalsExpenseDetailsFragment.class), code);
        ApprovalsExpenseEntryFragment opened = AppDriver.shown(main, ApprovalsExpenseEntryFragment.class);
        assertTrue(AppDriver.texts(opened.getView()).contains(entry.description));
        // An approver's entry is read-only: no Delete or Save.
        assertFalse(opened.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_deletebutton).isShown());
        assertFalse(opened.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_savebutton).isShown());
        main.getSupportFragmentManager().popBackStack();
        AppDriver.settle();
        ApprovalsExpenseDetailsFragment details = AppDriver.shown(main, ApprovalsExpenseDetailsFragment.class);
        details.approvalBottomSheet.textfield.getEditText().setText("Receipts checked");
        details.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
        assertEquals("Receipts checked", lastComment(waiting.history));
    }

    /** An approver's time-off edit totals the day without its suggestion rows: 4 hours beside a 2-hour suggestion row shows 4.00. */
    @Test
    public void approverTimeOffEditLeavesSuggestionRowsOutOfTheDayTotal() {
        assertEquals("4.00", TimesheetDayTimeOffTest.dayTotalOfFourHoursBesideASuggestionRow((weekday, field, total) ->
                new StandardTSTimeoffEntryTextChangeListener(new TimesheetData(), weekday, field, total, new ApprovalsTimesheetDayViewsFragment())));
    }

    /** An approver's typed time-off hours total the day without its suggestion rows: 4 hours beside a 2-hour suggestion row shows 4.00. */
    @Test
    public void approverTimeOffHoursTypedLeaveSuggestionRowsOutOfTheDayTotal() {
        assertEquals("4.00", TimesheetDayTimeOffTest.dayTotalOfFourHoursBesideASuggestionRow((weekday, field, total) ->
                new WeekdayHoursTextWatcher(new TimesheetData(), weekday, field, total, new ApprovalsTimesheetDayViewsFragment())));
    }
}
