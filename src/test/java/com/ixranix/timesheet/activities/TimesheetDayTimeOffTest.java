package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.AppDriver;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.OverlayHandler;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * From a day of the open week, "Add" and its Time off tab pick a time-off type; the day shows
 * the time-off row, and after Save the server's timesheet holds it (standard and in-out days). A held
 * time-off row keeps its type; "Add time off" opens a booking.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetDayTimeOffTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void timeOffRowPickedOnTheAddScreenShowsOnTheDayAndIsSaved() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        pickSickLeave(home);

        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        List<String> texts = AppDriver.texts(day.getView());
        assertTrue(texts.toString(), texts.contains("Sick Leave"));
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Sick Leave").getRootView()
                .findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        hours.requestFocus();
        hours.setText("4");
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> open.entries.stream().anyMatch(e -> e.attributes != null && e.attributes.has("timeOffType"))));
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        Model.TimeEntry saved = open.entries.stream().filter(e -> e.attributes != null && e.attributes.has("timeOffType")).findFirst().get();
        assertEquals("Sick Leave", saved.attributes.path("timeOffType").path("displayText").asText());
        assertEquals(open.period.start.plusDays(1), saved.date);
        assertEquals(0, new BigDecimal("4").compareTo(saved.hours));
    }

    /** A time-off row the server holds shows on its day under its type, and keeps the type when saved again. */
    @Test
    public void heldTimeOffRowKeepsItsTypeWhenSavedAgain() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        open.entries.clear();
        open.entries.add(timeOffEntry(server, open, "Sick Leave", "2.00"));
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Sick Leave").getRootView()
                .findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        assertEquals("2.00", hours.getText().toString());
        hours.requestFocus();
        hours.setText("3");
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> new BigDecimal("3").compareTo(open.entries.get(0).hours) == 0));
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        assertEquals(1, open.entries.size());
        assertEquals("Sick Leave", open.entries.get(0).attributes.path("timeOffType").path("displayText").asText());
    }

    /** Ellen's in-out day: "Add" and its Time off tab pick a type, its hours typed on the day are saved with the type. */
    @Test
    public void timeOffPickedOnAnInOutDayIsSavedWithItsType() throws Exception {
        server.tenant().userByLoginName("ellen").timesheetFormatUri = TimesheetInOutTest.IN_OUT;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        pickSickLeave(home);

        InOutFragment day = AppDriver.shown(home, InOutFragment.class);
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Sick Leave").getRootView()
                .findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalinouthoutimeoffhours);
        hours.requestFocus();
        hours.setText("4");
        day.dummyFocusableView.requestFocus();
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> open.entries.stream().anyMatch(e -> e.attributes != null && e.attributes.has("timeOffType"))));
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        Model.TimeEntry saved = open.entries.stream().filter(e -> e.attributes != null && e.attributes.has("timeOffType")).findFirst().get();
        assertEquals("Sick Leave", saved.attributes.path("timeOffType").path("displayText").asText());
        assertEquals(open.period.start.plusDays(1), saved.date);
        assertEquals(0, new BigDecimal("4").compareTo(saved.hours));
    }

    /** An approved sick-leave booking of the timesheet's owner on the second day of its period, with the hours given. */
    static void sickDay(AppDriver.Server server, Model.Timesheet timesheet, BigDecimal hours) {
        Model.TimeOffBooking booking = new Model.TimeOffBooking();
        booking.uri = server.tenant().newUri("time-off");
        booking.userUri = timesheet.ownerUri;
        booking.timeOffTypeUri = server.tenant().timeOffTypes.stream().filter(t -> "Sick Leave".equals(t.name)).findFirst().get().uri;
        booking.startDate = timesheet.period.start.plusDays(1);
        booking.endDate = booking.startDate;
        booking.hours = hours;
        booking.status = Model.ApprovalStatus.APPROVED;
        server.tenant().bookings.add(booking);
    }

    /** A booking on a day of the week shows on that day with its type. */
    @Test
    public void bookingShowsOnItsDay() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        sickDay(server, open, null);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        assertTrue(AppDriver.texts(day.getView()).toString(), AppDriver.texts(day.getView()).contains("Sick Leave"));
    }

    /** The standard day offers "Add time off" to a user who may book time off; it opens a new booking. */
    @Test
    public void addTimeOffOnTheDayOpensANewBooking() throws Exception {
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, TimesheetScreens.weeksAgo(server, 0), 2);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtimeoff);
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, com.ixranix.timeoff.activities.MultidayTimeoffFragment.class) != null));
    }

    /** With the server flagged as down, tapping a booked time-off row on an in-out day sends nothing and leaves no overlay over the day. */
    @Test
    public void bookedTimeOffTappedWhileTheServerIsDownLeavesTheDayOpen() throws Exception {
        server.tenant().userByLoginName("ellen").timesheetFormatUri = TimesheetInOutTest.IN_OUT;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        sickDay(server, open, null);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
        InOutFragment day = AppDriver.shown(home, InOutFragment.class);
        android.view.View row = AppDriver.withText(day.getView(), "Sick Leave");
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        ServiceUtils.isServerDown = true;
        try {
            row.performClick();
            AppDriver.settle();
            assertFalse(OverlayHandler.getInstance().isOverlayShowing());
        } finally {
            ServiceUtils.isServerDown = false;
        }
    }

    /** A time-off edit totals the day without its suggestion rows, as an hours edit does: 4 hours beside a 2-hour suggestion row shows 4.00. */
    @Test
    public void timeOffEditLeavesSuggestionRowsOutOfTheDayTotal() {
        assertEquals("4.00", dayTotalOfFourHoursBesideASuggestionRow((weekday, field, total) ->
                new StandardTSTimeoffEntryTextChangeListener(weekday, field, total, new TimesheetDayViewsFragment())));
    }

    /** The day's time-off hours field totals the day without its suggestion rows: 4 hours beside a 2-hour suggestion row shows 4.00. */
    @Test
    public void timeOffHoursTypedLeaveSuggestionRowsOutOfTheDayTotal() {
        assertEquals("4.00", dayTotalOfFourHoursBesideASuggestionRow((weekday, field, total) ->
                new TimeOffHoursTextWatcher(weekday, field, total, new TimesheetDayViewsFragment())));
    }

    /** Builds a time-off hours watcher over a day, its hours field and its total. */
    public interface TimeOffWatcher {
        TextWatcher create(WeekdayData weekday, EditTextWithBackIntercept field, TextView total);
    }

    /** The day total that the watcher shows when 4 hours of time off are typed on a day with a 2-hour suggestion row. */
    public static String dayTotalOfFourHoursBesideASuggestionRow(TimeOffWatcher watcher) {
        TimeOff timeOff = new TimeOff();
        timeOff.setTime(new TimeEntries());
        TimesheetProjectData suggestion = new TimesheetProjectData();
        suggestion.setSuggestionRow(true);
        suggestion.setDayHours(new TimeEntries());
        suggestion.getDayHours().setDurationDecimal(2f);
        WeekdayData weekday = new WeekdayData();
        weekday.setTimeOff(new java.util.ArrayList<>(List.of(timeOff)));
        weekday.setTimesheetProject(new java.util.ArrayList<>(List.of(suggestion)));
        weekday.setWeekdayHours(new TimeEntries());
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        EditTextWithBackIntercept field = new EditTextWithBackIntercept(context);
        field.setTag("0");
        field.requestFocus();
        TextView total = new TextView(context);
        try {
            watcher.create(weekday, field, total).afterTextChanged(new android.text.SpannableStringBuilder("4"));
        } finally {
            IxraNixApp.canBackSave = false;
        }
        return total.getText().toString();
    }

    /** On the add screen reached from the day, the Time off tab's Sick Leave row. */
    static void pickSickLeave(FragmentActivity home) throws Exception {
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        ExtAddTimesheetEntryFragment add = AppDriver.shown(home, ExtAddTimesheetEntryFragment.class);
        add.getView().findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff).performClick();
        ListView types = ((com.handmark.pulltorefresh.library.PullToRefreshListView) add.getView()
                .findViewById(ViewIds.timeoffpuldownrefreshlist)).getRefreshableView();
        assertTrue(AppDriver.waitFor(() -> types.getCount() > 2));
        assertTrue(types.isShown() && !add.getView().findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_selectionheader).isShown());
        for (int i = 0; i < types.getCount(); i++) {
            Object item = types.getItemAtPosition(i);
            if (item instanceof TimeOff && "Sick Leave".equals(((TimeOff) item).getTimeOffType())) {
                types.performItemClick(types.getAdapter().getView(i, null, types), i, types.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
    }

    /** A time-off entry of the tenant's type of that name on the timesheet's second day. */
    static Model.TimeEntry timeOffEntry(AppDriver.Server server, Model.Timesheet timesheet, String type, String hours) {
        Model.TimeOffType timeOffType = server.tenant().timeOffTypes.stream().filter(t -> type.equals(t.name)).findFirst().get();
        Model.TimeEntry entry = new Model.TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = timesheet.uri;
        entry.date = timesheet.period.start.plusDays(1);
        entry.hours = new BigDecimal(hours);
        com.fasterxml.jackson.databind.node.ObjectNode attributes = stubserver.Json.object();
        attributes.set("timeOffType", stubserver.Json.reference(timeOffType.uri, timeOffType.name));
        entry.attributes = attributes;
        return entry;
    }
}
