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

import stubserver.Tenant;

/** Job 18: the drawer's Dashboard row shows how many items wait for the manager's approval. */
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
        int waiting = tenant.timesheetsWaitingFor(mike).size() + tenant.bookingsWaitingFor(mike).size()
                + tenant.expenseSheetsWaitingFor(mike).size() + tenant.overtimeRequestsWaitingFor(mike).size();
        assertTrue(waiting > 0);
        List<String> row = dashboardRow(home);
        assertTrue(row.toString(), row.contains(String.valueOf(waiting)));
    }

    private static List<String> dashboardRow(MainActivity home) {
        app.navigation.MainNavigationAdapter adapter = home.mNavDrawer.navigationAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, home.mNavDrawer.menuList);
            if ("dashboard".equals(row.getTag())) {
                List<String> texts = new ArrayList<>();
                collect(row, texts);
                return texts;
            }
        }
        return new ArrayList<>();
    }

    private static void collect(View view, List<String> texts) {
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
