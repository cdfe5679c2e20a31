package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.lang.reflect.Method;
import java.time.LocalTime;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * The extended in/out view: Ellen's in-out timesheet in a tenant without projects and
 * activities (so the timesheet has neither access), so the week's day row opens
 * TimesheetDayViewsInOutFragment; an in/out pair keyed in on the day's own time keyboard is saved
 * (Save3) as the timesheet's entry when going back, and so is a time-off row added on the day.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetDayViewsInOutTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** This week's timesheet of ellen, in/out, with no entries, on a tenant without projects or activities. */
    private Model.Timesheet emptyInOutWeek() {
        server.tenant().projects.clear();
        server.tenant().activities.clear();
        server.tenant().userByLoginName("ellen").timesheetFormatUri = TimesheetInOutTest.IN_OUT;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        open.entries.clear();
        return open;
    }

    @Test
    public void inOutPairKeyedOnTheExtendedDayIsSaved() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        assertNotNull(day);
        ViewGroup page = (ViewGroup) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem()).getParent();

        key(page, AppDriver.withText(page, "In"), 9, 100, -3);
        key(page, AppDriver.withText(page, "Out"), 17, 130, -4);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(java.util.List.of("09:00 AM", "05:30 PM", "8.50")));

        home.onBackPressed();
        AppDriver.waitFor(() -> !open.entries.isEmpty());
        assertEquals(1, open.entries.size());
        Model.TimeEntry saved = open.entries.get(0);
        assertEquals(open.period.start.plusDays(1), saved.date);
        assertEquals(LocalTime.of(9, 0), saved.inTime);
        assertEquals(LocalTime.of(17, 30), saved.outTime);
    }

    /** In a device locale whose AM/PM words are not the keyboard's "AM"/"PM", a keyed pair is still saved with its times. */
    @Test
    public void inOutPairKeyedInAnotherLocaleKeepsItsTimes() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        ViewGroup page = (ViewGroup) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem()).getParent();
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.JAPAN);
            key(page, AppDriver.withText(page, "In"), 9, 100, -3);
            key(page, AppDriver.withText(page, "Out"), 17, 130, -4);
            home.onBackPressed();
            AppDriver.waitFor(() -> !open.entries.isEmpty());
            AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        } finally {
            Locale.setDefault(before);
        }
        assertEquals(1, open.entries.size());
        assertEquals(LocalTime.of(9, 0), open.entries.get(0).inTime);
        assertEquals(LocalTime.of(17, 30), open.entries.get(0).outTime);
    }

    /** An in time keyed after the row's out time and refused as overlapping a held pair leaves the out time on its own day. */
    @Test
    public void refusedInTimeLeavesTheOutTimeOnItsDay() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        Model.TimeEntry outOnly = TimesheetInOutLoadTest.heldPair(server, open, LocalTime.of(2, 0), "0.00");
        outOnly.inTime = null;
        open.entries.addAll(java.util.List.of(TimesheetInOutLoadTest.heldPair(server, open, LocalTime.of(18, 30), "10.50"), outOnly));
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        ViewGroup page = (ViewGroup) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem()).getParent();

        assertNotNull(AppDriver.texts(page).toString(), AppDriver.withText(page, "In"));
        key(page, AppDriver.withText(page, "In"), 13, 100, -4);
        assertTrue(AppDriver.dialogTexts().toString(), !AppDriver.dialogTexts().isEmpty());
        WeekdayData weekday = day.timesheetData.getWeekdayDataArray().get(1);
        BraroTec refused = null;
        for (TimesheetProjectData row : weekday.getTimesheetProject()) {
            if (row.getBraroTec() != null && row.getBraroTec().getOutTime() != null && row.getBraroTec().getOutTime().getHours() == 2) {
                refused = row.getBraroTec();
            }
        }
        assertNotNull(refused);
        assertEquals(weekday.getDay(), refused.getOutTime().getDay());
    }

    /** Minutes keyed before any hour, then other minutes: the entry is taken as 12 AM and saved, with no invalid-entry dialog. */
    @Test
    public void minutesKeyedTwiceWithoutAnHourAreTakenAsTwelveAm() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        ViewGroup page = (ViewGroup) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem()).getParent();

        key(page, AppDriver.withText(page, "In"), 130, 145, -3);
        key(page, AppDriver.withText(page, "Out"), 9, 100, -4);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(java.util.List.of("12:45 AM", "09:00 AM")));

        home.onBackPressed();
        AppDriver.waitFor(() -> !open.entries.isEmpty());
        assertEquals(1, open.entries.size());
        assertEquals(LocalTime.of(0, 45), open.entries.get(0).inTime);
        assertEquals(LocalTime.of(9, 0), open.entries.get(0).outTime);
    }

    /** "Add time off" on the extended day: the type picked in its dialog adds a time-off row, whose hours are saved with the type. */
    @Test
    public void timeOffAddedOnTheExtendedDayIsSaved() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtimeoff);
        assertTrue(AppDriver.waitFor(() -> day.addTimeOffCustomDialog != null && day.addTimeOffCustomDialog.addButton != null));
        Spinner types = day.addTimeOffCustomDialog.typeSpinner;
        for (int i = 0; i < types.getCount(); i++) {
            if ("Sick Leave".equals(((TimeOff) types.getItemAtPosition(i)).getTimeOffType())) {
                types.setSelection(i);
            }
        }
        day.addTimeOffCustomDialog.addButton.performClick();
        AppDriver.settle();

        ExpandableListView list = (ExpandableListView) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("Sick Leave"));
        list.expandGroup(0);
        AppDriver.settle();
        EditText hours = (EditText) list.findViewById(ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText);
        hours.requestFocus();
        hours.setText("4");
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> !open.entries.isEmpty()));
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        assertEquals("Sick Leave", open.entries.get(0).attributes.path("timeOffType").path("displayText").asText());
        assertEquals(0, new java.math.BigDecimal("4").compareTo(open.entries.get(0).hours));
    }

    /**
     * A held time-off row deleted on a day opened from the week (not its first day): that day's row
     * goes and the first day's stays, and the day's total keeps its held in/out pair's hours.
     */
    @Test
    public void timeOffDeletedOnADayOpenedFromTheWeekLeavesTheFirstDaysRow() throws Exception {
        Model.Timesheet open = emptyInOutWeek();
        Model.TimeEntry first = TimesheetDayTimeOffTest.timeOffEntry(server, open, "Sick Leave", "2.00");
        first.date = open.period.start;
        Model.TimeEntry pair = TimesheetInOutLoadTest.heldPair(server, open, LocalTime.of(13, 15), "5.25");
        open.entries.addAll(java.util.List.of(first, pair, TimesheetDayTimeOffTest.timeOffEntry(server, open, "Sick Leave", "1.00")));
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsInOutFragment day = AppDriver.shown(home, TimesheetDayViewsInOutFragment.class);
        ExpandableListView list = (ExpandableListView) day.daysPager.findViewWithTag("list_" + day.daysPager.getCurrentItem());
        list.expandGroup(0);
        AppDriver.settle();
        list.findViewById(ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterow).performClick();
        AppDriver.settle();
        ((DeleteConfirmDialogFragment) day.getParentFragmentManager().findFragmentByTag("photoDeleteDialog")).deleteButton.performClick();
        AppDriver.settle();
        // The opened day's total keeps its pair without the row; the first day's keeps its row.
        assertEquals("5.25", dayTotal(day, 1));
        assertEquals("2.00", dayTotal(day, 0));
        // Back saves the change: the tenant keeps the pair and Monday's row.
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> open.entries.size() == 2));
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        assertTrue(open.entries.stream().anyMatch(e -> open.period.start.equals(e.date) && e.hours.compareTo(new java.math.BigDecimal("2")) == 0));
    }

    private static String dayTotal(TimesheetDayViewsInOutFragment day, int position) {
        View list = day.daysPager.findViewWithTag("list_" + position);
        return ((TextView) list.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhours)).getText().toString();
    }

    /** Touches and taps the in/out field, then presses the keys of the time keyboard the page shows. */
    static void key(ViewGroup page, View field, int... codes) throws Exception {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.settle();
        for (int code : codes) {
            KeyboardView keyboard = shownKeyboard(page);
            Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
            listener.setAccessible(true);
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(code, new int[] {code});
            AppDriver.settle();
        }
    }

    private static KeyboardView shownKeyboard(View view) {
        if (view instanceof KeyboardView && view.getVisibility() == View.VISIBLE) {
            return (KeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KeyboardView found = shownKeyboard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
