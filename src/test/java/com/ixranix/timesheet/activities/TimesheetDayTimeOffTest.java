package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimeOff;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * Job 31: from a day of the open week, "Add" and its Time off tab pick a time-off type; the day shows
 * the time-off row, and after Save the server's timesheet holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetDayTimeOffTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void timeOffRowPickedOnTheAddScreenShowsOnTheDayAndIsSaved() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        FragmentActivity home = TimesheetDayEntryTest.openDay(server, open, 2);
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

        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        List<String> texts = AppDriver.texts(day.getView());
        assertTrue(texts.toString(), texts.contains("Sick Leave"));
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Sick Leave").getRootView()
                .findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        hours.requestFocus();
        hours.setText("4");
        home.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> open.entries.stream().anyMatch(e -> e.attributes != null && e.attributes.has("timeOffType"))));
        Model.TimeEntry saved = open.entries.stream().filter(e -> e.attributes != null && e.attributes.has("timeOffType")).findFirst().get();
        assertEquals("Sick Leave", saved.attributes.path("timeOffType").path("displayText").asText());
        assertEquals(open.period.start.plusDays(1), saved.date);
        assertEquals(0, new BigDecimal("4").compareTo(saved.hours));
    }
}
