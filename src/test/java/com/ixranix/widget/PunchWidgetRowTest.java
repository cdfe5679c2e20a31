/*
 * Opens ellen's timesheet with only the punch widget, taps Monday's row and, on the day overview,
 * finds the row around the "9:00" text. It checks that the row's punch layout has a height and
 * that its vertical divider has a positive fixed height.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the punch widget's day, a punch's row draws its timeline line down the punch's texts. */
@RunWith(RobolectricTestRunner.class)
public class PunchWidgetRowTest {

    /**
     * A fresh stub server for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void aPunchRowsLineRunsDownItsTexts() throws Exception {
        // Clears ellen's widgets so only the punch widget is shown.
        server.tenant().userByLoginName("ellen").widgets.retainAll(List.of());
        server.tenant().userByLoginName("ellen").widgets.add("time-pair-punch-entry");
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        // Waits for Monday's label, which means the punch widget has loaded.
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(timesheet.getView(), "Mon,") != null));
        View day = AppDriver.withText(timesheet.getView(), "Mon,");
        // Climbs from the label to its nearest ancestor with a click listener, the row that opens
        // the day.
        while (!day.hasOnClickListeners()) {
            day = (View) day.getParent();
        }
        day.performClick();
        AppDriver.settle();
        BraroTecWidgetDayOverviewFragment overview = AppDriver.shown(home, BraroTecWidgetDayOverviewFragment.class);

        View row = AppDriver.withText(overview.getView(), "9:00");
        // Climbs to the RecyclerView's direct child, so the lookups below stay inside this punch's
        // row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // the row's line runs down the punch's own layout (its texts), as PunchTimelineAdapter sizes it
        assertTrue(row.findViewById(ViewIds.punch_v2_string_of_pearls_punch_layout).getHeight() > 0);
        // A positive LayoutParams height is a fixed pixel size; MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) would fail here.
        assertTrue(row.findViewById(ViewIds.punch_v2_string_of_pearls_vertical_divider).getLayoutParams().height > 0);
    }
}
