/*
 * Each test logs in as one stub user and reads the drawer's rows by tag through row and collect,
 * which return only visible texts. The expected badge comes from the tenant's own data: the
 * manager test adds up four approval queues, and the other test marks one item of each kind
 * rejected before logging in, so the server's summary already includes them.
 */
package com.ixranix.main.navigation;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/** The drawer's rows badge what waits for the user: the manager's approvals, the employee's rejected items. */
@RunWith(RobolectricTestRunner.class)
public class DrawerBadgeTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void dashboardRowShowsTheManagersPendingApprovals() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "mike", "mike-pass");
        AppDriver.settle();
        Tenant tenant = server.tenant();
        String mike = tenant.userByLoginName("mike").uri;
        // The badge must show the sum of the four queues; for example, 2 timesheets, 1 booking and
        // no expense sheets or overtime requests give "3".
        int waiting = tenant.timesheetsWaitingFor(mike).size() + tenant.bookingsWaitingFor(mike).size()
                + tenant.expenseSheetsWaitingFor(mike).size() + tenant.overtimeRequestsWaitingFor(mike).size();
        // Guards the seeded data: with nothing waiting, the row check would have no count worth
        // testing.
        assertTrue(waiting > 0);
        List<String> row = row(home, "dashboard");
        assertTrue(row.toString(), row.contains(String.valueOf(waiting)));
    }

    /** The server's notification summary of ellen's rejected items badges her time off, expenses and punch rows. */
    @Test
    public void ellensRowsShowHerRejectedItems() throws Exception {
        Tenant tenant = server.tenant();
        String ellen = tenant.userByLoginName("ellen").uri;
        // findFirst().get() throws if the tenant has no such item for the user; each change is
        // made before login so the server's summary counts it.
        tenant.bookings.stream().filter(b -> b.userUri.equals(ellen)).findFirst().get().status = Model.ApprovalStatus.REJECTED;
        tenant.expenseSheets.stream().filter(s -> s.ownerUri.equals(ellen)).findFirst().get().status = Model.ApprovalStatus.REJECTED;
        tenant.timesheetsOf(ellen).get(0).status = Model.ApprovalStatus.REJECTED;
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // Only the first badge is awaited, since badges can appear after login; row rebuilds the
        // row on each check, and the other two rows are read once after it.
        assertTrue(row(home, "timeoff").toString(), AppDriver.waitFor(() -> row(home, "timeoff").contains("1")));
        assertTrue(row(home, "expenses").toString(), row(home, "expenses").contains("1"));
        assertTrue(row(home, "punchtime").toString(), row(home, "punchtime").contains("1"));
    }

    /**
     * Each row is rebuilt with adapter.getView and no recycled view, then matched by its tag; an
     * unknown tag gives an empty list, so the callers' contains checks fail.
     */
    private static List<String> row(MainActivity home, String tag) {
        app.navigation.MainNavigationAdapter adapter = home.mNavDrawer.navigationAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, home.mNavDrawer.menuList);
            if (tag.equals(row.getTag())) {
                List<String> texts = new ArrayList<>();
                collect(row, texts);
                return texts;
            }
        }
        return new ArrayList<>();
    }

    private static void collect(View view, List<String> texts) {
        // Invisible and gone views are skipped along with their children, so a hidden badge's text
        // is not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
