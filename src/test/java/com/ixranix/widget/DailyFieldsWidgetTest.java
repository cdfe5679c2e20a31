/*
 * Tests the daily-fields widget's work-location field, which is a place search over the stub
 * tenant's places. openWorkLocationSearch sets up the tenant and opens the search screen. Each
 * test then types a query. A matching place is picked, and leaving the day must store it on a time
 * entry dated today; a query that matches nothing must show a no-match text. Results are read from
 * the entry's extensionFieldValues JSON.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.DailyFields;
import stubserver.Model;
import stubserver.Tenant;

/** Ellen picks today's work location on the daily-fields widget; leaving the day saves it on her timesheet. */
@RunWith(RobolectricTestRunner.class)
public class DailyFieldsWidgetTest {

    /**
     * The uri of the work-location extension field; the saved value must name it as its
     * definition.
     */
    private static final String WORK_LOCATION = "urn:ixnerex:object-extension-definition:work-location";

    /**
     * A fresh stub server for each test, so the field and place added here do not stay.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void pickedWorkLocationIsSavedAsTheDaysField() throws Exception {
        Tenant tenant = server.tenant();
        // A full address record the tenant's place search can return for the query harbour.
        DailyFields.Place harbour = new DailyFields.Place();
        harbour.placeId = "place-harbour";
        harbour.name = "Harbour depot";
        harbour.streetNumber = "12";
        harbour.route = "Quay Street";
        harbour.locality = "Portsmouth";
        harbour.postalCode = "PO1 3AX";
        harbour.country = "United Kingdom";
        tenant.places.add(harbour);
        AutoCompletePlaceSearchFragment search = openWorkLocationSearch();
        FragmentActivity home = search.requireActivity();
        Model.User ellen = tenant.userByLoginName("ellen");
        ((SearchView) search.getView().findViewById(ViewIds.search_view)).setQuery("harbour", true);
        RecyclerView results = search.getView().findViewById(ViewIds.autoComplete_search_recyclerview);
        // Waits until the adapter has results and the list has laid out at least one row view.
        assertTrue(AppDriver.waitFor(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0));
        View first = results.getChildAt(0);
        // Descends from the row to its first view with a click listener; the row itself may not
        // take clicks.
        while (!first.hasOnClickListeners() && first instanceof ViewGroup) {
            first = ((ViewGroup) first).getChildAt(0);
        }
        first.performClick();
        AppDriver.settle();
        // Picking a place returns to the day overview.
        AppDriver.shown(home, MiviRexDayOverviewFragment.class);

        // Leaving the day is what saves its fields to the server.
        home.getOnBackPressedDispatcher().onBackPressed();

        Model.Timesheet thisWeek = tenant.timesheetFor(ellen.uri, tenant.today());
        // Waits for an entry whose extension values carry the picked place's id.
        assertTrue(AppDriver.waitFor(() -> thisWeek.entries.stream().anyMatch(e -> e.attributes != null
                && e.attributes.path("extensionFieldValues").toString().contains("place-harbour"))));
        Model.TimeEntry entry = thisWeek.entries.stream()
                .filter(e -> e.attributes != null && e.attributes.path("extensionFieldValues").toString().contains("place-harbour"))
                .findFirst().orElse(null);
        assertNotNull(entry);
        // The value is saved on an entry dated today.
        assertEquals(tenant.today(), entry.date);
        // The first extension value on that entry is the work-location field.
        assertEquals(WORK_LOCATION, entry.attributes.path("extensionFieldValues").get(0).path("definition").path("uri").asText());
    }

    /** A search no place of the tenant matches says so in place of a list. */
    @Test
    public void placeSearchWithoutMatchSaysNoMatchingAddress() throws Exception {
        AutoCompletePlaceSearchFragment search = openWorkLocationSearch();
        FragmentActivity home = search.requireActivity();

        ((SearchView) search.getView().findViewById(ViewIds.search_view)).setQuery("atlantis", true);

        // The no-match text shows once the search has run, so it is waited for.
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("No matching address")));
    }

    /** With a work-location field for time entries and the daily-fields widget alone, opens ellen's
     * widget timesheet, taps the widget's card and the day's first field: its place search. */
    private AutoCompletePlaceSearchFragment openWorkLocationSearch() throws Exception {
        Tenant tenant = server.tenant();
        // A JSON-typed extension field on time entries, which the widget shows as the day's field
        // with a place search.
        Model.ExtensionField location = new Model.ExtensionField();
        location.uri = WORK_LOCATION;
        location.name = "Work location";
        location.typeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-json";
        tenant.timeEntryFields.add(location);
        Model.User ellen = tenant.userByLoginName("ellen");
        // The daily-fields widget alone, so its card is the one tapped below.
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("daily-fields");

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Daily fields")));
        // Starts from the card's title text and climbs to the first ancestor that takes clicks.
        View card = AppDriver.withText(timesheet.getView(), "Daily fields");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        AppDriver.settle();
        MiviRexDayOverviewFragment day = AppDriver.shown(home, MiviRexDayOverviewFragment.class);
        // The day's fields are added after it loads; the first one is the work-location field.
        assertTrue(AppDriver.waitFor(() -> ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildCount() > 0));
        ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildAt(0).performClick();
        AppDriver.settle();
        // The place search opened by tapping that field.
        return AppDriver.shown(home, AutoCompletePlaceSearchFragment.class);
    }
}
