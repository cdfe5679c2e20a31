/*
 * Makes one time entry of Ellen's open timesheet wait on its own, then logs in as the manager and
 * opens the pending timesheets from the dashboard. From there it enters the row with waiting
 * entries and approves from the entry screen. The before step edits Ellen's widgets and the
 * tenant's data directly, so it must run before any login. The test then reads the same TimeEntry
 * object to see the server's result.
 */
package com.ixranix.approvals.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;
import stubserver.Tenant;

/** The manager approves the time entries Ellen sent one by one, from the timesheet's row in his inbox. */
@RunWith(RobolectricTestRunner.class)
public class AgileApprovalsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();
    private TimeEntry entry;

    @Before
    public void start() throws Exception {
        Tenant tenant = server.tenant();
        // The widget list is edited in place: allocation-entry goes in at index 1, and
        // in-out-time-entry is removed by value.
        tenant.userByLoginName("ellen").widgets.add(1, "allocation-entry");
        tenant.userByLoginName("ellen").widgets.remove("in-out-time-entry");
        String ellen = tenant.userByLoginName("ellen").uri;
        // get() throws if Ellen has no open timesheet with entries, which fails setup before any
        // screen opens.
        Timesheet open = tenant.timesheets.stream().filter(t -> t.ownerUri.equals(ellen) && t.status == ApprovalStatus.OPEN
                && !t.entries.isEmpty()).findFirst().get();
        entry = open.entries.get(0);
        // The status that act returns is stored back, so only this entry waits while its timesheet
        // keeps its open status.
        entry.status = tenant.act(entry.history, entry.status, ellen, ApprovalAction.SUBMIT, ellen, null);
    }

    /** Taps the row of the pending list whose timesheet has entries waiting on their own. */
    static void openRowWithWaitingEntries(PendingApprovalsFragment list) throws InterruptedException {
        ListView rows = list.pendingListView.getRefreshableView();
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            // The count is compared as text: a row holding "3" is opened, while a row holding "0"
            // or no count is passed over.
            if (row instanceof Map && !"0".equals(((Map<?, ?>) row).get("waitingTimeEntryCount"))
                    && ((Map<?, ?>) row).get("waitingTimeEntryCount") != null) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getItemIdAtPosition(i));
                AppDriver.settle();
                return;
            }
        }
        throw new AssertionError("no row with waiting entries");
    }

    @Test
    public void approvesTheWaitingEntry() throws Exception {
        // Two items wait here: last week's whole timesheet and the one with the lone submitted
        // entry.
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "2 Timesheet");
        openRowWithWaitingEntries(AppDriver.shown(main, PendingApprovalsFragment.class));
        AgileApprovalsTimeEntryFragment agile = AppDriver.shown(main, AgileApprovalsTimeEntryFragment.class);
        // The submitted entry arrives ticked, so the screen reports one selected.
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("1 selected"));
        ManagerDriver.tap(AppDriver.withText(agile.getView(), "Approve"));
        assertEquals(ApprovalStatus.APPROVED, entry.status);
        // Back on the pending list, only last week's timesheet (sent whole) still waits.
        assertEquals(1, AppDriver.visibleTexts(main).stream().filter("Eastwood, Ellen"::equals).count());
    }
}
