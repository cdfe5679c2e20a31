package com.ixranix.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.List;

import stubserver.Model;

/** Job 45: the widget timesheet's history widget shows a timesheet's approval steps and, when the tenant allows it, its modifications. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetHistoryWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void lastWeeksTimesheetShowsEllensSubmitInItsApprovalHistory() throws Exception {
        server.tenant().userByLoginName("ellen").widgets.retainAll(List.of("approval-history"));
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        timesheet.getView().findViewById(ViewIds.widget_timesheet_period_left_arrow_view).performClick();

        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Waiting for Approval")
                        && AppDriver.visibleTexts(screen).contains("Submitted")));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Eastwood, Ellen"));
    }

    @Test
    public void mikesEditOfEllensPunchShowsInTheModificationHistory() throws Exception {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        ellen.widgets.retainAll(List.of("approval-history"));
        ellen.widgetPolicies.put("approval-history", List.of("show-modification-history:allowed"));
        Model.Punch punch = server.tenant().punches.stream().filter(p -> p.userUri.equals(ellen.uri))
                .filter(p -> !p.punchTime.toLocalDate().isBefore(server.tenant().today().minusDays(server.tenant().today().getDayOfWeek().getValue() - 1)))
                .findFirst().get();
        LocalDateTime was = punch.punchTime;
        punch.punchTime = was.minusMinutes(30);
        server.tenant().auditPunch(punch, "urn:ixnerex:time-punch-modification-type:modified",
                server.tenant().userByLoginName("mike").uri, punch.actionUri, was);

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();

        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).stream().anyMatch(t -> t.contains("(was " + was.toLocalTime() + ")"))));
    }
}
