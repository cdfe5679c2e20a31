package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** An in/out pair or time-off row the server already holds (Load3's in-out entries) opens with the week and shows on its day. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetInOutLoadTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void heldPairShowsOnItsDay() throws Exception {
        server.tenant().userByLoginName("ellen").timesheetFormatUri = TimesheetInOutTest.IN_OUT;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        open.entries.add(heldPair(server, open, LocalTime.of(12, 0), "4.00"));
        TimesheetsFragment list = TimesheetScreens.openList(server);
        ListView days = TimesheetScreens.openWeek(list, open).weeklySummaryListView;
        days.performItemClick(days.getChildAt(2 - days.getFirstVisiblePosition()), 2, 2);
        AppDriver.settle();

        InOutFragment day = AppDriver.shown(list.getActivity(), InOutFragment.class);
        List<String> texts = AppDriver.texts(day.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("8:00", "AM", "12:00", "PM", "4.00")));
    }

    /** An in/out pair the server holds on the timesheet's second day, from 8:00 to out. */
    static Model.TimeEntry heldPair(AppDriver.Server server, Model.Timesheet open, LocalTime out, String hours) {
        Model.TimeEntry entry = new Model.TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = open.uri;
        entry.date = open.period.start.plusDays(1);
        entry.inTime = LocalTime.of(8, 0);
        entry.outTime = out;
        entry.hours = new BigDecimal(hours);
        return entry;
    }

    /** A time-off row the server holds on an in/out day (an entry with no in or out time) shows on its day with its hours. */
    @Test
    public void heldTimeOffShowsOnItsDay() throws Exception {
        server.tenant().userByLoginName("ellen").timesheetFormatUri = TimesheetInOutTest.IN_OUT;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        open.entries.clear();
        open.entries.add(TimesheetDayTimeOffTest.timeOffEntry(server, open, "Sick Leave", "2.00"));
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);

        InOutFragment day = AppDriver.shown(home, InOutFragment.class);
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Sick Leave").getRootView()
                .findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalinouthoutimeoffhours);
        assertEquals("2.00", hours.getText().toString());
    }
}
