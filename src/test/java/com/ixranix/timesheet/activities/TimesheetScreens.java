package com.ixranix.timesheet.activities;

import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.data.tos.TimesheetData;

import stubserver.Model;

/** Shared steps of the classic timesheet tests: the drawer's Timesheets list and a week from it. */
final class TimesheetScreens {

    private TimesheetScreens() {
    }

    /** Ellen without the punch capability, so her home summary gives the Timesheets module; the list loaded. */
    static TimesheetsFragment openList(AppDriver.Server server) throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.remove(Model.Capability.PUNCH);
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        TimesheetsFragment list = (TimesheetsFragment) home.getSupportFragmentManager().findFragmentByTag(TimesheetsFragment.TAG);
        AppDriver.waitFor(() -> list.objAdapter.timesheets != null && list.objAdapter.timesheets.size() > 1);
        return list;
    }

    /** Taps the list row of the tenant's timesheet and waits for its week summary to show its days. */
    static WeeklySummaryFragment openWeek(TimesheetsFragment list, Model.Timesheet timesheet) throws Exception {
        ListView rows = list.recentTimesheetsListView.getListView();
        int position = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof TimesheetData && timesheet.uri.equals(((TimesheetData) row).getTimesheetURI())) {
                position = i;
            }
        }
        rows.performItemClick(rows.getChildAt(position - rows.getFirstVisiblePosition()), position, 0);
        AppDriver.waitFor(() -> list.getParentFragmentManager().findFragmentByTag(WeeklySummaryFragment.TAG) != null);
        WeeklySummaryFragment week = (WeeklySummaryFragment) list.getParentFragmentManager().findFragmentByTag(WeeklySummaryFragment.TAG);
        AppDriver.waitFor(() -> week.weeklySummaryListView != null && week.weeklySummaryListView.getAdapter() != null
                && week.weeklySummaryListView.getAdapter().getCount() > 2);
        AppDriver.settle();
        return week;
    }

    /** Ellen's timesheet that starts the given number of weeks before this week's. */
    static Model.Timesheet weeksAgo(AppDriver.Server server, int weeks) {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        Model.Timesheet newest = null;
        for (Model.Timesheet timesheet : server.tenant().timesheetsOf(ellen.uri)) {
            if (newest == null || timesheet.period.start.isAfter(newest.period.start)) {
                newest = timesheet;
            }
        }
        for (Model.Timesheet timesheet : server.tenant().timesheetsOf(ellen.uri)) {
            if (timesheet.period.start.equals(newest.period.start.minusWeeks(weeks))) {
                return timesheet;
            }
        }
        return null;
    }
}
