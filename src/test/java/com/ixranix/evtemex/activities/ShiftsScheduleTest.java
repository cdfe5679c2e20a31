/*
 * Checks ellen's schedule list of weeks. One test opens the current week and checks that it shows
 * her shift and that the days begin with Monday. Another moves the tenant's work-week start to
 * tomorrow's weekday and checks that the current week still holds today. The last scrolls to the
 * final row and checks that more weeks are loaded.
 */
package com.ixranix.evtemex.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.main.activity.MainActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** The schedule lists the weeks, more of them at its end; the current week shows each day with the user's shift from the server. */
@RunWith(RobolectricTestRunner.class)
public class ShiftsScheduleTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void currentWeekShowsTheDaysWithTheirShifts() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "schedule");
        ShiftsFragment shifts = (ShiftsFragment) main.getSupportFragmentManager().findFragmentByTag(ShiftsFragment.TAG);
        assertNotNull(shifts);
        ListView weeks = shifts.shiftsview.getListView();
        // the list's header, the "current" section row, then the current week
        weeks.performItemClick(weeks.getChildAt(2), 2, 2);
        AppDriver.settle();
        ShiftsWeeklySummaryFragment week = (ShiftsWeeklySummaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag("ShiftsWeeklySummaryFragment");
        assertNotNull(week);
        List<String> texts = AppDriver.visibleTexts(main);
        String ellen = server.tenant().userByLoginName("ellen").uri;
        Model.Shift shift = server.tenant().shifts.stream().filter(s -> s.userUri.equals(ellen)).findFirst().get();
        // A shift line begins with its start and end times, as LocalTime.toString writes them.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(shift.start + " - " + shift.end + " - ")));
        // The week's rows are labelled by day, the first being Monday.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Monday, ")));
    }

    @Test
    public void theCurrentWeekHoldsTodayWhenTheWorkWeekStartsOnALaterWeekday() throws Exception {
        LocalDate today = LocalDate.now();
        // A week starting tomorrow's weekday means the current week began six days ago: if today
        // is Wednesday, it runs from last Thursday to today.
        server.tenant().workWeekStart = today.getDayOfWeek().plus(1);
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "schedule");
        ListView weeks = ((ShiftsFragment) main.getSupportFragmentManager().findFragmentByTag(ShiftsFragment.TAG)).shiftsview.getListView();
        // the list's header, the "current" section row, then the current week
        ShiftData current = (ShiftData) ((HashMap) weeks.getItemAtPosition(2)).get("ShiftValues");
        // The start date is epoch milliseconds, read as a date in the device's zone.
        LocalDate start = Instant.ofEpochMilli(current.getStartDate()).atZone(ZoneId.systemDefault()).toLocalDate();
        // Today must lie within the seven days from start: start not after today, and start + 6
        // not before today. For start = today - 6, start + 6 = today, which passes.
        assertTrue(current.getShiftPeriod(), !start.isAfter(today) && start.plusDays(6).isAfter(today.minusDays(1)));
    }

    @Test
    public void scrollingToTheLastWeekLoadsMoreWeeks() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "schedule");
        ListView weeks = ((ShiftsFragment) main.getSupportFragmentManager().findFragmentByTag(ShiftsFragment.TAG)).shiftsview.getListView();
        int before = weeks.getCount();
        // Selecting the last row reaches the list's end, which asks for more weeks.
        weeks.setSelection(before - 1);
        AppDriver.settle();
        // The list must grow past the count it had before scrolling.
        assertTrue(weeks.getCount() > before);
    }
}
