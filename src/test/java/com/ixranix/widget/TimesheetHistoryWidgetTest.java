/*
 * Tests the history widget on the widget timesheet. Each test narrows the user's widgets to the
 * approval-history widget before WidgetDriver.openTimesheet logs in. That order matters because
 * the tenant model has to be set before the app loads it. The shared helper moves one of this
 * week's punches 30 minutes earlier and records an audit entry by a second user, which gives the
 * modification list a known change. Assertions wait on AppDriver.visibleTexts, and most failure
 * messages print the visible texts.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Window;

import com.google.android.material.tabs.TabLayout;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;

import stubserver.Model;

/** The widget timesheet's history widget shows a timesheet's approval steps and, when the tenant allows it, its modifications, each once, the list of the selected tab. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetHistoryWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void lastWeeksTimesheetShowsEllensSubmitInItsApprovalHistory() throws Exception {
        // Keeps only the approval-history widget among the user's widgets, so the history card is
        // the widget under test.
        server.tenant().userByLoginName("ellen").widgets.retainAll(List.of("approval-history"));
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        // The left arrow moves to the previous period. The assertions below expect the tenant
        // fixture to have that period already submitted, with the submitter's display name in its
        // history.
        timesheet.getView().findViewById(ViewIds.widget_timesheet_period_left_arrow_view).performClick();

        // The status and the step label are awaited together because the history loads after the
        // period change.
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Waiting for Approval")
                        && AppDriver.visibleTexts(screen).contains("Submitted")));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Eastwood, Ellen"));
    }

    @Test
    public void mikesEditOfEllensPunchShowsInTheModificationHistory() throws Exception {
        // The punch is changed on the stub server before login, so the timesheet loads with the
        // audit entry already present. The returned value is the punch's old time.
        LocalDateTime was = mikeMovesEllensPunch();

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();

        // LocalTime prints hours and minutes when seconds are zero. A punch at 09:00 moved to
        // 08:30 is therefore matched by a text containing "(was 09:00)".
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).stream().anyMatch(t -> t.contains("(was " + was.toLocalTime() + ")"))));
        // A count above one fails here, so a change rendered twice is caught.
        assertEquals("each change shows once", 1,
                AppDriver.visibleTexts(screen).stream().filter(t -> t.contains("(was " + was.toLocalTime() + ")")).count());
    }

    /** After her submit the card shows the list of its selected tab, and the approval tab her submit once. */
    @Test
    public void afterASubmitTheCardShowsItsSelectedTabsList() throws Exception {
        // Sets up both history kinds and a this-week change first, so each list has content.
        mikeMovesEllensPunch();
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // The wait for "Not Submitted" makes sure the timesheet has loaded before the Submit
        // action is looked up in the menu.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        AppDriver.settle();
        // Selects the Submit action through the activity, as TimesheetSubmitTest does, then
        // accepts the confirmation dialog with its positive button.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.timesheet_action));
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // timesheetFor reads this week's sheet model for the user, and its status field is then
        // polled until it reads WAITING.
        Model.Timesheet sheet = server.tenant().timesheetFor(server.tenant().userByLoginName("ellen").uri, server.tenant().today());
        assertTrue(String.valueOf(sheet.status), AppDriver.waitFor(() -> sheet.status == Model.ApprovalStatus.WAITING));
        // The wait checks both that the tab layout exists and that it is shown, because either may
        // come only after the submit.
        assertTrue(AppDriver.waitFor(() -> timesheet.getView().findViewById(ViewIds.timesheet_history_tab) != null
                && timesheet.getView().findViewById(ViewIds.timesheet_history_tab).isShown()));
        AppDriver.settle();

        TabLayout tabs = timesheet.getView().findViewById(ViewIds.timesheet_history_tab);
        // Either tab may start selected, so the expected visibility is derived from the selected
        // position. If the position equals APPROVAL_HISTORY_TAB, the approval list must show and
        // the modification list must be hidden; otherwise the reverse.
        boolean approvals = tabs.getSelectedTabPosition() == TimesheetHistoryWidgetContainerFragment.APPROVAL_HISTORY_TAB;
        assertEquals("the selected tab's list shows", approvals, timesheet.getView().findViewById(ViewIds.timesheet_approval_history).isShown());
        assertEquals("the selected tab's list shows", !approvals, timesheet.getView().findViewById(ViewIds.timesheet_modification_history).isShown());
        // Selecting the approval tab explicitly makes the final count independent of the tab that
        // started selected.
        tabs.getTabAt(TimesheetHistoryWidgetContainerFragment.APPROVAL_HISTORY_TAB).select();
        AppDriver.settle();
        // Exactly one text equal to "Submitted" must show, so the submit step is listed once.
        assertEquals(AppDriver.visibleTexts(screen).toString(), 1, AppDriver.visibleTexts(screen).stream().filter("Submitted"::equals).count());
    }

    /** Ellen's timesheet with the history widget, approvals and modifications shown (in two tabs); mike moved one of her punches of this week by 30 minutes. */
    private LocalDateTime mikeMovesEllensPunch() {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        ellen.widgets.retainAll(List.of("approval-history"));
        // Both policy strings are set so approvals and modifications are both offered.
        ellen.widgetPolicies.put("approval-history", List.of("show-approval-history:allowed", "show-modification-history:allowed"));
        // Takes the user's first punch on or after this week's Monday. getDayOfWeek().getValue()
        // runs from 1 for Monday to 7 for Sunday, so on a Wednesday (3) the cutoff is today minus
        // 2 days. get() throws NoSuchElementException if no such punch exists.
        Model.Punch punch = server.tenant().punches.stream().filter(p -> p.userUri.equals(ellen.uri))
                .filter(p -> !p.punchTime.toLocalDate().isBefore(server.tenant().today().minusDays(server.tenant().today().getDayOfWeek().getValue() - 1)))
                .findFirst().get();
        LocalDateTime was = punch.punchTime;
        // The model punch is moved in place, so 09:00 becomes 08:30, and the old time is kept as
        // the audit's prior value.
        punch.punchTime = was.minusMinutes(30);
        // Records the change as a modification by the second user, with the punch's action and its
        // old time, which gives the modification history an entry to list.
        server.tenant().auditPunch(punch, "urn:ixnerex:time-punch-modification-type:modified",
                server.tenant().userByLoginName("mike").uri, punch.actionUri, was);
        return was;
    }
}
