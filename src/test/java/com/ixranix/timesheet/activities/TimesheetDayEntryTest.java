package com.ixranix.timesheet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.timesheet.data.tos.TaskData;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.Json;
import stubserver.Model;

/**
 * From a day of the open week, "Add" picks a project and its task; after Save the day shows
 * the new row, and hours typed into it reach the server when the user goes back to the week. A row
 * the server holds takes new hours the same way; a tenant requiring a project refuses a row without.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetDayEntryTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void addedProjectTaskRowShowsOnTheDayAndItsHoursAreSaved() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        FragmentActivity home = openDay(server, open, 2);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        home.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientprojecttasklayout).performClick();
        AppDriver.settle();
        pick(AppDriver.shown(home, ProjectClientSearchFragment.class).projectClientListView.getListView(), "Website Redesign");
        AppDriver.settle();
        TaskSearchFragment tasks = AppDriver.shown(home, TaskSearchFragment.class);
        AppDriver.waitFor(() -> tasks.taskListView.getListView().getCount() > 2);
        pick(tasks.taskListView.getListView(), "Design");
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_save);
        AppDriver.settle();

        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        assertNotNull(day);
        List<String> texts = AppDriver.texts(day.getView());
        assertTrue(texts.toString(), texts.contains("Design") && texts.stream().anyMatch(t -> t.contains("Website Redesign")));

        EditText hours = (EditText) AppDriver.withText(day.getView(), "Design").getRootView()
                .findViewById(ViewIds.time_distribution_hours);
        hours.requestFocus();
        hours.setText("3.5");
        home.onBackPressed();
        AppDriver.waitFor(() -> open.entries.stream().anyMatch(e -> e.attributes != null && e.attributes.has("task")));
        Model.TimeEntry saved = open.entries.stream().filter(e -> e.attributes != null && e.attributes.has("task")).findFirst().get();
        assertEquals("Design", saved.attributes.path("task").path("displayText").asText());
        assertEquals(0, new BigDecimal("3.50").compareTo(saved.hours));
    }

    /** A row the server holds (its task open for the whole week) takes new hours on its day, and they are saved. */
    @Test
    public void heldRowTakesNewHours() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        open.entries.clear();
        open.entries.add(held(server, open, "Design", open.period.start.plusDays(1), "2.00"));
        FragmentActivity home = openDay(server, open, 2);
        TimesheetDayViewsFragment day = AppDriver.shown(home, TimesheetDayViewsFragment.class);
        EditText hours = (EditText) AppDriver.withText(day.getView(), "Design").getRootView()
                .findViewById(ViewIds.time_distribution_hours);
        assertTrue(hours.isEnabled());
        hours.requestFocus();
        hours.setText("6.25");
        home.onBackPressed();
        AppDriver.waitFor(() -> open.entries.get(0).hours.compareTo(new BigDecimal("6.25")) == 0);
        assertEquals(0, new BigDecimal("6.25").compareTo(open.entries.get(0).hours));
        assertEquals("Design", open.entries.get(0).attributes.path("task").path("displayText").asText());
    }

    /** With the tenant requiring a project on each row, Save on the add screen without one shows the app's message and adds nothing. */
    @Test
    public void saveWithoutAProjectShowsTheMessageWhenTheTenantRequiresOne() throws Exception {
        server.tenant().projectTaskSelectionRequired = true;
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        int before = open.entries.size();
        FragmentActivity home = openDay(server, open, 2);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_save);
        AppDriver.settle();
        assertEquals(home.getString(StringResources.projectvalidationmsg), ShadowToast.getTextOfLatestToast());
        assertNotNull(AppDriver.shown(home, ExtAddTimesheetEntryFragment.class));
        assertEquals(before, open.entries.size());
    }

    /** On the add screen's activity search, a pull down the list searches again, and the refresh ends on the list. */
    @Test
    public void pullOnActivitySearchSearchesAgain() throws Exception {
        Model.Timesheet open = TimesheetScreens.weeksAgo(server, 0);
        FragmentActivity home = openDay(server, open, 2);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        home.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_activitylayout).performClick();
        AppDriver.settle();
        ActivitySearchFragment search = AppDriver.shown(home, ActivitySearchFragment.class);
        ListView rows = search.activityListView.getListView();
        assertTrue(AppDriver.waitFor(() -> lists(rows, "Meetings")));

        long now = SystemClock.uptimeMillis();
        View list = search.activityListView;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(AppDriver.waitFor(() -> search.pullToRefresh && !search.activityListView.isRefreshing() && lists(rows, "Meetings")));
        AppDriver.settle();
    }

    /** Whether the activity search list holds a row of the activity of that name. */
    static boolean lists(ListView rows, String name) {
        for (int i = 0; i < rows.getCount(); i++) {
            Object item = rows.getItemAtPosition(i);
            if (item instanceof ActivityData && name.equals(((ActivityData) item).getActivityName())) {
                return true;
            }
        }
        return false;
    }

    /** An entry the server holds on the timesheet: the tenant's task of that name (with its project) and hours on the date. */
    static Model.TimeEntry held(AppDriver.Server server, Model.Timesheet timesheet, String task, java.time.LocalDate date, String hours) {
        Model.Allocation taskItem = server.tenant().tasks.stream().filter(t -> task.equals(t.name)).findFirst().get();
        Model.Allocation project = server.tenant().allocation(taskItem.parentUri);
        Model.TimeEntry entry = new Model.TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = timesheet.uri;
        entry.date = date;
        entry.hours = new BigDecimal(hours);
        ObjectNode attributes = Json.object();
        attributes.set("project", Json.reference(project.uri, project.name));
        attributes.set("task", Json.reference(taskItem.uri, taskItem.name));
        entry.attributes = attributes;
        return entry;
    }

    /** The week list's row of the given day (1 = the period's first day) opened from ellen's week. */
    static FragmentActivity openDay(AppDriver.Server server, Model.Timesheet timesheet, int dayRow) throws Exception {
        TimesheetsFragment list = TimesheetScreens.openList(server);
        FragmentActivity home = list.getActivity();
        ListView days = TimesheetScreens.openWeek(list, timesheet).weeklySummaryListView;
        days.performItemClick(days.getChildAt(dayRow - days.getFirstVisiblePosition()), dayRow, dayRow);
        AppDriver.settle();
        return home;
    }

    /** Taps the search list's row of the project or task of that name. */
    static void pick(ListView rows, String name) {
        for (int i = 0; i < rows.getCount(); i++) {
            Object item = rows.getItemAtPosition(i);
            if ((item instanceof ProjectData && name.equals(((ProjectData) item).getProjectName()))
                    || (item instanceof TaskData && name.equals(((TaskData) item).getTaskName()))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
