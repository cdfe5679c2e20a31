/*
 * Robolectric tests that open the team timesheets screen from a manager's dashboard row, switch
 * its tab bar to the second tab, and check the rendered list against the stub server. One test
 * looks for a team member's name and the other for the heading of the current period.
 */
package com.ixranix.newteamtime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import stubserver.Model.TimesheetPeriod;

/** The dashboard's team timesheets link lists the team's timesheets of the period. */
@RunWith(RobolectricTestRunner.class)
public class TeamTimeOverviewTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void teamTimesheetsListTheTeam() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "Team timesheets");
        assertNotNull(AppDriver.shown(main, TeamTimeOverviewListFragment.class));
        ((TabLayout) main.findViewById(ViewIds.golden_non_golden_timesheet_tab)).getTabAt(1).select();
        // Selecting a tab only queues the switch; settling lets the new page render before its
        // texts are read.
        AppDriver.settle();
        assertTrue(AppDriver.visibleTexts(main).toString(), String.join(" ", AppDriver.visibleTexts(main)).contains("Ellen"));
    }

    @Test
    public void theListShowsItsPeriodAboveTheTimesheets() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "Team timesheets");
        ((TabLayout) main.findViewById(ViewIds.golden_non_golden_timesheet_tab)).getTabAt(1).select();
        AppDriver.settle();
        // The expected heading is the stub tenant's period that contains its today. It is
        // formatted as abbreviated weekday, abbreviated month and day in the default locale, with
        // start and end joined by a spaced dash.
        TimesheetPeriod period = server.tenant().periodContaining(server.tenant().today());
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE MMM d", Locale.getDefault());
        String range = day.format(period.start) + " - " + day.format(period.end);
        List<String> list = AppDriver.texts(main.findViewById(ViewIds.team_time_overview_ui_listfragment_container_golden));
        assertTrue(range + " in " + list, list.contains(range));
    }
}
