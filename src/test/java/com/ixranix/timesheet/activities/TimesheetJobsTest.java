package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixranix.AppDriver;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/**
 * Classic timesheet jobs (JOBS.md 27, 28, 32, 33, 34) through the drawer's Timesheets module: the
 * list, a week's summary, submitting an open week, reopening a waiting one, and a week's approval
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetJobsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void listShowsTheWeeksWithTheirHoursAndStatus() throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        List<String> texts = AppDriver.visibleTexts(list.getActivity());
        assertTrue(texts.toString(), texts.contains("40.00") && texts.contains("Waiting for approval") && texts.contains("Not submitted"));
    }

    @Test
    public void rowOpensItsWeekWithEachDaysHours() throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        Activity home = list.getActivity();
        TimesheetScreens.openWeek(list, TimesheetScreens.weeksAgo(server, 1));
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("8.00") && texts.contains("Waiting for approval"));
    }

    @Test
    public void submitSendsTheOpenWeekForApproval() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), open);
        week.submitButton.performClick();
        AppDriver.waitFor(() -> open.status == Model.ApprovalStatus.WAITING);
        assertEquals(Model.ApprovalStatus.WAITING, open.status);
    }

    @Test
    public void reopenTakesTheWaitingWeekBack() throws Exception {
        Model.Timesheet waiting = TimesheetScreens.weeksAgo(server, 1);
        WeeklySummaryFragment week = TimesheetScreens.openWeek(TimesheetScreens.openList(server), waiting);
        week.submitButton.performClick();
        AppDriver.waitFor(() -> waiting.status == Model.ApprovalStatus.OPEN);
        assertEquals(Model.ApprovalStatus.OPEN, waiting.status);
    }

    @Test
    public void headerOpensTheApprovalHistoryWithTheApproversComment() throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        Activity home = list.getActivity();
        WeeklySummaryFragment week = TimesheetScreens.openWeek(list, TimesheetScreens.weeksAgo(server, 2));
        week.objTimesheetHeaderLayout.performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Moreno, Mike: Thanks"));
    }
}
