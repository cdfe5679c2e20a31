/*
 * Drives the manager's dashboard as mike. One test checks that the inbox counts one waiting
 * timesheet, expense and time-off request. Another seeds a clock-in punch for ellen and checks the
 * team status cells and the list of users who are in. The remaining tests open the
 * previous-approvals screens for timesheets, time off and expenses. The expense test approves a
 * sheet on the server before the app opens, so it appears there.
 */
package com.ixranix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.dashboard.view.DashboardPreviousApprovalsFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.main.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.Punch;
import stubserver.Tenant;

/** The manager's dashboard inbox counts what waits for him; previous approvals list what he decided. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The rule's stub server holds the seeded users, sheets and punches the dashboard reads.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void inboxCountsWhatWaitsForTheManager() throws Exception {
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        List<String> texts = AppDriver.visibleTexts(main);
        // Each kind shows exactly one waiting item, so all three labels read "1 ...".
        assertTrue(texts.toString(), texts.contains("1 Timesheet") && texts.contains("1 Expense") && texts.contains("1 Time off request"));
    }

    /** The team status shows its in, not in and break counts; tapping "In" lists Ellen, who punched in. */
    @Test
    public void teamStatusListsWhoIsClockedIn() throws Exception {
        Tenant tenant = server.tenant();
        Punch in = new Punch();
        in.uri = tenant.newUri("time-punch");
        in.userUri = tenant.userByLoginName("ellen").uri;
        in.actionUri = "urn:ixnerex:time-punch-action:in";
        LocalDateTime now = tenant.now();
        // Math.min keeps the punch on today: at 09:30 it lands at 09:25, but at 00:03 it goes back
        // only 3 minutes, to midnight.
        in.punchTime = now.minusMinutes(Math.min(5, now.getHour() * 60 + now.getMinute()));
        tenant.punches.add(in);
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        // Started after the dashboard opens and before the team status cells are laid out and
        // tapped.
        startPicassoProvider();
        ViewGroup cells = main.findViewById(ViewIds.punch_info_container);
        // Three cells: in, not in and on break.
        assertEquals(3, cells.getChildCount());
        for (int i = 0; i < cells.getChildCount(); i++) {
            // A zero height would mean a cell was added but never laid out.
            assertTrue(cells.getChildAt(i).getHeight() > 0);
        }
        // The first cell is the "In" count.
        ManagerDriver.tap(cells.getChildAt(0));
        UserDetailsRecyclerViewFragment clockedIn = AppDriver.shown(main, UserDetailsRecyclerViewFragment.class);
        assertNotNull(clockedIn);
        // The list fills after a server call, so the test polls before asserting; the assertion
        // repeats the check to print the texts if it fails.
        AppDriver.waitFor(() -> AppDriver.texts(clockedIn.getView()).contains("Eastwood, Ellen"));
        assertTrue(AppDriver.texts(clockedIn.getView()).toString(), AppDriver.texts(clockedIn.getView()).contains("Eastwood, Ellen"));
    }

    /**
     * Starts the image loader's content provider as the phone does at launch from the manifest
     * (Robolectric starts none of the providers a manifest declares).
     */
    private static void startPicassoProvider() {
        // Looks up the provider by the authority the manifest declares; null means the manifest
        // has no such entry.
        ProviderInfo picasso = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider("com.ixranix.com.squareup.picasso", 0);
        assertNotNull(picasso);
        Robolectric.buildContentProvider(PicassoProvider.class).create(picasso);
    }

    @Test
    public void previousApprovalsListTheTimesheetHeApproved() throws Exception {
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), main.getString(StringResources.dashboard_previous_approvals_link_text)));
        assertNotNull(AppDriver.shown(main, DashboardPreviousApprovalsFragment.class));
        ManagerDriver.tap(AppDriver.shown(main, DashboardPreviousApprovalsFragment.class).getView().findViewById(ViewIds.timesheets));
        // Ellen's timesheet is one he approved in the seeded data.
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Eastwood, Ellen"));
    }

    /** The time off he approved opens from his previous time-off approvals, showing its outcome. */
    @Test
    public void previousApprovalsOpenTheTimeOffHeApprovedWithItsOutcome() throws Exception {
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), main.getString(StringResources.dashboard_previous_approvals_link_text)));
        ManagerDriver.tap(AppDriver.shown(main, DashboardPreviousApprovalsFragment.class).getView().findViewById(ViewIds.timeoffs));
        ManagerDriver.openRow(AppDriver.shown(main, PreviousTimeoffApprovalsFragment.class), "Eastwood, Ellen");
        ApprovalsTimeOffDetailsFragment details = AppDriver.shown(main, ApprovalsTimeOffDetailsFragment.class);
        assertNotNull(AppDriver.visibleTexts(main).toString(), details);
        // The outcome loads after the details open, hence the wait on the approved status text.
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.waitFor(() -> AppDriver.texts(details.getView()).contains(ApprovalStatus.APPROVED.displayText)));
    }

    /** The expense sheet he approved is a row of his previous expense approvals, without the no-items label. */
    @Test
    public void previousApprovalsListTheExpenseSheetHeApproved() throws Exception {
        Tenant tenant = server.tenant();
        String mike = tenant.userByLoginName("mike").uri;
        // Takes the first sheet waiting for mike; get(0) throws if none waits.
        ExpenseSheet sheet = tenant.expenseSheetsWaitingFor(mike).get(0);
        // Approves it directly on the stub server before the app starts; act returns the status
        // the sheet moves to.
        sheet.status = tenant.act(sheet.history, sheet.status, sheet.ownerUri, ApprovalAction.APPROVE, mike, null);
        MainActivity main = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), main.getString(StringResources.dashboard_previous_approvals_link_text)));
        ManagerDriver.tap(AppDriver.shown(main, DashboardPreviousApprovalsFragment.class).getView().findViewById(ViewIds.expenses));
        ExpensesPreviousApprovalsFragment previous = AppDriver.shown(main, ExpensesPreviousApprovalsFragment.class);
        View row = AppDriver.withText(previous.getView(), sheet.description);
        assertNotNull(AppDriver.visibleTexts(main).toString(), row);
        // The row's parent must not hold the no-items label, so the list is not empty.
        assertNull(((View) row.getParent()).findViewById(ViewIds.expenses_noitemsfooter_label));
    }
}
