/*
 * Robolectric tests of the punch screen, each against a fresh stub server. PunchDriver seeds
 * punches into the tenant, opens the home activity on the punch screen and sends punches from its
 * action fragments. The tests then compare the screen's visible texts and the tenant's stored
 * punches. Tests seed their data before PunchDriver.home opens the screen they check. One test
 * drives PunchWithAttributeProvider on its own database without any UI. Another opens a second
 * activity after the break types stop loading and checks that the stored type still shows.
 */
package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Model;

/**
 * The punch screen shows today's status and timeline from the server, and its clock in
 * (with a picked project and task), break and clock out actions send punches that the tenant keeps.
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
    public void todaysInPunchForTwoClientsShowsBothOnTheTimeline() throws Exception {
        // The seeded punch object is kept so its attributes can be set before the screen reads it.
        Model.Punch in = PunchDriver.seedPunch(server.tenant(), "in");
        Model.Allocation website = server.tenant().projects.get(0);
        // Punch-in attributes built as Jackson JSON: a project object with uri and display text,
        // and a clients array of two uri/display-text objects in a fixed order.
        com.fasterxml.jackson.databind.node.ObjectNode attributes = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
        attributes.putObject("project").put("uri", website.uri).put("displayText", website.name);
        attributes.putArray("clients").add(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode()
                        .put("uri", "urn:ixnerex:client:a").put("displayText", "Northwind Traders"))
                .add(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode()
                        .put("uri", "urn:ixnerex:client:b").put("displayText", "Contoso"));
        // Set before PunchDriver.home, so the screen loads the punch with these attributes already
        // on it.
        in.punchInAttributes = attributes;
        MainActivity home = PunchDriver.home(server);
        List<String> texts = AppDriver.texts(home.findViewById(ViewIds.string_of_pearls_recyclerview));
        // Both client names are expected in one timeline text, joined by a comma and a space in
        // the array's order.
        assertTrue(texts.toString(), texts.contains("Northwind Traders, Contoso"));
    }

    @Test
    public void todaysPunchesAllShowOnTheTimeline() throws Exception {
        // Four punches in sequence: in, a break start, in again, then out.
        for (String action : new String[]{"in", "start-break", "in", "out"}) {
            PunchDriver.seedPunch(server.tenant(), action);
        }
        MainActivity home = PunchDriver.home(server);
        RecyclerView timeline = home.findViewById(ViewIds.string_of_pearls_recyclerview);
        // The adapter holds all four entries, and all four are also laid out as children.
        assertEquals(4, timeline.getAdapter().getItemCount());
        assertEquals(4, timeline.getChildCount());
    }

    @Test
    public void clockInSendsAnInPunchAndTheScreenShowsClockedIn() throws Exception {
        MainActivity home = PunchDriver.home(server);
        // With no punch seeded, the screen starts clocked out.
        assertTrue(AppDriver.visibleTexts(home).contains(home.getString(StringResources.clocked_out_text)));
        // with neither projects nor activities, the form is its button alone, which says what it does
        assertEquals(List.of(home.getString(StringResources.clock_in)), AppDriver.texts(PunchDriver.action(home, ClockInActionFragment.TAG).getView()));
        // Sends from the clock-in fragment; the tenant's last action must then be the in action
        // uri.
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
        // The newest stored punch is the break just sent; its break type uri is mapped back to the
        // name the screen should show.
        Model.Punch sent = server.tenant().punches.get(server.tenant().punches.size() - 1);
        // The expected status is the on-break label, a colon and a space, then the break name; for
        // a sent type named Lunch it ends in ": Lunch".
        String shown = home.getString(StringResources.on_break) + ": " + breakName(sent.breakTypeUri);
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains(shown));
    }

    @Test
    public void clockInOnAPickedProjectAndTaskShowsThemInTheBanner() throws Exception {
        // Project punching is a capability on ellen's user, added before the screen opens.
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.PUNCH_PROJECTS);
        MainActivity home = PunchDriver.home(server);
        Fragment clockIn = PunchDriver.action(home, ClockInActionFragment.TAG);
        clockIn.getView().findViewById(ViewIds.create_punch_card_project_layout).performClick();
        AppDriver.settle();
        ListView projects = AppDriver.shown(home, SelectProjectFragment.class).binding.selectListView;
        // Waits until the project list holds more than two rows before it is read.
        AppDriver.waitFor(() -> projects.getCount() > 2);
        // the listed projects, and no spinner that nothing stops
        View picker = AppDriver.shown(home, SelectProjectFragment.class).getView();
        // Checks both progress-bar ids the picker may carry; either one still showing fails the
        // test.
        assertFalse(picker.findViewById(com.ixranix.R.id.listProgressbar).isShown() || picker.findViewById(ViewIds.list_progressbar).isShown());
        // PunchCardsTest.pick throws with the listed rows if no row reads Website Redesign.
        PunchCardsTest.pick(projects, "Website Redesign");
        AppDriver.settle();
        // the pick leads back to the form, not to an empty picker page
        assertTrue(clockIn.getView().isShown());
        // The task is picked second, after the project, from the same clock-in form view.
        clockIn.getView().findViewById(ViewIds.create_punch_card_task_layout).performClick();
        AppDriver.settle();
        ListView tasks = AppDriver.shown(home, SelectTaskFragment.class).binding.selectListView;
        // The task list must hold more than one row before Design is picked.
        AppDriver.waitFor(() -> tasks.getCount() > 1);
        PunchCardsTest.pick(tasks, "Design");
        AppDriver.settle();
        PunchDriver.punch(server, clockIn);
        List<String> texts = AppDriver.visibleTexts(home);
        // The banner must name the picked project, and no text may contain "null", which Java
        // string concatenation prints for a missing value.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Website Redesign")) && texts.stream().noneMatch(t -> t.contains("null")));
    }

    @Test
    public void clockOutAfterAnInPunchSendsAnOutPunch() throws Exception {
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        // The break and clock-out buttons must carry different labels.
        assertNotEquals(((Button) home.findViewById(ViewIds.break_action_btn)).getText(), ((Button) home.findViewById(ViewIds.clock_out_action_btn)).getText());
        PunchDriver.punch(server, PunchDriver.action(home, ClockOutActionFragment.TAG));
        assertEquals("urn:ixnerex:time-punch-action:out", PunchDriver.lastAction(server.tenant()));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains(home.getString(StringResources.clocked_out_text)));
    }

    /** A field collected at punch time for one user stays uncollected for another user it is bound to. */
    @Test
    public void aFieldCollectedAtPunchForOneUserIsNotForAnother() throws Exception {
        // A database file of its own at version 47; both providers get it through a lambda that
        // ignores the request and returns it.
        SQLiteDatabase db = new DatabaseConnection(RuntimeEnvironment.getApplication(), "fields.db", null, 47).getWritableDatabase();
        ObjectExtensionDefinitionDetails1 field = new ObjectExtensionDefinitionDetails1();
        field.uri = "urn:ixnerex:object-extension-definition:site";
        field.name = "Site";
        field.definitionTypeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-text";
        // The field's definition is saved before any punch rows refer to it.
        new ObjectExtensionProvider(request -> db).saveValues(List.of(field));
        PunchWithAttributeProvider provider = new PunchWithAttributeProvider(request -> db);
        String in = "urn:ixnerex:time-punch-action:in";
        // Both users get a record of the same field under the in action.
        provider.updateAll(List.of(field), "urn:user:ellen", in);
        provider.updateAll(List.of(field), "urn:user:frank", in);
        provider.countMatching("urn:user:ellen", List.of(field));
        // ellen's lookup for the in action returns exactly one record.
        assertEquals(1, provider.findPunches("urn:user:ellen", in, true).size());
        // frank's lookup returns none, although updateAll ran for him too.
        assertTrue(provider.findPunches("urn:user:frank", in, true).isEmpty());
    }

    /** When the break types fail to load on the next start (a type without a name makes the server fail), the break action still offers the stored one. */
    @Test
    public void failedBreakSyncKeepsTheStoredBreakTypes() throws Exception {
        // The seeded in punch puts the break action on screen, whose type text breakShown reads.
        PunchDriver.seedPunch(server.tenant(), "in");
        MainActivity home = PunchDriver.home(server);
        // waitFor's boolean is asserted, so a timed-out wait fails here instead of passing
        // silently.
        assertTrue(AppDriver.waitFor(() -> "Lunch".equals(breakShown(home))));

        // A break type with no fields set is added only after the first screen has loaded the
        // valid types, so only the next load meets it.
        server.tenant().breakTypes.add(new Model.BreakType());
        // A second MainActivity built from the first one's intent acts as the next start.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup().get();
        AppDriver.settle();
        assertTrue(AppDriver.waitFor(() -> "Lunch".equals(breakShown(again))));
    }

    /** The break type the punch screen's break action shows, once it shows. */
    private static String breakShown(MainActivity home) {
        // Gives null until the punch screen exists and has a view; waitFor keeps calling it until
        // then.
        if (PunchDriver.punchScreen(home) == null || PunchDriver.punchScreen(home).getView() == null) {
            return null;
        }
        TextView type = PunchDriver.punchScreen(home).getView().findViewById(ViewIds.break_type);
        // Also gives null while the break type view is not in the layout.
        return type == null ? null : type.getText().toString();
    }

    /**
     * Maps a break type uri to its name by a linear scan of the tenant's types; an unmatched uri
     * gives null.
     */
    private String breakName(String breakTypeUri) {
        for (Model.BreakType type : server.tenant().breakTypes) {
            if (type.uri.equals(breakTypeUri)) {
                return type.name;
            }
        }
        return null;
    }
}
