/*
 * Opens ellen's schedule, picks the current week and then the day of her first shift. It checks
 * that the day view lists the shift's times and its break, and that tapping another day in the
 * strip moves the highlight. The break is expected in the middle of the shift, with its length
 * taken from the server's shift.
 */
package com.ixranix.evtemex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ColorIds;
import com.ixranix.main.activity.MainActivity;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** A day of the current week's schedule opens its day view, with the day's shift and its break from the server. */
@RunWith(RobolectricTestRunner.class)
public class ShiftDayViewTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void dayRowOpensTheDayWithItsShift() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "schedule");
        ListView weeks = ((ShiftsFragment) main.getSupportFragmentManager().findFragmentByTag(ShiftsFragment.TAG)).shiftsview.getListView();
        // Position 2 is the current week, after the list header and the "current" section row.
        weeks.performItemClick(weeks.getChildAt(2), 2, 2);
        AppDriver.settle();
        String ellen = server.tenant().userByLoginName("ellen").uri;
        // Ellen's first shift on the server; get() throws if she has none.
        Model.Shift shift = server.tenant().shifts.stream().filter(s -> s.userUri.equals(ellen)).findFirst().get();
        // the week's rows are its days from Monday
        ShiftsWeeklySummaryFragment week = (ShiftsWeeklySummaryFragment) main.getSupportFragmentManager().findFragmentByTag("ShiftsWeeklySummaryFragment");
        ListView days = week.weeklySummaryListView;
        // ISO weekday values start at Monday = 1, so Monday maps to row 0 and a Wednesday shift
        // (value 3) to row 2.
        int position = shift.date.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
        // The row view is built from the adapter, as the list may not have laid it out yet.
        days.performItemClick(days.getAdapter().getView(position, null, days), position, position);
        AppDriver.settle();
        ShiftDayViewsFragment day = AppDriver.shown(main, ShiftDayViewsFragment.class);
        assertNotNull(day);
        List<String> texts = AppDriver.texts(day.getView());
        // LocalTime.toString gives the "HH:mm" form, so a 09:00-17:00 shift matches "09:00 - 17:00
        // - ".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(shift.start + " - " + shift.end + " - ")));
        // the break sits in the middle of the shift; its line holds its times alone
        LocalTime breakStart = shift.start.plusMinutes((Duration.between(shift.start, shift.end).toMinutes() - shift.breakMinutes) / 2);
        // The break line uses the 12-hour form with AM/PM in the device locale, unlike the shift
        // line.
        DateTimeFormatter time = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(time.format(breakStart))
                && t.endsWith(time.format(breakStart.plusMinutes(shift.breakMinutes)))));
        // another day tapped in the strip takes the highlight from the day first opened
        LinearLayout strip = day.scrollDayViewList.dayListLayout;
        // The next day in the strip, wrapping to the first: with 7 days, position 6 gives 0.
        int other = (position + 1) % strip.getChildCount();
        // The strip's day views carry the ids 1000 plus their index.
        strip.findViewById(1000 + other).performClick();
        AppDriver.settle();
        assertEquals(main.getResources().getColor(ColorIds.sliderlisttextcolor), ((ColorDrawable) strip.findViewById(1000 + other).getBackground()).getColor());
        // The day first opened loses the highlight and goes back to the plain background.
        assertEquals(main.getResources().getColor(ColorIds.lightergray), ((ColorDrawable) strip.findViewById(1000 + position).getBackground()).getColor());
    }
}
