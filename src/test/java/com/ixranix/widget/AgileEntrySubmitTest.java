/*
 * Checks submitting a single time entry from the widget timesheet's time distribution day when
 * entry approval is on. The setup turns entry approval on for ellen and leaves this week with only
 * one 3-hour Monday entry. openMonday then opens that day through TimeDistributionTest's helpers.
 * The tests go through the options menu and read the entry's and the week's statuses back from the
 * server model. A second test submits the entry on the server first and checks that the action is
 * shown but disabled.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.Window;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/** On her time distribution day ellen submits her entries one by one (entry approval; her submit page offers her no approval): the server holds the entry waiting. */
@RunWith(RobolectricTestRunner.class)
public class AgileEntrySubmitTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * This week's timesheet and its only entry, set in seed and read by the tests.
     */
    private Model.Timesheet week;
    private Model.TimeEntry entry;

    /** Entry approval on for ellen; this week holds one entry of 3 hours on Monday. */
    @Before
    public void seed() {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        // This widget action turns on entry approval for ellen.
        ellen.widgetActions.add("allowTimeEntryApproval");
        // The timesheet of the period holding today, created if the tenant has none.
        week = tenant.getOrCreateTimesheet(ellen.uri, tenant.periodContaining(tenant.today()).start);
        // Cleared so the seeded entry is the week's only one and get(0) below is that entry.
        week.entries.clear();
        TimeDistributionTest.seedEntry(server, week.period.start, tenant.projects.get(0), "3.00");
        entry = week.entries.get(0);
    }

    /** Opens Monday of ellen's widget timesheet, once its entry shows. */
    private MainActivity openMonday() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = TimeDistributionTest.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // The timesheet's status text shows once it has loaded, before a day is opened.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        TimeDistributionDayOverviewFragment day = TimeDistributionTest.openDay(screen, week.period.start);
        // The day has loaded its entry once its project name shows.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(day.getView()).contains("Project: " + server.tenant().projects.get(0).name)));
        return screen;
    }

    @Test
    public void submittingAnEntryLeavesItWaitingForApproval() throws Exception {
        MainActivity screen = openMonday();

        // The submit action must be shown and enabled while the entry is open.
        MenuItem submit = TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.action_agiletimesheet);
        assertTrue("no submit action", submit != null && submit.isVisible() && submit.isEnabled());
        // Selecting through the options panel runs the activity's menu handling, as a tap on the
        // item would.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, submit);
        AppDriver.settle();
        AgileTimeDistributionTimeEntryFragment page = AppDriver.shown(screen, AgileTimeDistributionTimeEntryFragment.class);
        // The submit page shows no approve button to the entry's owner.
        assertFalse("approve offered to the owner", page.getView().findViewById(ViewIds.approve_button).isShown());
        // The page's own send action is looked up again because the menu now belongs to the submit
        // page.
        MenuItem send = TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.action_agiletimesheet_button);
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, send);
        AppDriver.settle();

        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("1 time entry submitted"));
        // Only the entry moves to waiting; the timesheet itself stays open.
        assertEquals(Model.ApprovalStatus.WAITING, entry.status);
        assertEquals(Model.ApprovalStatus.OPEN, week.status);
    }

    @Test
    public void aWaitingEntryLeavesNothingToSubmit() throws Exception {
        String ellen = server.tenant().userByLoginName("ellen").uri;
        // Submitted through the tenant's approval logic before the app opens, so the day loads an
        // already waiting entry.
        entry.status = server.tenant().act(entry.history, entry.status, ellen, Model.ApprovalAction.SUBMIT, ellen, null);
        MainActivity screen = openMonday();

        MenuItem submit = TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.action_agiletimesheet);
        // The action stays visible but disabled when nothing is left to submit.
        assertTrue("submit offered for a waiting entry", submit != null && submit.isVisible() && !submit.isEnabled());
    }
}
