/*
 * Tests the attestation and notice cards of the widget timesheet against the stub server. Each
 * test first empties ellen's widget list and adds only the card under test. It then opens the
 * timesheet through WidgetDriver and waits for the card's text to show. The attestation result is
 * read from the timesheet's attestation status uri on the tenant. Whether the switch is enabled
 * depends on the timesheet's approval status, set on the server before the app loads.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Model;
import stubserver.Tenant;

/** On the widget timesheet's attestation card ellen attests this week's timesheet (the tenant keeps it), not once it waits for approval; the notice card shows the tenant's notice. */
@RunWith(RobolectricTestRunner.class)
public class AttestationWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void switchingTheCardOnAttestsTheTimesheet() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        // Empties her widget list so that only the card added next is shown.
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("attestation");
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        // The card has loaded once the tenant's attestation text shows.
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains(tenant.attestationText)));
        // This week's timesheet as the tenant holds it, read after the app has loaded it.
        Model.Timesheet thisWeek = tenant.timesheetFor(ellen.uri, tenant.today());

        timesheet.getView().findViewById(ViewIds.attestation_switch).performClick();

        // The tenant records the attestation as this status uri on the timesheet.
        assertTrue(AppDriver.waitFor(() -> "urn:ixnerex:attestation-status:attested".equals(thisWeek.attestationStatusUri)));
    }

    @Test
    public void aWaitingTimesheetCannotBeAttested() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("attestation");
        // The timesheet is created on the server before the app opens, so it can be submitted
        // first.
        Model.Timesheet thisWeek = tenant.getOrCreateTimesheet(ellen.uri, tenant.today());
        // Submitting through the tenant's approval logic leaves the timesheet waiting when the app
        // loads it.
        thisWeek.status = tenant.act(thisWeek.history, thisWeek.status, ellen.uri, Model.ApprovalAction.SUBMIT, ellen.uri, null);
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        Activity screen = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains(tenant.attestationText)));

        // The switch is still shown on a waiting timesheet, but disabled.
        assertFalse("attestation offered on a waiting timesheet", timesheet.getView().findViewById(ViewIds.attestation_switch).isEnabled());
    }

    @Test
    public void noticeCardShowsTheTenantsNotice() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("notice");
        // The tenant's notice is set before the app loads, so the card receives it.
        tenant.noticeText = "Overtime needs approval before the period ends.";

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);

        Activity screen = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(screen).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Overtime needs approval before the period ends.")));
    }
}
