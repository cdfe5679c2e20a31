/*
 * Checks the crew punch flow from the supervisor dashboard against a server created for each test.
 * Setup gives the supervisor a one-member crew. A helper adds one punch for the whole crew and
 * saves it, and the tests compare the member's punch count on the server before and after. The
 * success path then opens the submit screen, checks the reloaded work total and submits; the
 * refusal path first marks today's timesheet as waiting for approval.
 */
package com.ixranix.galralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.main.activity.MainActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The supervisor enters a punch for his crew from the dashboard and submits the crew's timesheets. */
@RunWith(RobolectricTestRunner.class)
public class CrewMassEntryTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    private String ellen;

    @Before
    public void mikeSupervisesEllen() {
        ellen = server.tenant().userByLoginName("ellen").uri;
        // The supervisor's user URI maps to a crew list holding only this member.
        server.tenant().crews.put(server.tenant().userByLoginName("mike").uri, List.of(ellen));
    }

    /**
     * Counts the tenant's punches carrying the member's URI; comparing counts before and after a
     * save shows how many punches it added, whatever the tenant held first.
     */
    private long ellensPunches() {
        return server.tenant().punches.stream().filter(p -> p.userUri.equals(ellen)).count();
    }

    /** Opens the crew timesheet from the dashboard, adds a punch for the whole crew and saves it. */
    private MainActivity addPunchForTheCrew() throws Exception {
        MainActivity main = ManagerDriver.dashboardRow(server.companyField(), "View crew timesheet");
        assertNotNull(AppDriver.shown(main, GalraLiaContainerFragment.class));
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Eastwood, Ellen"));
        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), "Add punches for the team"));
        // Ticks the first row of the add screen; the crew here has one member.
        ManagerDriver.tickFirstRow(AppDriver.shown(main, CrewAddBraroTecFragment.class).getView());
        // Saving goes through the options menu item, and settle lets the request and reload
        // finish.
        Shadows.shadowOf(main).clickMenuItem(ViewIds.action_savebutton);
        AppDriver.settle();
        return main;
    }

    @Test
    public void supervisorAddsAPunchForTheCrewAndSubmits() throws Exception {
        long before = ellensPunches();
        MainActivity main = addPunchForTheCrew();
        // before + 1 means exactly one punch was added for the member.
        assertEquals(before + 1, ellensPunches());
        assertNotNull(AppDriver.shown(main, GalraLiaContainerFragment.class));

        ManagerDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), "Submit"));
        assertNotNull(AppDriver.shown(main, CrewSubmitFragment.class));
        // Her totals were reloaded after the punch (crew/timesheet/status), not left "loading".
        BigDecimal work = server.tenant().timesheetFor(ellen, server.tenant().today()).entries.stream()
                .map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);
        // setScale(2) gives two decimals to match the label, e.g. 8 becomes 8.00; with no rounding
        // mode given, a sum needing more decimals would throw here.
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Total Work: " + work.setScale(2) + " hrs"));
        Shadows.shadowOf(main).clickMenuItem(ViewIds.crew_submit);
        AppDriver.settle();
        // Submitting moves today's timesheet on the server to WAITING.
        assertEquals("WAITING", server.tenant().timesheetFor(ellen, server.tenant().today()).status.name());
        // The submit ends once the submitted timesheets' totals come back (crew/timesheet/summary).
        assertNull(AppDriver.shown(main, CrewSubmitFragment.class));
    }

    @Test
    public void aPunchOnASubmittedTimesheetIsRefusedAndTheMemberNamed() throws Exception {
        // A timesheet already in WAITING makes the server refuse the punch for this member.
        server.tenant().getOrCreateTimesheet(ellen, server.tenant().today()).status = stubserver.Model.ApprovalStatus.WAITING;
        long before = ellensPunches();
        MainActivity main = addPunchForTheCrew();
        assertEquals(before, ellensPunches());
        // On refusal the add screen stays shown and no punch is added.
        assertNotNull(AppDriver.shown(main, CrewAddBraroTecFragment.class));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Eastwood, Ellen") && t.contains("Waiting for Approval")));
    }
}
