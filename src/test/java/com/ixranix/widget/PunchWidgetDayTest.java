/*
 * Robolectric tests for the punch widget's day screen, driven by ellen and by her manager mike.
 * openMonday narrows ellen's widgets to the punch widget, opens the timesheet and taps Monday's
 * row. ellensMondayPunches reads the tenant's punch list for ellen's Monday, so each test takes
 * its counts from the server before acting and polls it afterwards. deleteNineOClockPunch climbs
 * from the "9:00" text to its list item, opens the punch details, deletes and confirms. Both
 * ellen's test and mike's test use it, with the day opened along different paths.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Model;

/** On the widget timesheet's punch widget, a day's row opens its punches, where ellen adds, edits and deletes one, and her manager deletes one. */
@RunWith(RobolectricTestRunner.class)
public class PunchWidgetDayTest {

    /**
     * A fresh stub server for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Ellen's timesheet with the punch widget, on Monday's punches. */
    private BraroTecWidgetDayOverviewFragment openMonday() throws Exception {
        // Clears ellen's widgets so only the punch widget is shown.
        server.tenant().userByLoginName("ellen").widgets.retainAll(List.of());
        server.tenant().userByLoginName("ellen").widgets.add("time-pair-punch-entry");
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        // "Mon," with its comma is matched as Monday's day label.
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.waitFor(() -> AppDriver.withText(timesheet.getView(), "Mon,") != null));
        clickRow(AppDriver.withText(timesheet.getView(), "Mon,"));
        AppDriver.settle();
        return AppDriver.shown(home, BraroTecWidgetDayOverviewFragment.class);
    }

    /**
     * Climbs from a label to its nearest ancestor with a click listener and taps that one.
     */
    private static void clickRow(View label) {
        View row = label;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private List<Model.Punch> ellensMondayPunches() {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        // with(MONDAY) gives the Monday of today's Monday–Sunday week, which can be today itself.
        LocalDate monday = server.tenant().today().with(DayOfWeek.MONDAY);
        // Filters the tenant's punches on both user and date, so punches of other users or days
        // don't change the counts.
        return server.tenant().punches.stream().filter(p -> p.userUri.equals(ellen.uri))
                .filter(p -> p.punchTime.toLocalDate().equals(monday)).collect(Collectors.toList());
    }

    @Test
    public void addedPunchIsKeptOnThatDay() throws Exception {
        // Counted before the screen opens, so only the test's own add changes the number.
        int before = ellensMondayPunches().size();
        BraroTecWidgetDayOverviewFragment day = openMonday();

        day.getView().findViewById(ViewIds.add_punch_btn).performClick();
        AppDriver.settle();
        // Save is a menu item, clicked through the activity's shadow.
        Shadows.shadowOf(day.requireActivity()).clickMenuItem(ViewIds.action_savebutton);

        // Exactly one more punch, not just more.
        assertTrue(AppDriver.waitFor(() -> ellensMondayPunches().size() == before + 1));
    }

    @Test
    public void deletedPunchIsGone() throws Exception {
        Model.Punch first = ellensMondayPunches().get(0);
        int before = ellensMondayPunches().size();
        deleteNineOClockPunch(openMonday());

        assertTrue(AppDriver.waitFor(() -> ellensMondayPunches().size() == before - 1));
        // Passes only if the tenant's first Monday punch for ellen is the one shown at 9:00, the
        // one deleted.
        assertTrue(server.tenant().punches.stream().noneMatch(p -> p.uri.equals(first.uri)));
    }

    /** mike, from his Team time, opens ellen's Monday on her timesheet's punch widget and deletes a punch there. */
    @Test
    public void managerDeletesHisMembersPunch() throws Exception {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        // Capability that puts ellen's timesheet on the widget timesheet, as the manager sees it.
        ellen.capabilities.add(Model.Capability.WIDGET_TIMESHEET);
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("time-pair-punch-entry");
        int before = ellensMondayPunches().size();
        // Opens the app as mike on the dashboard.
        MainActivity home = ManagerDriver.openAsMike(server.companyField(), "dashboard");
        View root = home.getWindow().getDecorView();
        ManagerDriver.tap(AppDriver.withText(root, home.getString(StringResources.dashboard_team_timesheets_link_text)));
        ((TabLayout) home.findViewById(ViewIds.golden_non_golden_timesheet_tab)).getTabAt(1).select();
        // Lets the tab switch to the second tab, index 1, before ellen's name is looked up.
        AppDriver.settle();
        // ellen's display text is what opens her timesheet from the team list.
        ManagerDriver.tap(AppDriver.withText(root, ellen.displayText()));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.waitFor(() -> AppDriver.withText(root, "Mon,") != null));
        clickRow(AppDriver.withText(root, "Mon,"));
        AppDriver.settle();
        // Same delete as ellen's own test, on the day fragment opened from mike's side.
        deleteNineOClockPunch(AppDriver.shown(home, BraroTecWidgetDayOverviewFragment.class));

        assertTrue(AppDriver.waitFor(() -> ellensMondayPunches().size() == before - 1));
    }

    /** Opens the day's 9:00 punch from its row and deletes it. */
    private static void deleteNineOClockPunch(BraroTecWidgetDayOverviewFragment day) throws Exception {
        View row = AppDriver.withText(day.getView(), "9:00");
        // Climbs to the list item, the direct child of the RecyclerView, so the lookups below stay
        // inside that punch's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's action image opens the punch details.
        row.findViewById(ViewIds.punch_v2_string_of_pearls_action_image_view).performClick();
        AppDriver.settle();
        BraroTecWidgetPunchDetailsFragment details = AppDriver.shown(day.requireActivity(), BraroTecWidgetPunchDetailsFragment.class);
        View delete = details.getView().findViewById(ViewIds.punch_details_delete_btn);
        // Checks that delete is on screen for whoever opened the day.
        assertTrue(delete.isShown());
        // Delete asks first; the dialog's positive button confirms it, and callers wait on the
        // server afterwards.
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editedPunchTimeIsKept() throws Exception {
        // Must be the 9:00 punch, the one whose time the test changes and then checks.
        Model.Punch first = ellensMondayPunches().get(0);
        BraroTecWidgetDayOverviewFragment day = openMonday();
        View row = AppDriver.withText(day.getView(), "9:00");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(ViewIds.punch_v2_string_of_pearls_action_image_view).performClick();
        AppDriver.settle();
        BraroTecWidgetPunchDetailsFragment details = AppDriver.shown(day.requireActivity(), BraroTecWidgetPunchDetailsFragment.class);

        // Tapping the time view opens a TimePickerDialog; the cast below needs that exact type.
        details.getView().findViewById(ViewIds.punch_details_time_view).performClick();
        AppDriver.settle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the dialog's time, and the positive button hands it back to the details.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // The new time is sent only when Save is clicked.
        Shadows.shadowOf(day.requireActivity()).clickMenuItem(ViewIds.action_savebutton);

        assertTrue(AppDriver.waitFor(() -> first.punchTime.getHour() == 8 && first.punchTime.getMinute() == 30));
        // Only the time changed; the punch is still on that Monday.
        assertEquals(server.tenant().today().with(DayOfWeek.MONDAY), first.punchTime.toLocalDate());
    }
}
