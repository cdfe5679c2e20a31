/*
 * Robolectric tests of an overtime request's details screen, and of the edit and reason screens
 * reached from it, run against the stub server. Before each test, start opens the overtime
 * requests module for the test user. Most tests then reach the details through
 * OvertimeDriver.openFirstRow, and some change the tenant's first request beforehand so the screen
 * loads the changed data. Results of edits are read back from the tenant's request once the server
 * has recorded them. Two static helpers build a default-field list and round-trip a Parcelable,
 * and another test can reuse them.
 */
package com.ixranix.workauthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.tos.DefaultOefs;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestDeleteDialogFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;
import com.ixranix.workauthorization.view.adapter.OvertimeRequestAddEditEntryDaysAdapter;
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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
 * A request's details: its status opens the approval history, an approved request offers no
 * delete, and an edited request is resubmitted with the reason typed for it.
 */
@RunWith(RobolectricTestRunner.class)
public class OvertimeRequestEntryDetailsFragmentTest {

    /**
     * JUnit builds a new test instance, and so a new Server, for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();
    /**
     * Set in start before each test. Every fragment lookup goes through this activity's fragment
     * manager.
     */
    private MainActivity home;

    @Before
    public void start() throws Exception {
        // Opens the module named "overtimerequests" with the given company field, login and
        // password.
        home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "overtimerequests");
    }

    @Test
    public void statusOpensTheApprovalHistory() throws Exception {
        // The history screen's tag is given as a literal string here, not as a TAG constant.
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        details.getBinding().overtimeRequestEntryDetailsStatus.performClick();
        OvertimeRequestEntryApprovalHistoryFragment history = OvertimeDriver.shown(home, "OvertimeRequestEntryApprovalHistoryFragment");
        AppDriver.waitFor(() -> history.getBinding().recyclerView.getChildCount() > 0);
        // The test expects one laid-out row for each entry in the first request's history. This
        // only holds while every row fits on screen, because RecyclerView lays out visible rows
        // only.
        assertEquals(server.tenant().overtimeRequests.get(0).history.size(), history.getBinding().recyclerView.getChildCount());
    }

    @Test
    public void approvedRequestOffersNoDelete() throws Exception {
        OvertimeRequest request = server.tenant().overtimeRequests.get(0);
        // Changed before the details open, so the screen loads the approved status.
        request.status = ApprovalStatus.APPROVED;
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        // The status is compared with the localized approved string, not a fixed literal.
        assertEquals(home.getString(StringResources.approved_text), details.getBinding().overtimeRequestEntryDetailsStatus.getText().toString());
        // GONE means the button takes no space at all, which is stricter than merely invisible.
        assertEquals(View.GONE, details.getBinding().overtimeRequestEntryDelete.getVisibility());
    }

    @Test
    public void editedRequestIsResubmittedWithItsReason() throws Exception {
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        // The delete button showing is the test's sign that the details have loaded before Edit is
        // chosen.
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDelete.getVisibility() == View.VISIBLE);
        // The fragment's menu handler is called directly with a fake menu item, so no real options
        // menu is built.
        details.onOptionsItemSelected(new RoboMenuItem(ViewIds.edit_button));
        OvertimeRequestAddEditEntryDetailsFragment edit = OvertimeDriver.shown(home, OvertimeRequestAddEditEntryDetailsFragment.TAG);
        RecyclerView days = edit.getBinding().overtimerequestEntriesAddEditRecyclerview;
        AppDriver.waitFor(() -> days.getChildCount() > 0);
        ((EditText) days.getChildAt(0).findViewById(ViewIds.overtimerequest_entries_add_edit_item_duration)).setText("6");
        edit.onOptionsItemSelected(new RoboMenuItem(ViewIds.resubmit_button));
        OvertimeRequestReSubmitCommentsFragment reason = OvertimeDriver.shown(home, OvertimeRequestReSubmitCommentsFragment.TAG);
        reason.getBinding().commentsValue.setText("Two more hours");
        // The reason screen's send action is the item with the timesheet_action id.
        reason.onOptionsItemSelected(new RoboMenuItem(ViewIds.timesheet_action));
        OvertimeRequest request = server.tenant().overtimeRequests.get(0);
        // The wait ends once the server holds three history entries. The test expects the reopen
        // at index 1 and the resubmission carrying the typed comment at index 2.
        AppDriver.waitFor(() -> request.history.size() == 3);
        // compareTo ignores scale, so 6, 6.0 or 6.00 stored by the server all pass, where equals
        // would reject 6.00.
        assertEquals(0, new BigDecimal("6").compareTo(request.hours));
        assertEquals(ApprovalAction.REOPEN, request.history.get(1).action);
        assertEquals("Two more hours", request.history.get(2).comments);
        // The enum name is lowercased, so WAITING matches "waiting".
        assertEquals("waiting", request.status.name().toLowerCase());
    }

    @Test
    public void openedWithoutAUriShowsNoOverlay() {
        // All three arguments are null. commitNow runs the transaction at once, so the overlay
        // state can be read on the next line.
        OvertimeRequestEntryDetailsFragment details = OvertimeRequestEntryDetailsFragment.Companion.newInstance(null, null, null);
        home.getSupportFragmentManager().beginTransaction().add(ViewIds.ixranix_containeractivity_fragment_main, details, OvertimeRequestEntryDetailsFragment.TAG).commitNow();
        assertFalse(details.isOverlayShowing());
    }

    @Test
    public void rebindingADayRowKeepsTheOtherDaysHours() throws Exception {
        OvertimeRequest request = server.tenant().overtimeRequests.get(0);
        // The first request now spans two days, 3 hours on the first and 1 on the second. This is
        // set before opening so the edit screen loads both days.
        request.endDate = request.date.plusDays(1);
        request.dayHours.put(request.date, new BigDecimal("3"));
        request.dayHours.put(request.endDate, new BigDecimal("1"));
        OvertimeRequestEntryDetailsFragment details = OvertimeDriver.openFirstRow(home);
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDelete.getVisibility() == View.VISIBLE);
        details.onOptionsItemSelected(new RoboMenuItem(ViewIds.edit_button));
        OvertimeRequestAddEditEntryDetailsFragment edit = OvertimeDriver.shown(home, OvertimeRequestAddEditEntryDetailsFragment.TAG);
        RecyclerView days = edit.getBinding().overtimerequestEntriesAddEditRecyclerview;
        // Waits for more than one child, so both day rows have holders.
        AppDriver.waitFor(() -> days.getChildCount() > 1);
        OvertimeRequestAddEditEntryDaysAdapter adapter = (OvertimeRequestAddEditEntryDaysAdapter) days.getAdapter();
        // The holder at position 0 is bound with position 1, as a recycled holder gets rebound to
        // another day. Entry 0 must still hold 3 hours afterwards, not the second day's 1.
        adapter.onBindViewHolder((OvertimeRequestAddEditEntryDaysAdapter.EntryViewHolder) days.findViewHolderForAdapterPosition(0), 1);
        assertEquals(3, adapter.getEntries().get(0).getDuration().getHours());
    }

    /** A permission set passed through a parcel keeps its default field values. */
    @Test
    public void parceledPermissionSetKeepsItsDefaultFields() {
        OvertimeRequestEntryPermissionSet permissions = new OvertimeRequestEntryPermissionSet();
        permissions.setDefaultOefs(backlogDefaults());
        // Writes the set with one default field and reads a new set back through its CREATOR.
        OvertimeRequestEntryPermissionSet read = throughAParcel(permissions, OvertimeRequestEntryPermissionSet.CREATOR);
        assertEquals("urn:ixnerex:object-extension-field:reason", read.getDefaultOefs().get(0).oefUri);
        assertEquals("Backlog", read.getDefaultOefs().get(0).defaultOefValues.get(0).text);
    }

    /** One default field, the reason, whose default value is "Backlog". */
    public static ArrayList<DefaultOefs> backlogDefaults() {
        DefaultOefValues value = new DefaultOefValues();
        value.text = "Backlog";
        DefaultOefs defaultOef = new DefaultOefs();
        defaultOef.oefUri = "urn:ixnerex:object-extension-field:reason";
        // List.of gives an unmodifiable list, so it is copied into ArrayList, which is the
        // method's declared return type.
        defaultOef.defaultOefValues = new ArrayList<>(List.of(value));
        return new ArrayList<>(List.of(defaultOef));
    }

    /** The object read back from a parcel that the given one was written to. */
    public static <T> T throughAParcel(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // Flags 0 asks for a plain write with no write options.
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Rewinding to 0 lets createFromParcel
        // read from the start.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // The parcel goes back to the pool only after the object has been fully read from it.
        parcel.recycle();
        return read;
    }
}
