package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.main.activity.MainActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/**
 * Jobs 20-22: the punch screen shows today's status and timeline from the server, and its clock in,
 * break and clock out actions send punches that the tenant keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchActionsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void todaysInPunchShowsClockedInWithItsTimelineEntry() throws Exception {
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        List<String> texts = AppDriver.visibleTexts(home);
        // once as the status, once as the timeline's row
        assertEquals(texts.toString(), 2, Collections.frequency(texts, home.getString(StringResources.clocked_in)));
    }

    @Test
    public void clockInSendsAnInPunchAndTheScreenShowsClockedIn() throws Exception {
        MainActivity home = PunchDriver.home(server);
        assertTrue(AppDriver.visibleTexts(home).contains(home.getString(StringResources.clocked_out_text)));
        PunchDriver.punch(server, PunchDriver.action(home, ClockInActionFragment.TAG));
        assertEquals("urn:ixnerex:time-punch-action:in", PunchDriver.lastAction(server.tenant()));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains(home.getString(StringResources.clocked_in)));
    }

    @Test
    public void startBreakSendsTheShownBreakTypeAndTheScreenShowsOnBreak() throws Exception {
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        PunchDriver.punch(server, PunchDriver.action(home, BreakActionFragment.TAG));
        assertEquals("urn:ixnerex:time-punch-action:start-break", PunchDriver.lastAction(server.tenant()));
        Model.Punch sent = server.tenant().punches.get(server.tenant().punches.size() - 1);
        String shown = home.getString(StringResources.on_break) + ": " + breakName(sent.breakTypeUri);
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains(shown));
    }

    @Test
    public void clockOutAfterAnInPunchSendsAnOutPunch() throws Exception {
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        PunchDriver.punch(server, PunchDriver.action(home, ClockOutActionFragment.TAG));
        assertEquals("urn:ixnerex:time-punch-action:out", PunchDriver.lastAction(server.tenant()));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains(home.getString(StringResources.clocked_out_text)));
    }

    private String breakName(String breakTypeUri) {
        for (Model.BreakType type : server.tenant().breakTypes) {
            if (type.uri.equals(breakTypeUri)) {
                return type.name;
            }
        }
        return null;
    }
}
