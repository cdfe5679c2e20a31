/*
 * Robolectric tests drive the manager's overtime screens against the stub server the rule holds,
 * then check what the server's tenant model recorded. Both tests first switch the overtime feature
 * on through dashboardWithOvertimeRequests. They then reach
 * OvertimeRequestsTeamApprovalsListFragment from the dashboard. One test opens the first listed
 * request and approves it with a comment. The other adds a request for the first listed user,
 * enters two hours and submits. Each test polls the tenant's objects with AppDriver.waitFor before
 * it asserts.
 */
package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.OvertimeDriver;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.launchdarkly.sdk.android.LDClient;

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
 * The manager opens the overtime request waiting for him from the dashboard inbox and approves
 * Ellen's from its details; from his team's overtime requests he requests overtime on her behalf.
 */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestsTeamApprovalsListFragmentTest {

    /**
     * A fresh stub server and tenant for each test; every test seeds and reads its data through
     * server.tenant().
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Overtime requests are a flag of the tenant's flag key; the dashboard's overtime row and team link answer it. */
    private MainActivity dashboardWithOvertimeRequests() throws Exception {
        // The SDK key and the flag property are both set before openAsMike builds the activity, so
        // they are in place when the dashboard first loads.
        server.tenant().ldMobileSdkKey = "mob-test";
        // The flag reaches LDClient as a JVM system property, which stays set for the rest of the
        // run unless it is cleared.
        System.setProperty(LDClient.FLAGS_PROPERTY, "ta-work-authorization-mobile=true");
        return ManagerDriver.openAsMike(server.companyField(), "dashboard");
    }

    @Test
    public void managerApprovesTheWaitingRequestFromItsDetails() throws Exception {
        // The tenant's first seeded overtime request; the test keeps the object itself so it can
        // watch that object's status change.
        OvertimeRequest waiting = server.tenant().overtimeRequests.get(0);
        MainActivity home = dashboardWithOvertimeRequests();
        // Builds the inbox row's text for a count of one: the plural label fetched with quantity 1
        // and an empty format argument, prefixed by "1 ". It must match the shown row exactly for
        // withText to find it.
        String row = "1 " + home.getResources().getQuantityString(Strings.dashboard_inbox_overtime_request_count_label, 1, "");
        ManagerDriver.tap(AppDriver.withText(home.getWindow().getDecorView(), row));
        OvertimeRequestsTeamApprovalsListFragment pending = OvertimeDriver.shown(home, OvertimeRequestsTeamApprovalsListFragment.TAG);
        RecyclerView rows = pending.getBinding().recyclerView;
        // getChildAt(0) is null until a row is laid out, so the click waits for at least one
        // child.
        AppDriver.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.shown(home, OvertimeRequestEntryDetailsFragment.TAG);
        // A non-empty status text marks the details as loaded; the approval bottom sheet is used
        // only after that.
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDetailsStatus.getText().length() > 0);
        details.approvalBottomSheet.textfield.getEditText().setText("Covered by the budget");
        details.approvalBottomSheet.approveButton.performClick();
        // Polls the tenant's own request object until the approval lands there, then asserts it
        // explicitly, since the wait's result is not checked here.
        AppDriver.waitFor(() -> waiting.status == ApprovalStatus.APPROVED);
        assertEquals(ApprovalStatus.APPROVED, waiting.status);
        // The comment typed in the sheet is expected on the newest history entry, the last in the
        // list.
        assertEquals("Covered by the budget", waiting.history.get(waiting.history.size() - 1).comments);
    }

    @Test
    public void managerRequestsOvertimeOnAUsersBehalf() throws Exception {
        MainActivity home = dashboardWithOvertimeRequests();
        // This path enters the team list through the dashboard's team link rather than the inbox
        // row.
        ManagerDriver.tap(AppDriver.withText(home.getWindow().getDecorView(), home.getString(StringResources.dashboard_team_overtime_request_link_text)));
        OvertimeRequestsTeamApprovalsListFragment team = OvertimeDriver.shown(home, OvertimeRequestsTeamApprovalsListFragment.TAG);
        AppDriver.settle();
        // The add action is fired straight into the fragment's options handler with a fake menu
        // item carrying its id, bypassing the toolbar.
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
        // A second request in the tenant's list means the submit arrived; index 1 is then the new
        // one.
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.size() == 2);
        OvertimeRequest made = server.tenant().overtimeRequests.get(1);
        // The first user row is expected to be ellen, resolved through the new request's user uri.
        assertEquals(server.tenant().user(made.userUri).loginName, "ellen");
        // No date was entered, so the new request is expected on today's date.
        assertEquals(LocalDate.now(), made.date);
        // compareTo is used rather than equals, since BigDecimal equals also compares scale: 2 and
        // 2.00 compare as 0 but are not equal.
        assertEquals(0, new BigDecimal("2").compareTo(made.hours));
        assertEquals(ApprovalStatus.WAITING, made.status);
    }
}
