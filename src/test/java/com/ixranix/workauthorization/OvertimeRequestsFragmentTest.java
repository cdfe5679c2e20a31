package com.ixranix.workauthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestDeleteDialogFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.OvertimeRequest;

/**
 * Jobs 56, 57 and 58: Ellen's overtime requests from the drawer, a new request submitted from the
 * list's add item, and a waiting request opened from the list and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestsFragmentTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();
    private MainActivity home;

    @Before
    public void start() throws Exception {
        home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "overtimerequests");
    }

    @Test
    public void drawerShowsTheUsersWaitingRequest() throws Exception {
        OvertimeDriver.listWithARow(home);
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.visibleTexts(home).contains(home.getString(StringResources.waitingforapproval_text)));
    }

    @Test
    public void rowOpensTheRequestAndDeleteRemovesIt() throws Exception {
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDelete.getVisibility() == View.VISIBLE);
        details.getBinding().overtimeRequestEntryDelete.performClick();
        AppDriver.settle();
        OvertimeRequestDeleteDialogFragment dialog = (OvertimeRequestDeleteDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag(OvertimeRequestDeleteDialogFragment.TAG);
        dialog.getBinding().deleteButton.performClick();
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.isEmpty());
        assertTrue(server.tenant().overtimeRequests.isEmpty());
    }

    @Test
    public void addItemSubmitsANewRequestForToday() throws Exception {
        OvertimeRequestsFragment list = OvertimeDriver.listWithARow(home);
        list.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_addovertimerequest));
        OvertimeRequestAddEditEntryDetailsFragment add = OvertimeDriver.shown(home, OvertimeRequestAddEditEntryDetailsFragment.TAG);
        RecyclerView days = add.getBinding().overtimerequestEntriesAddEditRecyclerview;
        AppDriver.waitFor(() -> days.getChildCount() > 0);
        ((EditText) days.getChildAt(0).findViewById(ViewIds.overtimerequest_entries_add_edit_item_duration)).setText("3");
        add.getBinding().overtimerequestAddEditEntryDetailsCommentsValue.setText("Inventory count");
        add.onOptionsItemSelected(new RoboMenuItem(ViewIds.submit_button));
        AppDriver.waitFor(() -> server.tenant().overtimeRequests.size() == 2);
        OvertimeRequest made = server.tenant().overtimeRequests.get(1);
        assertEquals(LocalDate.now(), made.date);
        assertEquals(0, new BigDecimal("3").compareTo(made.hours));
        assertEquals("Inventory count", made.reason);
        assertEquals("waiting", made.status.name().toLowerCase());
    }
}
