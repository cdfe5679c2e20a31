/*
 * Checks the widget timesheet's time summary card against the stub tenant. The test enables the
 * total and work hour rows through the widget policy and sums the hours of the user's current-week
 * entries in the tenant. It then opens the timesheet and asserts that the text following each row
 * label is that sum, formatted through the app's hours string.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;
import stubserver.Tenant;

/** The widget timesheet's time summary card shows the total and work hours of ellen's entries this week. */
@RunWith(RobolectricTestRunner.class)
public class TimeSummaryWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void cardShowsTheWeeksHours() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        // Only the total and work rows are enabled for the time-summary widget.
        ellen.widgetPolicies.put("time-summary", List.of("total-hours", "work-hours"));
        // The sum starts from ZERO, so a week with no entries gives 0.
        BigDecimal week = tenant.timesheetFor(ellen.uri, tenant.today()).entries.stream()
                .map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        String total = screen.getString(StringResources.timesheet_footer_totalhourstext);
        View card = timesheet.getView().findViewById(ViewIds.timeSummary_widget_id);
        assertTrue(AppDriver.texts(card).toString(), AppDriver.waitFor(() -> AppDriver.texts(card).contains(total)));

        List<String> texts = AppDriver.texts(card);
        // setScale(2) without a rounding mode throws ArithmeticException if the sum has more than
        // two decimals. A sum of 7.5 becomes "7.50" before it goes into the hours string.
        String hours = screen.getString(StringResources.time_duration_decimal_Hrs, week.setScale(2).toPlainString());
        // In the card's texts, each value directly follows its label, so both rows must show the
        // week's sum.
        assertEquals(texts.toString(), hours, texts.get(texts.indexOf(total) + 1));
        assertEquals(texts.toString(), hours, texts.get(texts.indexOf(screen.getString(StringResources.timesummary_workhours)) + 1));
    }
}
