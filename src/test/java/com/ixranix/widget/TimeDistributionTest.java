/*
 * Robolectric tests that drive the widget timesheet's time distribution screens against the stub
 * server held by the rule. The static helpers do three jobs: they swap the user's in/out widget
 * for the allocation widget, write entries straight into the stub tenant's timesheet, and open a
 * day either by pushing its overview fragment or by tapping its card row. The UI tests read view
 * texts in layout order and check what the tenant holds after Back. Two tests skip the UI and call
 * the sort comparator and the distributed-type utility directly on hand-built transfer objects.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import settingssort.TimeEntryDetailsComparator;

/** A day of the widget timesheet's time distribution shows its hours by project and sorts them (longest first). */
@RunWith(RobolectricTestRunner.class)
public class TimeDistributionTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh rule and
     * server. The static helpers receive that server as a parameter.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Ellen's timesheet shows the time distribution widget in place of the in/out one. */
    static WidgetPlatformTimesheetFragment openTimesheet(AppDriver.Server server) throws Exception {
        stubserver.Model.User ellen = server.tenant().userByLoginName("ellen");
        // replaceAll swaps the in-out entry in place and keeps its position in the list. If the
        // user has no in-out widget, the list is unchanged and the allocation widget is never
        // added.
        ellen.widgets.replaceAll(w -> w.equals("in-out-time-entry") ? "allocation-entry" : w);
        // Map.put replaces any policy list already stored under this key, so only the
        // projects-and-tasks grant is in force.
        ellen.widgetPolicies.put("allocation-entry", java.util.List.of("projects-and-tasks:allow-projects-and-tasks"));
        return WidgetDriver.openTimesheet(server);
    }

    /** The card's day row opens the day as its ViewHolderClickListener does: over the timesheet. */
    static TimeDistributionDayOverviewFragment openDay(MainActivity screen, LocalDate date) throws Exception {
        // The month comes from getMonthValue, which counts 1 through 12. Date1 gets the same
        // numbering.
        Date1 day = new Date1();
        day.year = date.getYear();
        day.month = date.getMonthValue();
        day.day = date.getDayOfMonth();
        FragmentTransaction transaction = screen.getSupportFragmentManager().beginTransaction();
        // The timesheet is hidden, not replaced, so it stays added under its tag and shows again
        // when the day is popped.
        transaction.hide(screen.getSupportFragmentManager().findFragmentByTag(WidgetPlatformTimesheetFragment.TAG));
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                TimeDistributionDayOverviewFragment.newInstance(day, null), TimeDistributionDayOverviewFragment.TAG);
        // The back-stack entry lets a later onBackPressed pop the day and return to the timesheet.
        transaction.addToBackStack(TimeDistributionDayOverviewFragment.TAG);
        transaction.commit();
        // FragmentTransaction.commit only schedules the change, so the helper settles before
        // looking up the shown fragment.
        AppDriver.settle();
        return AppDriver.shown(screen, TimeDistributionDayOverviewFragment.class);
    }

    /** The day at the given place of the card's day rows, opened by tapping its row. */
    static TimeDistributionDayOverviewFragment tapDay(WidgetPlatformTimesheetFragment timesheet, int place) throws Exception {
        androidx.recyclerview.widget.RecyclerView days = timesheet.getView().findViewById(ViewIds.time_distribution_overview_days_recycleview);
        // findViewHolderForAdapterPosition returns null until that position is bound and laid out,
        // so the helper waits before tapping it.
        assertTrue(AppDriver.waitFor(() -> days.findViewHolderForAdapterPosition(place) != null));
        // Tapping the item view runs the row's own click listener, not the transaction that
        // openDay builds.
        com.ixranix.approvals.ManagerDriver.tap(days.findViewHolderForAdapterPosition(place).itemView);
        return AppDriver.shown((MainActivity) timesheet.requireActivity(), TimeDistributionDayOverviewFragment.class);
    }

    /** Types the hours into the row of the given project, as a user does, and presses Back with the field still focused. */
    static void typeHoursAndGoBack(TimeDistributionDayOverviewFragment day, String project, String typed) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = day.getView().findViewById(ViewIds.time_distribution_time_entry_recyclerview);
        // withText finds the view that shows the project label, and findContainingItemView climbs
        // from it to the list's direct child row. The decimal hours field is then looked up inside
        // that row.
        EditText hours = rows.findContainingItemView(AppDriver.withText(rows, project)).findViewById(ViewIds.time_entry_decimal_time);
        // Focus is taken before typing so that Back happens with the field still focused, which is
        // the case under test.
        hours.requestFocus();
        hours.setText(typed);
        AppDriver.settle();
        day.requireActivity().onBackPressed();
    }

    /** An entry of the given hours on the given project, as the widget keeps one (its ancestry and allocation type). */
    static void seedEntry(AppDriver.Server server, LocalDate date, stubserver.Model.Allocation project, String hours) {
        // The timesheet is looked up or created by user and date, so entries for days of one
        // period land on the same sheet.
        stubserver.Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(server.tenant().userByLoginName("ellen").uri, date);
        stubserver.Model.TimeEntry entry = new stubserver.Model.TimeEntry();
        entry.uri = server.tenant().newUri("time-entry");
        entry.timesheetUri = sheet.uri;
        entry.date = date;
        // BigDecimal built from a string keeps its scale: "2.00" has scale 2, and "3.25" has scale
        // 2.
        entry.hours = new java.math.BigDecimal(hours);
        com.fasterxml.jackson.databind.node.ObjectNode attributes = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
        // The attributes come out as
        // {"ancestry":{"project":{"uri":…,"displayText":…}},"timeAllocationTypeUris":["urn:ixnerex:time-allocation-type:project"]}.
        attributes.putObject("ancestry").putObject("project").put("uri", project.uri).put("displayText", project.name);
        attributes.putArray("timeAllocationTypeUris").add("urn:ixnerex:time-allocation-type:project");
        entry.attributes = attributes;
        sheet.entries.add(entry);
    }

    /** On a phone tall enough to show both entry rows, each with its 48dp details opener. */
    @Test
    @Config(qualifiers = "h700dp")
    public void aDayShowsItsHoursByProjectAndSortsThem() throws Exception {
        // Uses the first day of the period that contains the tenant's today.
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        stubserver.Model.Allocation first = server.tenant().projects.get(0);
        stubserver.Model.Allocation second = server.tenant().projects.get(1);
        // With 2.00 on the first project and 5.00 on the second, the default order (first before
        // second) and the duration-descending order (second before first) differ. This lets the
        // sort be seen.
        seedEntry(server, monday, first, "2.00");
        seedEntry(server, monday, second, "5.00");
        WidgetPlatformTimesheetFragment timesheet = openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // The test waits for the status text before touching the card, as its sign that the
        // timesheet has loaded.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        androidx.recyclerview.widget.RecyclerView days = timesheet.getView().findViewById(ViewIds.time_distribution_overview_days_recycleview);
        assertTrue(AppDriver.waitFor(() -> days.getChildCount() > 0));
        AppDriver.settle();
        // Every adapter item must have a laid-out child. The h700dp qualifier gives enough height
        // for that.
        assertEquals("days laid out", days.getAdapter().getItemCount(), days.getChildCount());
        TimeDistributionDayOverviewFragment day = openDay(screen, monday);
        // Texts come in view order, and each hours value directly follows its project label. That
        // is why the hours checks read the text at indexOf(label) + 1.
        List<String> texts = AppDriver.texts(day.getView().findViewById(ViewIds.time_distribution_time_entry_recyclerview));
        assertTrue(texts.toString(), texts.indexOf("Project: " + first.name) >= 0
                && texts.indexOf("Project: " + first.name) < texts.indexOf("Project: " + second.name));
        assertEquals("2.00", texts.get(texts.indexOf("Project: " + first.name) + 1));
        assertEquals("5.00", texts.get(texts.indexOf("Project: " + second.name) + 1));
        // The day's total is 2.00 + 5.00 = 7.00.
        assertTrue(AppDriver.texts(day.getView()).contains("7.00 hrs"));

        // The sort action is chosen from the activity's options menu, sent as an options-panel
        // item selection.
        RoboMenu menu = TimesheetSubmitTest.optionsMenu(screen);
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(ViewIds.action_sort));
        AppDriver.settle();
        android.view.View option = AppDriver.withText(screen.getWindow().getDecorView(), "Duration Descending");
        // The option's label may not be clickable itself, so the loop climbs parents until one has
        // a click listener.
        while (!option.hasOnClickListeners()) {
            option = (android.view.View) option.getParent();
        }
        option.performClick();
        AppDriver.settle();
        List<String> sorted = AppDriver.texts(day.getView().findViewById(ViewIds.time_distribution_time_entry_recyclerview));
        // The day must still be showing after the sort dialog closes.
        assertTrue(day.isVisible());
        assertTrue(AppDriver.texts(day.getView()).contains("Sorted by Duration Descending"));
        // After sorting by duration descending, the 5.00 row must come before the 2.00 row.
        assertTrue(sorted.toString(), sorted.indexOf("Project: " + second.name) >= 0
                && sorted.indexOf("Project: " + second.name) < sorted.indexOf("Project: " + first.name));
    }

    /** The day's Add opens the hours form; hours typed there and added reach the tenant. */
    @Test
    public void hoursAddedFromTheDaysFormReachTheTimesheet() throws Exception {
        // The third day of the period, two days after its start.
        LocalDate wednesday = server.tenant().periodContaining(server.tenant().today()).start.plusDays(2);
        WidgetPlatformTimesheetFragment timesheet = openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // Entries already on that date are counted first, so the check can demand exactly one
        // more, whatever the tenant held before.
        stubserver.Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(server.tenant().userByLoginName("ellen").uri, wednesday);
        long seeded = sheet.entries.stream().filter(e -> wednesday.equals(e.date)).count();
        TimeDistributionDayOverviewFragment day = openDay(screen, wednesday);
        // The day's Add button opens the add-entry form fragment.
        day.getView().findViewById(ViewIds.time_distribution_add_time_entry).performClick();
        AppDriver.settle();
        TimeDistributionAddTimeEntryFragment form = AppDriver.shown(screen, TimeDistributionAddTimeEntryFragment.class);
        EditText hours = form.getView().findViewById(ViewIds.time_entry_decimal_time_entry);
        hours.requestFocus();
        hours.setText("2.5");
        AppDriver.settle();
        // The form is saved through the options menu's save item.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.timesheet_time_entry_save));
        AppDriver.settle();
        // The day's total shows the typed 2.5 as "2.50 hrs" before the user leaves the day.
        assertTrue(AppDriver.texts(day.getView()).toString(), AppDriver.texts(day.getView()).contains("2.50 hrs"));
        // The tenant is checked only after Back leaves the day.
        screen.onBackPressed();
        // Polls until exactly one new entry appears on that date.
        assertTrue(AppDriver.waitFor(() -> sheet.entries.stream().filter(e -> wednesday.equals(e.date)).count() == seeded + 1));
        // BigDecimal.equals compares scale as well as value, so the stored hours must be 2.50 at
        // scale 2; 2.5 at scale 1 would not match.
        assertTrue(sheet.entries.stream().anyMatch(e -> wednesday.equals(e.date) && new java.math.BigDecimal("2.50").equals(e.hours)));
    }

    /** Sorting by client, an entry with several clients meets one whose single client has no name: the nameless one sorts first. */
    @Test
    public void aClientWithoutANameSortsFirstBesideSeveralClients() {
        TimeEntryDetails several = new TimeEntryDetails();
        TimeEntryDetails unnamed = new TimeEntryDetails();
        // Both entries get the same project uri and client uri, so only their client lists can
        // separate them.
        for (TimeEntryDetails entry : List.of(several, unnamed)) {
            entry.metadataContainer = new MetadataContainer();
            entry.metadataContainer.project = new ProjectReference1();
            entry.metadataContainer.project.uri = "urn:project";
            entry.metadataContainer.client = new ClientReference1();
            entry.metadataContainer.client.uri = "urn:client";
        }
        // Only this entry gets a clients list: two clients, both named Acme. The other entry keeps
        // its single client with no display text.
        several.metadataContainer.clients = List.of(new ClientReference1(), new ClientReference1());
        several.metadataContainer.clients.forEach(c -> c.displayText = "Acme");
        // The comparator sorts by the "client" key; its last argument is null.
        TimeEntryDetailsComparator byClient = new TimeEntryDetailsComparator("client", new TimeEntryUtil(), null);
        // The pair is checked in both orders, so the result must be consistent in both directions.
        assertTrue(byClient.compare(unnamed, several) < 0 && byClient.compare(several, unnamed) > 0);
    }

    /** With the allocation widget's comments policy on, a day's entry shows its comments. */
    @Test
    public void anEntryShowsItsCommentsWhereTheAllocationPolicyAllowsThem() throws Exception {
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        seedEntry(server, monday, server.tenant().projects.get(0), "2.00");
        stubserver.Model.User ellen = server.tenant().userByLoginName("ellen");
        stubserver.Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(ellen.uri, monday);
        ((com.fasterxml.jackson.databind.node.ObjectNode) sheet.entries.get(sheet.entries.size() - 1).attributes).putArray("customMetadata").addObject()
                .put("keyUri", "urn:ixnerex:time-entry-metadata-key:comments").putObject("value").put("text", "Met the client");
        // The setup is done inline rather than through openTimesheet, because this policy list
        // also grants time-entry comments.
        ellen.widgets.replaceAll(w -> w.equals("in-out-time-entry") ? "allocation-entry" : w);
        ellen.widgetPolicies.put("allocation-entry", List.of("projects-and-tasks:allow-projects-and-tasks",
                "time-entry-comments:allow-time-entry-comments"));
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        TimeDistributionDayOverviewFragment day = openDay(screen, monday);
        // The wait's result is ignored. The assertion below repeats the check and prints the texts
        // if it fails.
        AppDriver.waitFor(() -> AppDriver.texts(day.getView()).contains("Comments: Met the client"));
        assertTrue(AppDriver.texts(day.getView()).toString(), AppDriver.texts(day.getView()).contains("Comments: Met the client"));
    }

    /** From the card's Saturday row: the week's entries are offered as suggestions, and a tapped one becomes a row whose hours Back saves, the field still focused. */
    @Test
    @Config(qualifiers = "h700dp")
    public void aTappedSuggestionsRowIsSaved() throws Exception {
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        List<stubserver.Model.Allocation> projects = server.tenant().projects;
        // Entries are seeded on the second, third and sixth days of the period, each on a
        // different project. The three projects can then come back as suggestions.
        seedEntry(server, monday.plusDays(1), projects.get(1), "3.25");
        seedEntry(server, monday.plusDays(2), projects.get(2), "2.00");
        seedEntry(server, monday.plusDays(5), projects.get(0), "1.75");
        WidgetPlatformTimesheetFragment timesheet = openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // Position 5 is the card's sixth row, which is taken to be the day at start + 5 where the
        // 1.75 entry sits.
        TimeDistributionDayOverviewFragment day = tapDay(timesheet, 5);
        android.view.View suggestions = day.getView().findViewById(ViewIds.time_distribution_suggestions_recyclerview);
        List<String> offered = AppDriver.texts(suggestions);
        // All three seeded projects must appear as suggestions, including the one already on this
        // day.
        assertTrue(offered.toString(), AppDriver.texts(day.getView()).contains("Suggestions") && offered.contains("Project: Internal")
                && offered.contains("Project: Mobile App") && offered.contains("Project: Website Redesign"));
        // Tapping the Internal suggestion adds a row for it to the day, and the next line types
        // that row's hours.
        com.ixranix.approvals.ManagerDriver.tap(AppDriver.withText(suggestions, "Project: Internal"));
        typeHoursAndGoBack(day, "Project: Internal", "0.50");
        stubserver.Model.Timesheet sheet = server.tenant().getOrCreateTimesheet(server.tenant().userByLoginName("ellen").uri, monday);
        // The sixth day must end with two entries: the seeded one and the saved suggestion.
        assertTrue(AppDriver.waitFor(() -> sheet.entries.stream().filter(e -> monday.plusDays(5).equals(e.date)).count() == 2));
        // TreeMap orders the names, so the map's toString is stable whatever order the entries are
        // stored in.
        java.util.Map<String, java.math.BigDecimal> saturday = new java.util.TreeMap<>();
        sheet.entries.stream().filter(e -> monday.plusDays(5).equals(e.date))
                .forEach(e -> saturday.put(server.tenant().allocation(stubserver.BillingSummary.uriOf(e, "project", "ancestry", "project", "uri")).name,
                        e.hours.setScale(2)));
        // The seeded 1.75 stays, and the typed 0.50 is on Internal.
        assertEquals("{Internal=0.50, Website Redesign=1.75}", saturday.toString());
    }

    /** An entry with no custom metadata takes the distributed time type whose project member is its ancestry project. */
    @Test
    public void anEntryWithoutCustomMetadataTakesTheTypeOfItsAncestryProject() {
        com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary summary = new com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary();
        summary.customData = new com.ixnerex.ngmobileservicelib.widget.data.tos.CustomData();
        com.ixnerex.ngmobileservicelib.widget.data.tos.Procedure procedure = new com.ixnerex.ngmobileservicelib.widget.data.tos.Procedure();
        // The procedure links the "project" slug to the project metadata key. The member below
        // carries the same slug.
        procedure.slug = "project";
        procedure.keyUri = "urn:ixnerex:time-entry-metadata-key:project";
        summary.customData.procedure = new java.util.ArrayList<>(List.of(procedure));
        com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2 member = new com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2();
        member.slug = "project";
        member.uri = "urn:project";
        com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2 billable = new com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2();
        // The billable type's collection holds one member, and that member's uri matches the
        // entry's ancestry project.
        billable.collection = new java.util.ArrayList<>(List.of(member));
        // The entry has no metadata container and no custom metadata; only its ancestry project is
        // set.
        TimeEntryDetails entry = new TimeEntryDetails();
        entry.ancestry = new com.ixnerex.ngmobileservicelib.widget.data.tos.Ancestry();
        entry.ancestry.project = new ProjectReference1();
        entry.ancestry.project.uri = "urn:project";
        com.ixranix.widget.timedistribution.util.TimeDistributionUtil.applyDistributedTimeTypes(
                new java.util.ArrayList<>(List.of(entry)), new java.util.ArrayList<>(List.of(billable)), summary);
        // The check uses reference equality: the utility must create the container and store the
        // very billable object as its type.
        assertTrue(entry.metadataContainer != null && entry.metadataContainer.distributedTimeType == billable);
    }
}
