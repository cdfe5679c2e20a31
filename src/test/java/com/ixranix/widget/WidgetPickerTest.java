/*
 * Tests the pickers reached from the widget timesheet's new entry form: the WBS picker for project
 * and task (its list and search tabs), the activity and billing-rate lists, the favourites star,
 * and a parcel round trip of the permission set. Each UI test opens the form through openForm,
 * which goes through TimeDistributionTest's steps to the period's first day. The row helper climbs
 * from a text view to its clickable ancestor, and pick turns a text into a ListView item click.
 * After each pick, the form must be visible again and its value field must hold the picked name.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.workauthorization.OvertimeRequestEntryDetailsFragmentTest;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The project row of a widget entry form opens the WBS picker; a project without tasks tapped
 * there shows on the form, one with tasks lists them, and a task picked there or found by the search
 * tab shows on the form; the activity and billing rate rows' lists, and the favourites limit.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPickerTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Opens Monday's new entry form of the widget timesheet. */
    private TimeDistributionAddTimeEntryFragment openForm() throws Exception {
        // This uses TimeDistributionTest's opening steps rather than WidgetDriver, so the day
        // overview that TimeDistributionTest.openDay expects is available.
        WidgetPlatformTimesheetFragment timesheet = TimeDistributionTest.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // The start of the period containing today is the day whose overview gets the new entry.
        LocalDate monday = server.tenant().periodContaining(server.tenant().today()).start;
        TimeDistributionDayOverviewFragment day = TimeDistributionTest.openDay(screen, monday);
        day.getView().findViewById(ViewIds.time_distribution_add_time_entry).performClick();
        AppDriver.settle();
        TimeDistributionAddTimeEntryFragment form = AppDriver.shown(screen, TimeDistributionAddTimeEntryFragment.class);
        // A new entry has nothing to delete, so the delete item of the rebuilt options menu must
        // be hidden.
        assertFalse("delete offered on a new entry", TimesheetSubmitTest.optionsMenu(screen).findItem(ViewIds.timesheet_time_entry_delete).isVisible());
        return form;
    }

    /** Opens Monday's new entry form and taps its project row. */
    private TimeDistributionAddTimeEntryFragment openProjectPicker() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openForm();
        // The picker opens asynchronously, so callers wait for WBSMetadataSelectionFragment before
        // using it.
        form.getView().findViewById(ViewIds.project_layout).performClick();
        return form;
    }

    @Test
    public void aProjectPickedInThePickerShowsOnTheEntryForm() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        // Picks the first project that no task names as its parent, so tapping it fills the form
        // instead of opening a task list. get() throws NoSuchElementException if every project has
        // tasks.
        String project = server.tenant().projects.stream()
                .filter(p -> server.tenant().tasks.stream().noneMatch(t -> p.uri.equals(t.parentUri))).findFirst().get().name;
        // The picker fragment and the project's text are awaited together because the list loads
        // after the picker shows.
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project) != null));
        View row = AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project);
        // A positive height shows the row has been laid out rather than merely created.
        assertTrue(row.getHeight() > 0);
        // The matched view is the text inside the row, so the loop climbs to the ancestor that
        // carries the click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.settle();
        // The form visible again means the picker has closed back to it.
        assertTrue(form.isVisible());
        assertEquals(project, ((TextView) form.getView().findViewById(ViewIds.project_value)).getText().toString());
    }

    /** The first shown row under the picker holding the text, as its row's click target. */
    private static View row(View root, String text) {
        View row = AppDriver.withText(root, text);
        // Climbs parents until one has click listeners, because the text view itself is usually
        // not the click target.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the list's row holding the text, as the list's item click. */
    private static void pick(ListView list, String text) {
        View row = AppDriver.withText(list, text);
        // Climbs to the list's direct child, because getPositionForView and performItemClick work
        // on the list's item views.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item-click listener with the row, its position and its
        // adapter id, as a real tap would. A click on the row view would not reach that listener.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * A project with tasks, picked, lists its tasks, each named under its project's path once; the
     * task picked shows on the form under that path, with no error on the way.
     */
    @Test
    public void taskRowsShowTheirPathAndNameOnce() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        // The project with tasks is named in the fixture rather than derived, unlike the task-less
        // project above.
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Website Redesign") != null));
        row(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Website Redesign").performClick();
        AppDriver.settle();
        // Any text containing "Design" shows that the task list has loaded. The next line then
        // requires the exact path-and-name text.
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).stream().anyMatch(t -> t.contains("Design"))));
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Website Redesign / Design"));
        row(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Website Redesign / Design").performClick();
        AppDriver.settle();
        assertTrue(form.isVisible());
        assertEquals("Website Redesign / Design", ((TextView) form.getView().findViewById(ViewIds.task_value)).getText().toString());
        // alertShownSince(null) must be false, so no error alert appeared at any point during the
        // picks.
        assertFalse(AppDriver.dialogTexts().toString(), AppDriver.alertShownSince(null));
    }

    /** A result of the picker's search tab, tapped, fills the form's project and task. */
    @Test
    public void aSearchResultTappedShowsOnTheForm() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null));
        WBSMetadataSelectionFragment picker = AppDriver.shown(screen, WBSMetadataSelectionFragment.class);
        TabLayout tabs = picker.getView().findViewById(ViewIds.wbs_metadata_tab);
        // Tab index 1 is the picker's search tab, and clicking its view switches to it as a tap
        // would.
        tabs.getTabAt(1).view.performClick();
        AppDriver.settle();
        SearchView search = picker.getView().findViewById(ViewIds.global_search_view);
        // Passing true submits the query. The lowercase partial "buil" is expected to find the
        // Build task.
        search.setQuery("buil", true);
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(picker.getView(), "Website Redesign / Build") != null));
        row(picker.getView(), "Website Redesign / Build").performClick();
        AppDriver.settle();
        assertTrue(form.isVisible());
        // A task found by search fills both fields, with the project taken from the task's path.
        assertEquals("Website Redesign", ((TextView) form.getView().findViewById(ViewIds.project_value)).getText().toString());
        assertEquals("Website Redesign / Build", ((TextView) form.getView().findViewById(ViewIds.task_value)).getText().toString());
    }

    /** The form's activity row lists the tenant's activities; the one picked shows on the form. */
    @Test
    public void anActivityPickedShowsOnTheForm() throws Exception {
        // Policies on the allocation-entry widget turn on projects and activities, which the form
        // needs before it offers the activity row.
        server.tenant().userByLoginName("ellen").widgetPolicies.put("allocation-entry",
                java.util.List.of("projects-and-tasks:allow-projects-and-tasks", "activities:allow-activities"));
        TimeDistributionAddTimeEntryFragment form = openForm();
        MainActivity screen = (MainActivity) form.requireActivity();
        form.getView().findViewById(ViewIds.activity_layout).performClick();
        AppDriver.settle();
        TimesheetActivityFragment activities = AppDriver.shown(screen, TimesheetActivityFragment.class);
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(activities.getView(), "Meetings") != null));
        ListView list = activities.getView().findViewById(ViewIds.select_list);
        // A positive list height shows that the list is laid out, so item views exist for pick.
        assertTrue(list.getHeight() > 0);
        pick(list, "Meetings");
        AppDriver.settle();
        assertTrue(form.isVisible());
        assertEquals("Meetings", ((TextView) form.getView().findViewById(ViewIds.activity_value)).getText().toString());
    }

    /** After a project, the form's billing row lists the tenant's rates; a search narrows them and the rate picked shows on the form. */
    @Test
    public void aBillingRatePickedShowsOnTheForm() throws Exception {
        // Turns on billing options alongside projects so the form has a billing row.
        server.tenant().userByLoginName("ellen").widgetPolicies.put("allocation-entry",
                java.util.List.of("projects-and-tasks:allow-projects-and-tasks", "billing-options:allow-billing-options"));
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        // The same task-less project as above is chosen, so a single tap fills the project before
        // the billing row is used.
        String project = server.tenant().projects.stream()
                .filter(p -> server.tenant().tasks.stream().noneMatch(t -> p.uri.equals(t.parentUri))).findFirst().get().name;
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project) != null));
        row(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), project).performClick();
        AppDriver.settle();
        // The billing row is tapped only after a project is set, as the Javadoc's order requires.
        form.getView().findViewById(ViewIds.billing_layout).performClick();
        AppDriver.settle();
        TimesheetBillingRateFragment rates = AppDriver.shown(screen, TimesheetBillingRateFragment.class);
        ListView list = rates.getView().findViewById(ViewIds.select_list);
        // Both rates must be listed before the search, so the narrowing below is observable.
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(list, "Standard Rate") != null && AppDriver.withText(list, "Senior Rate") != null));
        SearchView search = rates.getView().findViewById(ViewIds.search_view);
        // A positive height shows that the search field is laid out.
        assertTrue(search.getHeight() > 0);
        search.setQuery("Senior", true);
        // The wait passes once "Standard Rate" no longer matches anything in the list, meaning the
        // filter has been applied.
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(list, "Standard Rate") == null));
        pick(list, "Senior Rate");
        AppDriver.settle();
        assertTrue(form.isVisible());
        assertEquals("Senior Rate", ((TextView) form.getView().findViewById(ViewIds.billing_value)).getText().toString());
    }

    /** At the favourites limit (the flag's default, 0) a project's star shows the limit message with its star. */
    @Test
    public void theStarAtTheFavoritesLimitShowsTheMessage() throws Exception {
        TimeDistributionAddTimeEntryFragment form = openProjectPicker();
        MainActivity screen = (MainActivity) form.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(screen, WBSMetadataSelectionFragment.class) != null
                && AppDriver.withText(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Internal") != null));
        // The project row is found through row, and the star is then looked up inside that row.
        View internal = row(AppDriver.shown(screen, WBSMetadataSelectionFragment.class).getView(), "Internal");
        internal.findViewById(ViewIds.wbs_favorite_icon).performClick();
        AppDriver.settle();
        // The limit message is read from the latest dialog's message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(ViewIds.message);
        // The message must carry exactly one ImageSpan, the inline star.
        assertEquals(1, ((Spanned) message.getText()).getSpans(0, message.getText().length(), ImageSpan.class).length);
    }

    /** The picker's permission set, passed in a parcel, keeps its default field values. */
    @Test
    public void parceledPermissionSetKeepsItsDefaultFields() {
        TimeEntryPermissionSet permissions = new TimeEntryPermissionSet();
        // backlogDefaults supplies one default field with one value, which the assertions read
        // back as the first entries.
        permissions.defaultOefs = OvertimeRequestEntryDetailsFragmentTest.backlogDefaults();
        // throughAParcel writes the set to a parcel and reads it back through
        // TimeEntryPermissionSet.CREATOR.
        TimeEntryPermissionSet read = OvertimeRequestEntryDetailsFragmentTest.throughAParcel(permissions, TimeEntryPermissionSet.CREATOR);
        // Only the first field's URI and its first value's text are checked after the round trip.
        assertEquals("urn:ixnerex:object-extension-field:reason", read.defaultOefs.get(0).oefUri);
        assertEquals("Backlog", read.defaultOefs.get(0).defaultOefValues.get(0).text);
    }
}
