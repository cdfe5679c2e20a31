/*
 * Robolectric tests of the time-off-in-lieu widget against the stub server. overtimeOfTwoHours
 * registers an Overtime pay code in the tenant, adds a 2-hour entry on the week's first day and
 * leaves that widget as the only one. The first test then elects 1.5 hours in the details screen,
 * saves through the timesheet action, and finds the request in the tenant by the pay code uri in
 * its custom metadata. The second turns the pay code automatic at rate 1.5 and reads the card's
 * figures. The third calls the pay-code list builder directly.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.List;

import stubserver.Model;
import stubserver.Tenant;
import stubserver.TimeOffInLieu;

/** Ellen banks part of her overtime as time off in lieu from the TOIL widget; the request is on her timesheet, and her work total stays. */
@RunWith(RobolectricTestRunner.class)
public class TimeOffInLieuWidgetTest {

    /**
     * JUnit creates a fresh rule, and so a fresh stub server, for each test.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void electedOvertimeHoursAreRequestedAsTimeOffInLieu() throws Exception {
        Tenant tenant = server.tenant();
        // Only the first time-off type is used: the pay code banks into it, and the request must
        // carry its uri.
        Model.TimeOffType banked = tenant.timeOffTypes.get(0);
        TimeOffInLieu.PayCode overtime = overtimeOfTwoHours(server);
        // The week's timesheet is held here and polled at the end for the new request.
        Model.Timesheet thisWeek = tenant.timesheetFor(tenant.userByLoginName("ellen").uri, tenant.today());

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        TextView workTotal = timesheet.getView().findViewById(com.ixranix.R.id.totalWorkedHourView);
        // The total is read only once it is non-empty, so the captured value is the loaded one and
        // not a blank.
        assertTrue(AppDriver.waitFor(() -> workTotal.getText().length() > 0));
        // The work total is captured before electing, so it can be compared after saving.
        String worked = workTotal.getText().toString();
        assertTrue(AppDriver.waitFor(() -> timesheet.getView().findViewById(ViewIds.timeoff_in_lieu_overview_days_recycleview) != null
                && ((RecyclerView) timesheet.getView().findViewById(ViewIds.timeoff_in_lieu_overview_days_recycleview)).getChildCount() > 0));
        RecyclerView payCodes = timesheet.getView().findViewById(ViewIds.timeoff_in_lieu_overview_days_recycleview);
        View row = payCodes.getChildAt(0);
        // The loop descends through first children until it finds a view with a click listener. It
        // stops at a leaf even if that leaf has none.
        while (!row.hasOnClickListeners() && row instanceof ViewGroup) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        AppDriver.settle();
        TimeOffInLieuDetailsFragment details = AppDriver.shown(home, TimeOffInLieuDetailsFragment.class);
        ((EditText) details.getView().findViewById(ViewIds.timeoff_in_lieu_details_elect_decimal_hours)).setText("1.5");

        // The timesheet action menu item is clicked through the activity's Robolectric shadow.
        Shadows.shadowOf(home).clickMenuItem(ViewIds.timesheet_action);

        // Requests are found by the pay code uri inside the custom metadata JSON. The null check
        // skips entries like the seeded one, which has no attributes.
        assertTrue(AppDriver.waitFor(() -> thisWeek.entries.stream().anyMatch(e -> e.attributes != null
                && e.attributes.path("customMetadata").toString().contains(overtime.uri))));
        Model.TimeEntry request = thisWeek.entries.stream().filter(e -> e.attributes != null
                && e.attributes.path("customMetadata").toString().contains(overtime.uri)).findFirst().orElse(null);
        assertNotNull(request);
        // compareTo ignores scale, so a stored 1.50 or 1.5 both pass.
        assertEquals(0, new BigDecimal("1.5").compareTo(request.hours));
        // The request also names the time-off type it banks into.
        assertTrue(request.attributes.path("customMetadata").toString().contains(banked.uri));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Elected: 1.50 hrs")));
        // The elected hours must leave the work total exactly as it was.
        assertEquals("the banked hours are no work", worked, workTotal.getText().toString());
    }

    /** An automatic pay code elects all its bankable hours and deposits them times its rate; nothing is left to pay. */
    @Test
    public void automaticPayCodeBanksAllHoursAtItsRate() throws Exception {
        TimeOffInLieu.PayCode overtime = overtimeOfTwoHours(server);
        // Turning manual off at rate 1.5 means all 2 bankable hours are elected. The deposit is
        // then 2 × 1.5 = 3.00, and 2 − 2 = 0.00 is left to pay.
        overtime.manual = false;
        overtime.rate = 1.5;

        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();

        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Elected: 2.00 hrs")));
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Deposit: 3.00 hrs"));
        assertTrue(texts.toString(), texts.contains("Paid: 0.00 hrs"));
    }

    /**
     * Ellen's timesheet with the time-off-in-lieu widget alone, and an Overtime pay code that banks
     * into the tenant's first time-off type the 2 hours her entry on the week's first day adds.
     */
    static TimeOffInLieu.PayCode overtimeOfTwoHours(AppDriver.Server server) {
        Tenant tenant = server.tenant();
        Model.User ellen = tenant.userByLoginName("ellen");
        TimeOffInLieu.PayCode overtime = new TimeOffInLieu.PayCode();
        // The pay code's uri is what the first test later searches for in the request's metadata.
        overtime.uri = "urn:ixnerex:pay-code:overtime";
        overtime.name = "Overtime";
        overtime.timeOffTypeUris.add(tenant.timeOffTypes.get(0).uri);
        tenant.inLieuPayCodes.add(overtime);
        Model.Timesheet thisWeek = tenant.timesheetFor(ellen.uri, tenant.today());
        Model.TimeEntry late = new Model.TimeEntry();
        late.uri = tenant.newUri("time-entry");
        late.timesheetUri = thisWeek.uri;
        late.date = thisWeek.period.start;
        // "2" has scale 0. These are the 2 hours the pay code can bank.
        late.hours = new BigDecimal("2");
        thisWeek.entries.add(late);
        // retainAll with an empty list clears the widgets, so time-off-in-lieu becomes the only
        // widget.
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("time-off-in-lieu");
        return overtime;
    }

    /** A pay code the policy lists with no settings of its own is still offered. */
    @Test
    public void aListedPayCodeWithoutSettingsIsOffered() {
        com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2 listed = new com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2();
        listed.uri = "urn:pay-code:overtime";
        com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2 policy = new com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2();
        // The policy's eligible-pay-code value lists one pay code that has only a uri.
        policy.policyKeyUri = "urn:ixnerex:policy:time-off-in-lieu-policy:eligible-pay-code";
        policy.policyValue = new com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2();
        policy.policyValue.collection = new java.util.ArrayList<>(List.of(listed));
        // The bankable-time record refers to the same uri and carries nothing else.
        com.ixnerex.ngmobileservicelib.widget.data.tos.BankableTimeByPayCode bank = new com.ixnerex.ngmobileservicelib.widget.data.tos.BankableTimeByPayCode();
        bank.payCode = new com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1();
        bank.payCode.uri = "urn:pay-code:overtime";
        List<com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData> offered = com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil
                .buildPayCodeDataList(policy, new java.util.ArrayList<>(List.of(bank)), null);
        // Exactly one pay code is offered, and it is the listed one.
        assertEquals(1, offered.size());
        assertEquals("urn:pay-code:overtime", offered.get(0).payCode.uri);
    }
}
