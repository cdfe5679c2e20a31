/*
 * Tests screens that open over the user's widget timesheet. A time-off-in-lieu day row opens a
 * details screen, and the Reopen action opens the comments page. In both cases the timesheet's
 * status text must disappear while the other screen shows. In the first test, pressing back must
 * bring the status text back; in the second, the comments page's own action must reopen the sheet
 * on the stub server.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;
import stubserver.Tenant;

/** A screen opened over ellen's widget timesheet (a widget's own screen, the summary's comments page) hides the timesheet until back, and its menu action is its own. */
@RunWith(RobolectricTestRunner.class)
public class WidgetScreenOverTimesheetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void widgetScreenHidesTheTimesheetUntilBack() throws Exception {
        // Adds two hours of overtime in the tenant, so the time-off-in-lieu widget has day rows to
        // tap.
        TimeOffInLieuWidgetTest.overtimeOfTwoHours(server);

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity home = (MainActivity) timesheet.requireActivity();
        // The status text and at least one day row are awaited together, because the widget's rows
        // load separately from the status.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Not Submitted")
                && ((RecyclerView) timesheet.getView().findViewById(ViewIds.timeoff_in_lieu_overview_days_recycleview)).getChildCount() > 0));
        View row = ((RecyclerView) timesheet.getView().findViewById(ViewIds.timeoff_in_lieu_overview_days_recycleview)).getChildAt(0);
        // Descends through first children until a view with a click listener is found, or until a
        // view that is not a ViewGroup is reached.
        while (!row.hasOnClickListeners() && row instanceof ViewGroup) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        AppDriver.settle();

        // The details fragment must be shown, and the timesheet's status text must no longer be
        // visible.
        assertNotNull(AppDriver.shown(home, TimeOffInLieuDetailsFragment.class));
        assertFalse(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Not Submitted"));

        // Back goes through the activity's OnBackPressedDispatcher, as the system back key would.
        home.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();

        assertEquals(null, AppDriver.shown(home, TimeOffInLieuDetailsFragment.class));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Not Submitted"));
    }

    /** Reopen opens the comments page over the hidden timesheet; the page's own Reopen reopens the sheet on the server. */
    @Test
    public void reopenPageHidesTheTimesheetAndItsActionReopens() throws Exception {
        Tenant tenant = server.tenant();
        Model.Timesheet thisWeek = tenant.getOrCreateTimesheet(tenant.userByLoginName("ellen").uri, tenant.today());
        // The status is set to WAITING before login, so the app loads the sheet as submitted and
        // offers Reopen.
        thisWeek.status = Model.ApprovalStatus.WAITING;

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity home = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Waiting for Approval")));
        // The options menu is rebuilt so its action title reflects the WAITING state.
        MenuItem reopen = TimesheetSubmitTest.optionsMenu(home).findItem(ViewIds.timesheet_action);
        assertEquals(home.getString(StringResources.timesheet_reopen_timesheet), String.valueOf(reopen.getTitle()));
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, reopen);
        AppDriver.settle();

        // The comments page must be shown over the timesheet, with the timesheet's status text
        // hidden.
        assertNotNull(AppDriver.shown(home, WidgetPlatformCommentsFragment.class));
        assertFalse(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Waiting for Approval"));

        // Robolectric's clickMenuItem selects the same item id again, now while the comments page
        // is shown.
        Shadows.shadowOf(home).clickMenuItem(ViewIds.timesheet_action);

        // The sheet model's status is polled until it reads OPEN.
        assertTrue(String.valueOf(thisWeek.status), AppDriver.waitFor(() -> thisWeek.status == Model.ApprovalStatus.OPEN));
    }
}
