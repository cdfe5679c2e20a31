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

/** Job 41: ellen picks today's work location on the daily-fields widget; leaving the day saves it on her timesheet. */
@RunWith(RobolectricTestRunner.class)
public class DailyFieldsWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void pickedWorkLocationIsSavedAsTheDaysField() throws Exception {
        Tenant tenant = server.tenant();
        Model.ExtensionField location = new Model.ExtensionField();
        location.uri = "urn:ixnerex:object-extension-definition:work-location";
        location.name = "Work location";
        location.typeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-json";
        tenant.timeEntryFields.add(location);
        DailyFields.Place harbour = new DailyFields.Place();
        harbour.placeId = "place-harbour";
        harbour.name = "Harbour depot";
        harbour.streetNumber = "12";
        harbour.route = "Quay Street";
        harbour.locality = "Portsmouth";
        harbour.postalCode = "PO1 3AX";
        harbour.country = "United Kingdom";
        tenant.places.add(harbour);
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("daily-fields");

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Daily fields")));
        View card = AppDriver.withText(timesheet.getView(), "Daily fields");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        AppDriver.settle();
        MiviRexDayOverviewFragment day = AppDriver.shown(home, MiviRexDayOverviewFragment.class);
        assertTrue(AppDriver.waitFor(() -> ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildCount() > 0));
        ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildAt(0).performClick();
        AppDriver.settle();

        AutoCompletePlaceSearchFragment search = AppDriver.shown(home, AutoCompletePlaceSearchFragment.class);
        ((SearchView) search.getView().findViewById(ViewIds.search_view)).setQuery("harbour", true);
        RecyclerView results = search.getView().findViewById(ViewIds.autoComplete_search_recyclerview);
        assertTrue(AppDriver.waitFor(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0));
        View first = results.getChildAt(0);
        while (!first.hasOnClickListeners() && first instanceof ViewGroup) {
            first = ((ViewGroup) first).getChildAt(0);
        }
        first.performClick();
        AppDriver.settle();
        AppDriver.shown(home, MiviRexDayOverviewFragment.class);

        home.getOnBackPressedDispatcher().onBackPressed();

        Model.Timesheet thisWeek = tenant.timesheetFor(ellen.uri, tenant.today());
        assertTrue(AppDriver.waitFor(() -> thisWeek.entries.stream().anyMatch(e -> e.attributes != null
                && e.attributes.path("extensionFieldValues").toString().contains("place-harbour"))));
        Model.TimeEntry entry = thisWeek.entries.stream()
                .filter(e -> e.attributes != null && e.attributes.path("extensionFieldValues").toString().contains("place-harbour"))
                .findFirst().orElse(null);
        assertNotNull(entry);
        assertEquals(tenant.today(), entry.date);
        assertEquals(location.uri, entry.attributes.path("extensionFieldValues").get(0).path("definition").path("uri").asText());
    }

    /** A search no place of the tenant matches says so in place of a list. */
    @Test
    public void placeSearchWithoutMatchSaysNoMatchingAddress() throws Exception {
        Tenant tenant = server.tenant();
        Model.ExtensionField location = new Model.ExtensionField();
        location.uri = "urn:ixnerex:object-extension-definition:work-location";
        location.name = "Work location";
        location.typeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-json";
        tenant.timeEntryFields.add(location);
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("daily-fields");

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Daily fields")));
        View card = AppDriver.withText(timesheet.getView(), "Daily fields");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        AppDriver.settle();
        MiviRexDayOverviewFragment day = AppDriver.shown(home, MiviRexDayOverviewFragment.class);
        assertTrue(AppDriver.waitFor(() -> ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildCount() > 0));
        ((ViewGroup) day.getView().findViewById(ViewIds.daily_fields_day_oef_layout)).getChildAt(0).performClick();
        AppDriver.settle();
        AutoCompletePlaceSearchFragment search = AppDriver.shown(home, AutoCompletePlaceSearchFragment.class);

        ((SearchView) search.getView().findViewById(ViewIds.search_view)).setQuery("atlantis", true);

        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("No matching address")));
    }
}
