package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixranix.AppDriver;
import com.ixranix.approvals.ManagerDriver;

import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model.ApprovalStatus;

/** Jobs 60, 62 and 63: from the dashboard inbox the manager ticks what waits and approves it (time off also offline). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    private String mike() {
        return server.tenant().userByLoginName("mike").uri;
    }

    @Test
    public void approvesTheWaitingTimesheet() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        PendingApprovalsFragment list = AppDriver.shown(main, PendingApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());
        list.approvalBottomSheet.approveButton.performClick();
        AppDriver.settle();
        assertEquals(0, server.tenant().timesheetsWaitingFor(mike()).size());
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
}
