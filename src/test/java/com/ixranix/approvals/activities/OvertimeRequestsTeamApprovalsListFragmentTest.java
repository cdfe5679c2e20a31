package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.DashboardOptionClickListener;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.OvertimeDriver;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.OvertimeRequest;

/**
 * Job 64: the manager opens the overtime requests waiting for him from the dashboard and approves
 * Ellen's; from his team's overtime requests he requests overtime on her behalf.
 */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestsTeamApprovalsListFragmentTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void managerApprovesTheWaitingRequest() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "mike", "mike-pass", "dashboard");
        DashboardFragment dashboard = OvertimeDriver.shown(home, DashboardFragment.TAG);
        assertNotNull(dashboard);
        new DashboardOptionClickListener(dashboard, 4).onClick(dashboard.getView());
        OvertimeRequestsTeamApprovalsListFragment pending = OvertimeDriver.shown(home, OvertimeRequestsTeamApprovalsListFragment.TAG);
        RecyclerView rows = pending.getBinding().recyclerView;
        AppDriver.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(ViewIds.overtimerequests_teamapprovals_checkBox).performClick();
        AppDriver.settle();
        View approve = pending.approvalBottomSheet.approveButton;
        approve.performClick();
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.get(0).status == ApprovalStatus.APPROVED);
        assertEquals(ApprovalStatus.APPROVED, server.tenant().overtimeRequests.get(0).status);
    }

    @Test
    public void managerRequestsOvertimeOnAUsersBehalf() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "mike", "mike-pass", "dashboard");
        DashboardFragment dashboard = OvertimeDriver.shown(home, DashboardFragment.TAG);
        DashboardFragment.onTeamOvertimeRequestClick(dashboard, dashboard.getView());
        OvertimeRequestsTeamApprovalsListFragment team = OvertimeDriver.shown(home, OvertimeRequestsTeamApprovalsListFragment.TAG);
        AppDriver.settle();
        team.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_addovertimerequest));
        OvertimeRequestsUsersListFragment users = OvertimeDriver.shown(home, OvertimeRequestsUsersListFragment.TAG);
        RecyclerView userRows = users.getBinding().recyclerView;
        AppDriver.waitFor(() -> userRows.getChildCount() > 0);
        userRows.getChildAt(0).performClick();
        OvertimeRequestAddEditEntryDetailsFragment add = OvertimeDriver.shown(home, OvertimeRequestAddEditEntryDetailsFragment.TAG);
        RecyclerView days = add.getBinding().overtimerequestEntriesAddEditRecyclerview;
        AppDriver.waitFor(() -> days.getChildCount() > 0);
        ((EditText) days.getChildAt(0).findViewById(ViewIds.overtimerequest_entries_add_edit_item_duration)).setText("2");
        add.onOptionsItemSelected(new RoboMenuItem(ViewIds.submit_button));
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.size() == 2);
        OvertimeRequest made = server.tenant().overtimeRequests.get(1);
        assertEquals(server.tenant().user(made.userUri).loginName, "ellen");
        assertEquals(LocalDate.now(), made.date);
        assertEquals(0, new BigDecimal("2").compareTo(made.hours));
        assertEquals(ApprovalStatus.WAITING, made.status);
    }
}
