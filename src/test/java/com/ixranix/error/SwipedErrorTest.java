/*
 * Checks that a single error can be removed. Mike approves a timesheet and a time-off booking
 * while offline. Both items are reopened on the server before the connectivity broadcast replays
 * the queue, so both approvals are refused. The error screen lists them under one approvals
 * header. Swiping the first row away removes only that error, the header turns singular, and the
 * banner drops to one notification.
 */
package com.ixranix.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.expenses.ExpenseScreens;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Model;

import java.lang.reflect.Field;
import java.util.List;

/**
 * One error at a time: a refused timesheet approval and a refused time-off approval, both
 * made offline, share the approvals group; swiping one away deletes only that one.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipedErrorTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * Ticks the list's first row, approves it offline, then restores the network at once.
     */
    private void approveOffline(View list) throws Exception {
        ManagerDriver.tickFirstRow(list);
        NetworkInfo online = AppDriver.goOffline();
        list.findViewById(ViewIds.approve_button_filled).performClick();
        AppDriver.settle();
        // Going online here does not replay the queue; that waits for the connectivity broadcast
        // sent after both items are reopened.
        AppDriver.goOnline(online);
    }

    @Test
    public void swipingOneErrorAwayKeepsTheOther() throws Exception {
        String mike = server.tenant().userByLoginName("mike").uri;
        Model.Timesheet timesheet = server.tenant().timesheetsWaitingFor(mike).get(0);
        Model.TimeOffBooking booking = server.tenant().bookingsWaitingFor(mike).get(0);

        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "1 Timesheet");
        approveOffline(AppDriver.shown(main, PendingApprovalsFragment.class).getView());
        // Returns to the dashboard through the drawer to reach the time-off tile.
        AppDriver.clickDrawerRow(main, "dashboard");
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), "1 Time off"));
        approveOffline(AppDriver.shown(main, PendingTimeoffApprovalsFragment.class).getView());

        // Both owners take their items back before the queue replays the approvals.
        timesheet.status = Model.ApprovalStatus.OPEN;
        booking.status = Model.ApprovalStatus.OPEN;
        // One broadcast replays both queued approvals, and both are refused.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        // The banner counts the two refused approvals.
        assertTrue(AppDriver.waitFor(() -> main.binding.errorBannerText.getText().toString().equals("2 notifications")));

        main.binding.errorBanner.performClick();
        AppDriver.settle();
        ErrorInformationFragment errors = AppDriver.shown(main, ErrorInformationFragment.class);
        List<String> listed = AppDriver.texts(errors.getView());
        // Three texts: the group header and one row for each refused approval.
        assertEquals(listed.toString(), 3, listed.size());
        assertEquals("Approval errors", listed.get(0));

        RecyclerView rows = errors.getView().findViewById(ViewIds.error_details_recyclerview);
        // Adapter position 0 is the header, so position 1 is the first error row.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(1);
        // The swipe callback is invoked directly, as a finished right swipe would reach it.
        swipeCallback(rows).onSwiped(first, ItemTouchHelper.RIGHT);
        AppDriver.settle();
        // With one error left the header turns singular, and the second error's text stays.
        assertEquals(List.of("Approval error", listed.get(2)), AppDriver.texts(errors.getView()));

        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertEquals(View.VISIBLE, main.binding.errorBanner.getVisibility());
        // The banner now counts only the remaining error.
        assertEquals("1 notification", main.binding.errorBannerText.getText().toString());
    }

    /** The swipe handler the error screen attached to its list, as a finished swipe reaches it. */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView rows) throws Exception {
        // ItemTouchHelper attaches itself to a RecyclerView as an item decoration, so the
        // decorations are searched for it.
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback sits in a private field of the androidx class and is read by
                // reflection.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(i));
            }
        }
        // Fails the test when the list has no swipe handler attached.
        throw new AssertionError("no swipe handler");
    }
}
