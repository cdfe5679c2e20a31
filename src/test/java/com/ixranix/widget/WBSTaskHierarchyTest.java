package com.ixranix.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

/** Job 38: after a project with tasks is picked, the widget's task picker names each task under its project's path, once. */
@RunWith(RobolectricTestRunner.class)
public class WBSTaskHierarchyTest {
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void taskRowsShowTheirPathAndNameOnce() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = TimeDistributionTest.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        TimeDistributionDayOverviewFragment day = TimeDistributionTest.openDay(screen, monday);
        day.getView().findViewById(ViewIds.time_distribution_add_time_entry).performClick();
        AppDriver.settle();
        TimeDistributionAddTimeEntryFragment form = AppDriver.shown(screen, TimeDistributionAddTimeEntryFragment.class);
        form.getView().findViewById(ViewIds.project_layout).performClick();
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
