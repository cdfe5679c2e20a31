/*
 * Follows one approval made offline through to its failure. Mike ticks and approves ellen's
 * waiting timesheet with the network down. The server copy is then reopened, so the replay is
 * refused once the network returns. The test checks the error banner, the refusal message on the
 * error screen, and that a stored error without a tag adds no row. It then checks that "delete
 * all" empties the list and that the banner stays hidden after going back.
 */
package com.ixranix.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.expenses.ExpenseScreens;
import com.ixranix.main.activity.MainActivity;

import ui.error.details.ErrorDetailsAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;

import java.util.List;

/**
 * An approval made offline is refused by the server when the queue replays it; the error
 * banner shows it, the error screen lists it, and "delete all" clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedSyncErrorsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void refusedOfflineApprovalIsListedAndDeleted() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        Model.Timesheet waiting = server.tenant().timesheetsWaitingFor(mike).get(0);
        // Opens the pending timesheet list through the dashboard row that counts it.
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        PendingApprovalsFragment list = AppDriver.shown(main, PendingApprovalsFragment.class);
        ManagerDriver.tickFirstRow(list.getView());

        NetworkInfo online = AppDriver.goOffline();
        // With the network down, the approve click can only queue the action.
        list.getView().findViewById(ViewIds.approve_button_filled).performClick();
        AppDriver.settle();

        // Meanwhile the owner takes the timesheet back, so the server refuses the approval.
        waiting.status = Model.ApprovalStatus.OPEN;
        AppDriver.goOnline(online);
        // The connectivity broadcast triggers the replay; restoring the network alone does not.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        // The refusal comes back asynchronously, so the test polls for the banner.
        assertTrue(AppDriver.waitFor(() -> main.binding.errorBanner.getVisibility() == View.VISIBLE));

        main.binding.errorBanner.performClick();
        AppDriver.settle();
        ErrorInformationFragment errors = AppDriver.shown(main, ErrorInformationFragment.class);
        assertNotNull(errors);
        List<String> listed = AppDriver.texts(errors.getView());
        // The server's refusal text names the action and the item's status.
        assertTrue(listed.toString(), listed.contains("APPROVE is not allowed on an item that is Not Submitted"));

        // A stored error without a tag is left out; the others keep their rows.
        ErrorDetailsAdapter adapter = (ErrorDetailsAdapter) ((RecyclerView) errors.getView().findViewById(ViewIds.error_details_recyclerview)).getAdapter();
        adapter.errorList.add(new ErrorMessageObject());
        // items is derived from errorList only when rebuilt, so the rebuild is needed before the
        // count is read.
        adapter.rebuildItems();
        assertEquals(adapter.items.toString(), 2, adapter.items.size());

        // Delete all is a menu item, so it is clicked through the activity's options menu.
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_delete_all);
        AppDriver.settle();
        // Deleting asks for confirmation first; nothing is removed until its positive button is
        // clicked.
        assertTrue(AppDriver.dialogTexts().contains(main.getString(StringResources.error_details_delete_confirmation)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // After deletion the screen shows only the empty-list text.
        assertEquals(List.of(main.getString(StringResources.error_details_empty)), AppDriver.texts(errors.getView()));

        // Back on the list the banner stays hidden: the error table is empty.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        // Back closes the error screen.
        assertEquals(null, AppDriver.shown(main, ErrorInformationFragment.class));
        assertEquals(View.GONE, main.binding.errorBanner.getVisibility());
    }
}
