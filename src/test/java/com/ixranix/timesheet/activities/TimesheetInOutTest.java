package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.utils.OverlayHandler;

import java.math.BigDecimal;
import java.time.LocalTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Model;

/**
 * Ellen's timesheet policy set to the in-out format, so the week's day row opens the in/out
 * day view; "Add" picks a project and task, the in and out times typed into the new row's fields
 * show the pair's hours, and going back saves the pair (Save3) as the timesheet's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetInOutTest {

    static final String IN_OUT = "urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet";

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void inOutPairTypedOnADayIsSavedAsItsTimeEntry() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        InOutFragment day = pairTyped(server, open, "0900", "1730");
        FragmentActivity home = day.getActivity();
        assertTrue(AppDriver.texts(day.getView()).toString(), AppDriver.texts(day.getView()).containsAll(
                java.util.List.of("Design", "9:00", "AM", "5:30", "PM", "8.50")));

        home.onBackPressed();
        AppDriver.waitFor(() -> !open.entries.isEmpty());
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        assertEquals(1, open.entries.size());
        Model.TimeEntry saved = open.entries.get(0);
        assertEquals(open.period.start.plusDays(1), saved.date);
        assertEquals(LocalTime.of(9, 0), saved.inTime);
        assertEquals(LocalTime.of(17, 30), saved.outTime);
        assertEquals(0, new BigDecimal("8.5").compareTo(saved.hours));
        assertEquals("Design", saved.attributes.path("task").path("displayText").asText());
    }

    /** The row's duration opens its entry details; "Delete time entry" takes the pair off the day, and going back saves the day without it. */
    @Test
    public void deletedPairIsGoneFromTheDayAndTheServer() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        assertTrue(!open.entries.isEmpty());
        InOutFragment day = pairTyped(server, open, "0900", "1730");
        FragmentActivity home = day.getActivity();
        View duration = null;
        for (int row = 0; row < 10 && duration == null; row++) {
            duration = day.mainScrollView.findViewWithTag("totalPunchTimeContainerLayout_" + row);
        }
        duration.performClick();
        AppDriver.settle();
        ExtendedInOutTimePunchesCommentsEntryFragment details = AppDriver.shown(home, ExtendedInOutTimePunchesCommentsEntryFragment.class);
        assertTrue(AppDriver.texts(details.getView()).containsAll(java.util.List.of("9:00 AM", "5:30 PM", "8.50")));
        details.objDeleteBraroTecButton.performClick();
        AppDriver.settle();
        InOutFragment after = AppDriver.shown(home, InOutFragment.class);
        assertTrue(AppDriver.texts(after.getView()).toString(), !AppDriver.texts(after.getView()).contains("9:00"));

        home.onBackPressed();
        AppDriver.waitFor(() -> open.entries.isEmpty());
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        assertTrue(open.entries.isEmpty());
    }

    /** A pair from 10:00 PM to 2:00 AM asks to split at midnight; Yes keeps the day's part to midnight and moves the rest onto the next day. */
    @Test
    public void pairPastMidnightIsSplitOntoTheNextDay() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        InOutFragment day = pairTyped(server, open, "2200", "0200");
        FragmentActivity home = day.getActivity();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        home.onBackPressed();
        AppDriver.waitFor(() -> open.entries.size() == 2);
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        open.entries.sort(java.util.Comparator.comparing((Model.TimeEntry e) -> e.date));
        assertEquals(open.period.start.plusDays(1), open.entries.get(0).date);
        assertEquals(LocalTime.of(22, 0), open.entries.get(0).inTime);
        assertEquals(open.period.start.plusDays(2), open.entries.get(1).date);
        assertEquals(LocalTime.of(0, 0), open.entries.get(1).inTime);
        assertEquals(LocalTime.of(2, 0), open.entries.get(1).outTime);
    }

    /** The open week's in-out day offers "Add time off" (its menu item shown) when the timesheet has time-off access. */
    @Test
    public void openInOutDayOffersAddTimeOff() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        server.tenant().userByLoginName("ellen").timesheetFormatUri = IN_OUT;
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        InOutFragment day = AppDriver.shown(home, InOutFragment.class);
        home.invalidateOptionsMenu();
        AppDriver.settle();
        assertTrue(day.timesheetData.isHasTimesheetTimeoffAccess());
        assertTrue(day.addTimeoffbutton.isVisible());
    }

    /** With the server flagged as down, "Add time off" on an in-out day sends nothing and leaves no overlay over the day. */
    @Test
    public void addTimeOffWhileTheServerIsDownLeavesTheInOutDayOpen() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        server.tenant().userByLoginName("ellen").timesheetFormatUri = IN_OUT;
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        assertNotNull(AppDriver.shown(home, InOutFragment.class));
        ServiceUtils.isServerDown = true;
        try {
            Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtimeoff);
            AppDriver.settle();
            assertFalse(OverlayHandler.getInstance().isOverlayShowing());
        } finally {
            ServiceUtils.isServerDown = false;
        }
    }

    /** Ellen's in-out day (the week's second day row): "Add" picks Website Redesign's Design task and its new row gets the in and out digits typed. */
    static InOutFragment pairTyped(AppDriver.Server server, Model.Timesheet open, String in, String out) throws Exception {
        server.tenant().userByLoginName("ellen").timesheetFormatUri = IN_OUT;
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        assertNotNull(AppDriver.shown(home, InOutFragment.class));
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        home.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientprojecttasklayout).performClick();
        AppDriver.settle();
        TimesheetDayEntryTest.pick(AppDriver.shown(home, ProjectClientSearchFragment.class).projectClientListView.getListView(), "Website Redesign");
        AppDriver.settle();
        TaskSearchFragment tasks = AppDriver.shown(home, TaskSearchFragment.class);
        AppDriver.waitFor(() -> tasks.taskListView.getListView().getCount() > 2);
        TimesheetDayEntryTest.pick(tasks.taskListView.getListView(), "Design");
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_save);
        AppDriver.settle();

        InOutFragment day = AppDriver.shown(home, InOutFragment.class);
        type(day, "InField_", in);
        type(day, "OutField_", out);
        day.dummyFocusableView.requestFocus();
        AppDriver.settle();
        return day;
    }

    /** Focuses the day's first time field of that kind (tag "InField_<row>" or "OutField_<row>") and types the digits. */
    static void type(InOutFragment day, String kind, String digits) {
        View field = null;
        for (int row = 0; row < 10 && field == null; row++) {
            field = day.mainScrollView.findViewWithTag(kind + row);
        }
        field.requestFocus();
        ((EditText) field).setText(digits);
    }
}
