/*
 * Drives the classic timesheet screens end to end against the stub server, asserting on both the
 * visible texts and the server's model objects. Each test picks one of ellen's timesheets by age
 * through TimesheetScreens.weeksAgo. Where a test sets a timesheet's state, it does so before
 * TimesheetScreens.openList, so the list and week the app loads reflect it. The actions go through
 * the week summary's submit button, whose job depends on the week's status. Results are then read
 * back from that same Model.Timesheet object.
 */
package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.R;
import com.ixranix.ViewIds;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * Classic timesheet jobs through the drawer's Timesheets module: the
 * list, a week's summary, submitting an open week, resubmitting a rejected one with its reason,
 * reopening a waiting one, a week's approval history, its custom fields and the reason asked for
 * changes to a week approved once.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetJobsTest {

    /**
     * A fresh stub server and tenant for each test, so the status and history changes a test makes
     * are read back from the objects it changed.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void listShowsTheWeeksWithTheirHoursAndStatus() throws Exception {
        // openList waits until the list adapter holds more than one week, so the texts below are
        // read from a loaded list.
        TimesheetsFragment list = TimesheetScreens.openList(server);
        List<String> texts = AppDriver.visibleTexts(list.getActivity());
        // One visible list must hold a week's 40.00 total and both an open and a waiting status;
        // the message prints every text seen when it fails.
        assertTrue(texts.toString(), texts.contains("40.00") && texts.contains("Waiting for approval") && texts.contains("Not submitted"));
    }

    /** The loaded list keeps the time off of its weeks (time-off booking access): offline, Time off shows last week's booking. */
    @Test
    public void listKeepsItsWeeksTimeOffForOfflineUse() throws Exception {
        // The timesheet whose period starts one week before the newest one.
        Model.Timesheet last = TimesheetScreens.weeksAgo(server, 1);
        // Books 6.00 hours of sick time off on that week on the server before the list loads, so
        // the list's load is what brings it into the app.
        TimesheetDayTimeOffTest.sickDay(server, last, new java.math.BigDecimal("6.00"));
        TimesheetsFragment list = TimesheetScreens.openList(server);
        com.ixranix.timeoff.data.providers.TimeoffsProvider kept = new com.ixranix.timeoff.data.providers.TimeoffsProvider();
        // Polls the app's local time-off store until the loaded list has filled its landing
        // summary; a read that throws before anything is stored counts as not yet.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return kept.getLandingSummary().timeoffDetails != null;
            } catch (Exception e) {
                return false;
            }
        }));
        // Cuts the network only after the data is kept, so the Time off screen below can only show
        // the cached booking.
        AppDriver.goOffline();
        com.ixranix.main.activity.MainActivity home = AppDriver.clickDrawerRow((com.ixranix.main.activity.MainActivity) list.getActivity(), "timeoff");
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("6.00 hours")));
    }

    @Test
    public void rowOpensItsWeekWithEachDaysHours() throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        Activity home = list.getActivity();
        // weeksAgo(server, 1) is the timesheet starting one week before the newest; openWeek taps
        // its row and waits for the summary to list more than two rows.
        TimesheetScreens.openWeek(list, TimesheetScreens.weeksAgo(server, 1));
        List<String> texts = AppDriver.visibleTexts(home);
        // The opened week shows a day's 8.00 hours and its waiting status.
        assertTrue(texts.toString(), texts.contains("8.00") && texts.contains("Waiting for approval"));
    }

    @Test
    public void submitSendsTheOpenWeekForApproval() throws Exception {
        // weeksAgo(server, 0) is the newest timesheet, the one still open.
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), open);
        week.submitButton.performClick();
        // The wait's result is ignored; the assertion that follows then fails with the actual
        // status if the server never changed it.
        AppDriver.waitFor(() -> open.status == Model.ApprovalStatus.WAITING);
        assertEquals(Model.ApprovalStatus.WAITING, open.status);
    }

    @Test
    public void reopenTakesTheWaitingWeekBack() throws Exception {
        Model.Timesheet waiting = TimesheetScreens.weeksAgo(server, 1);
        // On a waiting week the same submit button takes the week back rather than submitting it,
        // as the OPEN check below shows.
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), waiting);
        week.submitButton.performClick();
        AppDriver.waitFor(() -> waiting.status == Model.ApprovalStatus.OPEN);
        assertEquals(Model.ApprovalStatus.OPEN, waiting.status);
    }

    /** A rejected week's Resubmit asks for the reason, and sends the week back for approval with it. */
    @Test
    public void resubmitSendsTheRejectedWeekBackWithTheReason() throws Exception {
        Model.Timesheet rejected = TimesheetScreens.weeksAgo(server, 1);
        // Set on the model before the list opens, so the week arrives rejected and its button
        // becomes Resubmit.
        rejected.status = Model.ApprovalStatus.REJECTED;
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), rejected);
        resubmit(week, "Fixed Tuesday");
        AppDriver.waitFor(() -> rejected.status == Model.ApprovalStatus.WAITING);
        AppDriver.settle(); // the app takes the answer while its screens stand, not in the next test
        assertEquals(Model.ApprovalStatus.WAITING, rejected.status);
        // The reason is recorded on the newest approval-history entry, the one the resubmit added.
        assertEquals("Fixed Tuesday", rejected.history.get(rejected.history.size() - 1).comments);
    }

    /** The week shows the tenant's timesheet fields: a typed PO Number and a picked Work Site are kept with the submit. */
    @Test
    public void weekCustomFieldsAreKeptWithTheSubmit() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), open);
        FragmentActivity home = week.getActivity();
        // The week's custom timesheet fields sit in the summary list's footer, not in its rows.
        View footer = week.weeklySummaryListFooter;
        ((EditText) footer.findViewById(ViewIds.customfield_textUdf_value)).setText("PO-7");
        ((View) footer.findViewById(ViewIds.customfield_dropdowuudf_value).getParent().getParent()).performClick();
        // Lets the tap open the dropdown's option screen before it is looked up.
        AppDriver.settle();
        TimesheetCustomDropDownUdfFragment options = AppDriver.shown(home, TimesheetCustomDropDownUdfFragment.class);
        ListView rows = options.udfDropDownListView.getRefreshableView();
        // The options load after the screen shows; more than one row means the list is filled.
        assertTrue(AppDriver.waitFor(() -> rows.getCount() > 1));
        // Clicks every row whose option is named Client Site; rows that are not option data are
        // skipped.
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof DropDownOptionUdfData && "Client Site".equals(((DropDownOptionUdfData) row).getDropDownName())) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        AppDriver.settle();
        // The footer now shows the picked option's name in place of the blank dropdown.
        assertTrue(AppDriver.texts(footer).toString(), AppDriver.texts(footer).contains("Client Site"));
        week.submitButton.performClick();
        AppDriver.waitFor(() -> open.status == Model.ApprovalStatus.WAITING);
        Map<String, String> byName = new java.util.HashMap<>();
        // Maps each tenant field's name to the value the server stored under the field's uri; a
        // field left empty maps to null.
        server.tenant().timesheetCustomFields.forEach(f -> byName.put(f.name, open.fieldValues.get(f.uri)));
        assertEquals("PO-7", byName.get("PO Number"));
        // The Work Site value is stored as an option key, so it is looked up in the options of the
        // tenant's second timesheet field to get the name shown.
        assertEquals("Client Site", server.tenant().timesheetCustomFields.get(1).options.get(byName.get("Work Site")));
    }

    /** Hours changed on a week approved once need a reason on submit: the reason screen lists the change, and the reason is kept with it. */
    @Test
    public void submitAfterAChangeToAnApprovedWeekAsksTheReason() throws Exception {
        // The week starting two weeks before the newest; it was approved before this test.
        Model.Timesheet approved = TimesheetScreens.weeksAgo(server, 2);
        // Leaves the week with a single known entry, 8.00 hours of Design on its second day, so
        // the change below is from 8.00.
        approved.entries.clear();
        approved.entries.add(TimesheetDayEntryTest.held(server, approved, "Design", approved.period.start.plusDays(1), "8.00"));
        // Reopening through the tenant's approval logic adds the step to the history, which keeps
        // the record of the earlier approval the app reacts to.
        approved.status = server.tenant().act(approved.history, approved.status, approved.ownerUri, Model.ApprovalAction.REOPEN, approved.ownerUri, null);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, approved, 2);
        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        EditText hours = (EditText) day.getView().getRootView().findViewById(ViewIds.time_distribution_hours);
        hours.requestFocus();
        // Lowers the day's hours from 8.00 to 6.00.
        hours.setText("6");
        // Leaving the day saves it; the server then lists the change among those needing a reason.
        home.onBackPressed();
        AppDriver.waitFor(() -> !approved.changesToExplain.isEmpty());
        AppDriver.settle();
        // Submitting a week with changes to explain opens the change-reason screen after the
        // resubmit comment.
        resubmit(AppDriver.shown(home, WeeklySummaryFragment.class), "Hours fixed");
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, TimesheetDCAAComentsFragment.class) != null));
        AppDriver.settle();
        TimesheetDCAAComentsFragment reason = AppDriver.shown(home, TimesheetDCAAComentsFragment.class);
        // The reason screen names each change with its old and new hours.
        assertTrue(AppDriver.texts(reason.getView()).toString(), AppDriver.texts(reason.getView()).contains("Hours changed from 8.00 to 6.00"));
        reason.commentsEditText.setText("Left early");
        reason.submitButton.performClick();
        AppDriver.waitFor(() -> approved.status == Model.ApprovalStatus.WAITING);
        AppDriver.settle(); // the app takes the answer while its screens stand, not in the next test
        assertEquals(Model.ApprovalStatus.WAITING, approved.status);
        // The reason is stored with the first recorded change, under changeReason.
        assertEquals("Left early", approved.changeReasons.get(0).path("changeReason").asText());
    }

    /** The week's Resubmit, its comment typed on the screen it opens, and that screen's Resubmit. */
    private static void resubmit(WeeklySummaryFragment week, String comment) throws Exception {
        // The menu item is clicked on the hosting activity, which the week's fragment shares with
        // the comment screen.
        FragmentActivity home = week.getActivity();
        week.submitButton.performClick();
        // Lets the comment screen open before it is looked up.
        AppDriver.settle();
        AppDriver.shown(home, TimesheetResubmitCommentsFragment.class).comments.setText(comment);
        // The Resubmit action is in the comment screen's options menu, so it is clicked through
        // the activity's menu, not on a view.
        Shadows.shadowOf(home).clickMenuItem(R.id.action_resubmit);
    }

    /**
     * The approval history shows each approver's comment as one line, the approver's name followed
     * by the comment.
     */
    @Test
    public void headerOpensTheApprovalHistoryWithTheApproversComment() throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        Activity home = list.getActivity();
        WeeklySummaryFragment week = TimesheetScreens.openWeek(list, TimesheetScreens.weeksAgo(server, 2));
        // Tapping the week's header opens its approval history.
        week.objTimesheetHeaderLayout.performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Moreno, Mike: Thanks"));
    }
}
