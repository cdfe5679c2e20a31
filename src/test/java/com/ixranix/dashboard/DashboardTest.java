package com.ixranix.dashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.main.activity.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 59 and 65: the manager's dashboard inbox counts what waits for him; previous approvals list what he decided. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void inboxCountsWhatWaitsForTheManager() throws Exception {
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("1 Timesheet") && texts.contains("1 Expense") && texts.contains("1 Time off request"));
    }

    @Test
    public void previousApprovalsListTheTimesheetHeApproved() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "Previous approvals");
        assertNotNull(AppDriver.shown(main, DashboardPreviousApprovalsFragment.class));
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), "Previous timesheet approvals"));
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Eastwood, Ellen"));
    }
}
