/*
 * Covers two parts of offline syncing. In the first test, ellen submits an expense sheet while
 * offline. The app shows it as pending and the server sheet stays OPEN. Once the network returns
 * and a connectivity broadcast is sent, the queued submit reaches the server and the sheet moves
 * to WAITING. The second test checks that ending the syncing banner while the activity counts as
 * paused still closes the sync dialog once the activity resumes.
 */
package com.ixranix.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.ExpenseScreens;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.format.SyncBannerHelper;
import stubserver.Model;

/** A sheet submitted while the phone is offline waits in the queue and reaches the server when the network is back. */
@RunWith(RobolectricTestRunner.class)
public class OfflineQueueSyncTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * Reads the server's copy of the seeded sheet; get() throws if no sheet has that description.
     */
    private Model.ExpenseSheet officeSupplies() {
        return server.tenant().expenseSheets.stream().filter(s -> "Office supplies".equals(s.description)).findFirst().get();
    }

    @Test
    public void submitMadeOfflineIsSentWhenTheNetworkReturns() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseDetailsFragment details = ExpenseScreens.openSheet(home, "Office supplies");
        // The returned network state is kept so the same connection can be restored later.
        NetworkInfo online = AppDriver.goOffline();

        details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton).performClick();
        AppDriver.settle();
        // Services the app started are run by hand; without this the offline submit never reaches
        // the queue.
        ExpenseScreens.runStartedServices();
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Pending submission"));
        // The server still holds the sheet as OPEN, proving the submit was only queued.
        assertEquals(Model.ApprovalStatus.OPEN, officeSupplies().status);

        AppDriver.goOnline(online);
        // Restoring the network alone does not replay the queue; the connectivity broadcast is
        // what wakes the app's sync.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        // Polls until the replayed submit has moved the sheet to waiting for approval.
        assertTrue(AppDriver.waitFor(() -> officeSupplies().status == Model.ApprovalStatus.WAITING));
    }

    @Test
    public void syncEndingWhileTheAppIsInTheBackgroundClosesTheSyncDialog() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        SyncBannerHelper.showSyncingBanner(StringResources.punch_syncing_banner_text);
        // The dialog is held in a static field of the helper, so the test can keep a handle on it
        // after hiding.
        Dialog syncing = SyncBannerHelper.syncDialog;
        assertTrue(syncing.isShowing());

        // The hide happens while the activity is flagged as paused, as when the app is in the
        // background.
        home.isContainerActivityPaused = true;
        SyncBannerHelper.hideSyncingBanner();
        // The flag is cleared before settling, so pending UI work runs as after a resume.
        home.isContainerActivityPaused = false;
        AppDriver.settle();
        assertFalse(syncing.isShowing());
    }
}
