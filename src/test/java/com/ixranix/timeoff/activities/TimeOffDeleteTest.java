/*
 * Deletes time-off bookings in the app, run under Robolectric against the AppDriver stub server as
 * the user ellen. Two tests open a row of the landing list through openBooking, which checks the
 * row's status on the server before tapping it, and judge the result by whether the tenant still
 * holds the booking's uri. The third test shows TimeOffDeleteCustomDialog over a bare activity and
 * recreates that activity to check that the dialog's delete button still reaches its listener.
 */
package com.ixranix.timeoff.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;

/** A booking opened from the list is deleted through its delete button and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TimeOffDeleteTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    private boolean held(String uri) {
        return server.tenant().bookings.stream().anyMatch(b -> b.uri.equals(uri));
    }

    /** Opens the booking in the given row of the landing list and scrolls its screen to the end. */
    private MultidayTimeoffFragment openBooking(MainActivity main, int index, Model.ApprovalStatus expected) throws Exception {
        TimeOffFragment landing = (TimeOffFragment) main.getSupportFragmentManager().findFragmentByTag(TimeOffFragment.TAG);
        ListView list = landing.recentTimeOffsListView.getListView();
        // index counts data rows only, so the header count is added to get the list position: with
        // one header, index 1 is position 2.
        int row = list.getHeaderViewsCount() + index;
        String uri = ((com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails) list.getItemAtPosition(row)).getUri();
        // Fails before the tap if row index does not hold a booking with the expected status, for
        // example when row 0 is not waiting.
        assertTrue(server.tenant().bookings.stream().anyMatch(b -> b.uri.equals(uri) && b.status == expected));
        list.performItemClick(list.getChildAt(row), row, row);
        AppDriver.settle();
        MultidayTimeoffFragment screen = (MultidayTimeoffFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MultidayTimeoffFragment.TAG);
        assertNotNull(screen);
        androidx.recyclerview.widget.RecyclerView rows = screen.getView().findViewById(com.ixranix.R.id.timeoffBooksRecyclerView);
        // Scrolls to the last adapter position so the rows at the end of the screen are bound
        // before the caller looks up views in them.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        return screen;
    }

    @Test
    public void deletingTheWaitingBookingRemovesItFromTheServer() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        MultidayTimeoffFragment screen = openBooking(main, 0, Model.ApprovalStatus.WAITING);
        String uri = screen.timeoffDetails.getUri();
        View delete = screen.getView().findViewById(ViewIds.delete_timeoff_button);
        assertNotNull(delete);
        delete.performClick();
        AppDriver.settle();
        // The confirmation dialog's own delete button is what sends the request.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.timeoff_booktimeofffragment_customdialog_deletebutton).performClick();
        // Deletion reaches the server asynchronously, so the test waits until the tenant no longer
        // holds the uri.
        AppDriver.waitFor(() -> !held(uri));
        assertFalse(held(uri));
    }

    @Test
    public void anApprovedBookingOffersNoDelete() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        MultidayTimeoffFragment screen = openBooking(main, 1, Model.ApprovalStatus.APPROVED);
        View delete = screen.getView().findViewById(ViewIds.delete_timeoff_button);
        // Passes whether the screen has no delete button at all or has one that is not visible.
        assertTrue(delete == null || delete.getVisibility() != View.VISIBLE);
        assertTrue(held(screen.timeoffDetails.getUri()));
    }

    @Test
    public void theDeleteConfirmationStillAnswersAfterTheScreenIsRecreated() throws Exception {
        // A plain Activity is enough because only the dialog is tested; getFragmentManager is the
        // platform manager, not the support one.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // A one-element array lets the lambda record the clicked view, since locals it captures
        // must be effectively final.
        View[] clicked = new View[1];
        TimeOffDeleteCustomDialog.newInstance(v -> clicked[0] = v, "booking").show(screen.get().getFragmentManager(), "delete");
        AppDriver.settle();
        // recreate destroys and rebuilds the activity, and the restored dialog must still show and
        // still call the listener.
        screen.recreate();
        AppDriver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.ixranix.R.id.deletebutton).performClick();
        assertNotNull(clicked[0]);
    }
}
