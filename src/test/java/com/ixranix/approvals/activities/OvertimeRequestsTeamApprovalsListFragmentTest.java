package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.DashboardOptionClickListener;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.OvertimeDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model.ApprovalStatus;
import stubserver.StubServer;

/** Job 64: the manager opens the overtime requests waiting for him from the dashboard and approves Ellen's. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestsTeamApprovalsListFragmentTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void managerApprovesTheWaitingRequest() throws Exception {
        MainActivity home = OvertimeDriver.openModule(server.companyField(), "mike", "mike-pass", "dashboard");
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
}
