/*
 * Tests the Submit action of the widget timesheet's options menu. The action must be visible with
 * the Submit title and ask for confirmation. Accepting must move the sheet to WAITING on the stub
 * server, after which the action must no longer be a visible Submit. Other widget tests in this
 * package reuse the static optionsMenu helper.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.Window;

import android.app.AlertDialog;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;

/** The widget timesheet's Submit action sends this week's timesheet to the approver; Reopen is offered then. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetSubmitTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** The activity's options menu as the app builds and prepares it (the shown fragments' items). */
    static RoboMenu optionsMenu(MainActivity screen) {
        RoboMenu menu = new RoboMenu(screen);
        // Creating the panel menu fills in the items, and preparing it afterwards lets the app set
        // their titles and visibility. The order therefore matters, and each call returns a fresh
        // menu that reflects the current state.
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        screen.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    @Test
    public void submitAsksThenSendsTheTimesheetForApproval() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // The action is read only after the status text loads, because its title depends on the
        // sheet's state.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        MenuItem action = optionsMenu(screen).findItem(ViewIds.timesheet_action);
        assertTrue("no visible timesheet action", action != null && action.isVisible());
        assertEquals(screen.getString(StringResources.submit), String.valueOf(action.getTitle()));

        // Calling onMenuItemSelected on the activity triggers the action without showing a real
        // menu.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, action);
        AppDriver.settle();
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(screen.getString(StringResources.submit_timesheet)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // getOrCreateTimesheet returns this week's sheet model for the user. Its status is polled
        // because the submit reaches the stub server after the click.
        Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(
                server.tenant().userByLoginName("ellen").uri, server.tenant().today());
        assertTrue(String.valueOf(sheet.status), AppDriver.waitFor(() -> sheet.status == Model.ApprovalStatus.WAITING));
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Waiting for Approval")));
        MenuItem after = optionsMenu(screen).findItem(ViewIds.timesheet_action);
        // Passes when the rebuilt action has another title or is hidden.
        assertFalse(screen.getString(StringResources.submit).equals(String.valueOf(after.getTitle())) && after.isVisible());
    }
}
