/*
 * Robolectric tests for two cards on ellen's widget timesheet: the pay summary that splits her
 * week's hours by pay code, and the billing summary overview that lists billed hours by project
 * and rate with an amount. Each test clears her widget list with retainAll(List.of()), then adds
 * only the cards it needs. It seeds entries through TimeDistributionTest.seedEntry and, for
 * billing, sets a billing-rate URI on the last entry's attributes. The tests then open the
 * timesheet and compare rendered texts. showBillingSummary turns on the billing card's actions,
 * column policies and flag. openBillingSummary taps the card and returns the overview fragment.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Model;
import stubserver.Tenant;

/**
 * The widget timesheet's pay summary card splits ellen's hours of the week by the tenant's pay codes
 * (overtime past 40); her billing summary (flag pcb-billing-summary-widget on) lists her billed hours by
 * project and billing rate with their amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWidgetTest {

    /**
     * A fresh stub server for each test method.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void cardShowsTheWeeksHoursByPayCode() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        // retainAll with an empty list clears every widget, so only the cards added next are
        // shown.
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("payroll-summary");
        // Both actions are granted; cardStaysHiddenWithoutThePayrollSummaryPermission adds the
        // widget without them.
        ellen.widgetActions.addAll(List.of("canOwnerViewPayrollSummary", "displayPayTotals"));
        // The week's worked days so far (8 hours each, up to yesterday), and enough more for 43 hours.
        java.time.LocalDate monday = tenant.periodContaining(tenant.today()).start;
        // Sums the hours already in the week's sheet, so the seeded entry tops the week up to
        // exactly 43.00; with 16.00 already worked it seeds 27.00.
        java.math.BigDecimal worked = tenant.getOrCreateTimesheet(ellen.uri, monday).entries.stream()
                .map(e -> e.hours).reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
        // The hours go in as a plain decimal string, such as "27.00", never in exponent form.
        TimeDistributionTest.seedEntry(server, monday, tenant.projects.get(0), new java.math.BigDecimal("43.00").subtract(worked).toPlainString());

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        View card = timesheet.getView().findViewById(ViewIds.pay_widget_id);
        // The legend appears only once the pay data has loaded, so its presence is the wait
        // condition.
        assertTrue(AppDriver.waitFor(() -> card.findViewById(ViewIds.pay_widget_legend) != null));

        List<String> totals = AppDriver.texts(card);
        // Label read from the app's string resource, not hard-coded.
        String total = screen.getString(StringResources.total_time);
        assertTrue(totals.toString(), totals.contains(total));
        assertTrue(totals.toString(), totals.contains("43.00 hrs"));
        GridView legend = card.findViewById(ViewIds.pay_widget_legend);
        List<String> rows = new ArrayList<>();
        // Reads each row through the adapter with a null convertView, so every row is counted
        // whether or not the grid has laid it out.
        for (int i = 0; i < legend.getAdapter().getCount(); i++) {
            rows.addAll(AppDriver.texts(legend.getAdapter().getView(i, null, legend)));
        }
        // 43.00 hours split as 40.00 regular and 3.00 overtime, past the 40-hour threshold.
        assertTrue(rows.toString(), rows.containsAll(List.of("Regular", "40.00 hrs", "Overtime", "3.00 hrs")));
    }

    @Test
    public void cardStaysHiddenWithoutThePayrollSummaryPermission() throws Exception {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        // The widget is added without canOwnerViewPayrollSummary or displayPayTotals.
        ellen.widgets.add("payroll-summary");

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Not Submitted")));
        // Extra settle after the status appears, so a late card load would have finished before
        // the absence is asserted.
        AppDriver.settle();

        View card = timesheet.getView().findViewById(ViewIds.pay_widget_id);
        assertTrue(AppDriver.texts(card).toString(), card.findViewById(ViewIds.pay_widget_legend) == null);
        assertTrue(AppDriver.visibleTexts(screen).toString(), !AppDriver.visibleTexts(screen).contains("Regular"));
    }

    @Test
    public void billingSummaryListsTheBilledHoursByProjectAndRate() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        // Turns on the billing summary card, its four columns and its flag.
        showBillingSummary(tenant, ellen);
        Model.Allocation project = tenant.projects.get(0);
        // The second billing rate, the one the amount below is priced at.
        Model.Allocation senior = tenant.billingRates.get(1);
        // 3.00 hours on the period's first day for the first project.
        TimeDistributionTest.seedEntry(server, tenant.periodContaining(tenant.today()).start, project, "3.00");
        // Takes the last entry as the one just seeded; its attributes get the billing-rate URI in
        // the next line.
        Model.Timesheet week = tenant.timesheetFor(ellen.uri, tenant.today());
        ((ObjectNode) week.entries.get(week.entries.size() - 1).attributes).putObject("billingRate").put("uri", senior.uri);

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        BillingSummaryOverviewFragment overview = openBillingSummary(timesheet, screen);
        // $540.00 for 3.00 hours works out to 180.00 an hour at the second billing rate; the
        // amount showing is the wait condition.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(overview.getView()).contains("$540.00")));
        List<String> texts = AppDriver.texts(overview.getView());
        // Rows carry a label prefix before ": name", so only the ending is matched.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(": " + project.name)));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(": " + senior.name)));
        assertTrue(texts.toString(), texts.contains("3.00 Hours"));
    }

    /** A project whose name holds markup characters is listed by that very name. */
    @Test
    public void billingSummaryShowsAProjectNameWithAngleBracketsAsItIs() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        showBillingSummary(tenant, ellen);
        Model.Allocation project = tenant.projects.get(0);
        // &, < and > are used to check the name is shown as literal text, not read as markup.
        project.name = "Support & Care <EMEA>";
        TimeDistributionTest.seedEntry(server, tenant.periodContaining(tenant.today()).start, project, "3.00");
        Model.Timesheet week = tenant.timesheetFor(ellen.uri, tenant.today());
        ((ObjectNode) week.entries.get(week.entries.size() - 1).attributes).putObject("billingRate").put("uri", tenant.billingRates.get(1).uri);

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        BillingSummaryOverviewFragment overview = openBillingSummary(timesheet, (MainActivity) timesheet.requireActivity());
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(overview.getView()).contains("3.00 Hours")));
        List<String> texts = AppDriver.texts(overview.getView());
        // The exact text, with no escaping or dropped brackets.
        assertTrue(texts.toString(), texts.contains("Project: Support & Care <EMEA>"));
    }

    /** Hours typed into a billed entry's row of the day, with the field still focused on Back, are saved and billed. */
    @Test
    @Config(qualifiers = "h700dp")
    public void billingSummaryBillsHoursChangedInTheDay() throws Exception {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        // The in/out card is added next to billing so the day can be edited.
        ellen.widgets.add("in-out-time-entry");
        showBillingSummary(tenant, ellen);
        java.time.LocalDate saturday = tenant.periodContaining(tenant.today()).start.plusDays(5);
        // Seeded at 1.75 so the change to 2.00 can be told apart in the model and the amount.
        TimeDistributionTest.seedEntry(server, saturday, tenant.projects.get(0), "1.75");
        Model.Timesheet week = tenant.timesheetFor(ellen.uri, saturday);
        // Keeps the seeded entry itself; the wait below reads its hours field directly.
        Model.TimeEntry entry = week.entries.get(week.entries.size() - 1);
        ((ObjectNode) entry.attributes).putObject("billingRate").put("uri", tenant.billingRates.get(0).uri);

        // Opened through TimeDistributionTest's helper, which is what tapDay and
        // typeHoursAndGoBack work with.
        WidgetPlatformTimesheetFragment timesheet = TimeDistributionTest.openTimesheet(server);
        MainActivity screen = (MainActivity) timesheet.requireActivity();
        // Day index 5 is Saturday's row; types 2.00 into the named project row and goes Back with
        // the field still focused.
        TimeDistributionTest.typeHoursAndGoBack(TimeDistributionTest.tapDay(timesheet, 5), "Project: Website Redesign", "2.00");
        // BigDecimal.equals also compares scale, so the saved value must be exactly 2.00; 2.0 or 2
        // would keep the wait polling.
        assertTrue(AppDriver.waitFor(() -> new java.math.BigDecimal("2.00").equals(entry.hours)));
        AppDriver.settle();

        BillingSummaryOverviewFragment overview = openBillingSummary(timesheet, screen);
        // $240.00 for 2.00 hours works out to 120.00 an hour at the first billing rate.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(overview.getView()).contains("$240.00")));
        List<String> texts = AppDriver.texts(overview.getView());
        assertTrue(texts.toString(), texts.contains("Project: Website Redesign") && texts.contains("Billing rate: Standard Rate")
                && texts.contains("2.00 Hours"));
    }

    /** Ellen's billing summary card, with its columns allowed and its flag on. */
    static void showBillingSummary(Tenant tenant, Model.User ellen) {
        ellen.widgets.add("billing-summary");
        ellen.widgetActions.add("canViewBillingSummary");
        // One policy entry for each column the overview may show: project, billing rate, units and
        // amount.
        ellen.widgetPolicies.put("billing-summary",
                List.of("project:allow-project", "billing-rate:allow-billing-rate", "units:allow-units", "amount:allow-amount"));
        // A mobile SDK key on the tenant, paired with the flag set below.
        tenant.ldMobileSdkKey = "mob-test";
        // System properties are JVM-wide and nothing here clears this one, so it stays set for
        // later tests in the same JVM.
        System.setProperty("launchdarkly.flags", "pcb-billing-summary-widget=true");
    }

    /** Taps the billing summary card, which opens its overview. */
    static BillingSummaryOverviewFragment openBillingSummary(WidgetPlatformTimesheetFragment timesheet, MainActivity screen) throws Exception {
        View card = timesheet.getView().findViewById(ViewIds.billing_summary_widget_id);
        // Waits for the title, because the card fills in after its data loads.
        assertTrue(AppDriver.waitFor(() -> card.findViewById(ViewIds.billing_summary_widget_title) != null));
        View tapped = card.findViewById(ViewIds.billing_summary_widget_title);
        // Climbs from the title to its nearest ancestor with a click listener, the view that opens
        // the overview.
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        AppDriver.settle();
        // The overview fragment that the tap put on screen.
        return AppDriver.shown(screen, BillingSummaryOverviewFragment.class);
    }
}
