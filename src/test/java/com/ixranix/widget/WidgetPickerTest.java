package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 38: the project row of a widget entry form opens the WBS picker; a project without tasks tapped
 * there shows on the form, and one with tasks lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPickerTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Opens Monday's new entry form of the widget timesheet and taps its project row. */
    private TimeDistributionAddTimeEntryFragment openProjectPicker() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = TimeDistributionTest.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        TimeDistributionDayOverviewFragment day = TimeDistributionTest.openDay(screen, monday);
        day.getView().findViewById(ViewIds.time_distribution_add_time_entry).performClick();
        AppDriver.settle();
        TimeDistributionAddTimeEntryFragment form = AppDriver.shown(screen, TimeDistributionAddTimeEntryFragment.class);
        assertFalse("delete offered on a new entry", TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.timesheet_time_entry_delete).isVisible());
        form.getView().findViewById(ViewIds.project_layout).performClick();
        return form;
    }

    @Test
    public void aProjectPickedInThePickerShowsOnTheEntryForm() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        String project = server.tenant().projects.stream()
                .filter(p -> server.tenant().tasks.stream().noneMatch(t -> p.uri.equals(t.parentUri))).findFirst().get().name;
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project) != null));
        View row = AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project);
        assertTrue(row.getHeight() > 0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.settle();
        assertTrue(form.isVisible());
        assertEquals(project, ((TextView) form.getView().findViewById(ViewIds.project_value)).getText().toString());
    }

    /** A project with tasks, picked, lists its tasks, each named under its project's path once. */
    @Test
    public void taskRowsShowTheirPathAndNameOnce() throws Exception {
        MainActivity screen = (MainActivity) openProjectPicker().requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Website Redesign") != null));
        View row = AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Website Redesign");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.settle();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).stream().anyMatch(t -> t.contains("Design"))));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Website Redesign / Design"));
    }
}
