package com.ixranix.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: the widget timesheet opens from the punch screen's "View timesheet" on this period; the arrows pick another. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTimesheetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void viewTimesheetShowsThisPeriodAndTheLeftArrowTheLastOne() throws Exception {
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        TextView period = timesheet.getView().findViewById(ViewIds.widget_timesheet_period_view);
        String thisPeriod = period.getText().toString();

        timesheet.getView().findViewById(ViewIds.widget_timesheet_period_left_arrow_view).performClick();

        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Waiting for Approval")));
        assertFalse(AppDriver.visibleTexts(screen).contains("Not Submitted"));
        assertNotEquals(thisPeriod, period.getText().toString());
    }
}
