/*
 * Tests the time-off module, from the landing screen to a new booking, each comparing what the app
 * renders with the stub tenant's bookings, balances and holidays. The landing fragment's view
 * pager holds balances and holidays at positions 1 and 2. The tests select these directly, then
 * settle and read the visible texts. One test skips the UI and calls the request factory to check
 * how a decimal custom field is serialized. The last test adds a booking through the options menu
 * and polls the tenant's list until it grows.
 */
package com.ixranix.timeoff.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;
import timeoff2.TimeoffRequestFactory;

/** The time-off landing screen shows the bookings, the balances and the holidays, and the "+" books a day off. */
@RunWith(RobolectricTestRunner.class)
public class TimeOffBookingTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * Recomputed on each call, so counts taken before and after a submit reflect bookings the
     * server added meanwhile.
     */
    private List<Model.TimeOffBooking> ellensBookings() {
        String ellen = server.tenant().userByLoginName("ellen").uri;
        return server.tenant().bookings.stream().filter(b -> b.userUri.equals(ellen)).collect(Collectors.toList());
    }

    @Test
    public void landingShowsTheBookingsWithTheirHoursAndStatus() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("16.00 hours") && texts.contains("Approved"));
        assertTrue(texts.toString(), texts.contains("8.00 hours"));
    }

    @Test
    public void balancesTabShowsTheHoursLeft() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        TimeOffFragment landing = (TimeOffFragment) main.getSupportFragmentManager().findFragmentByTag(TimeOffFragment.TAG);
        landing.viewPager.setCurrentItem(1);
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(main);
        String ellen = server.tenant().userByLoginName("ellen").uri;
        String vacation = server.tenant().timeOffTypes.stream().filter(t -> t.name.equals("Vacation")).findFirst().get().uri;
        Model.TimeOffBalance balance = server.tenant().balances.stream()
                .filter(b -> b.userUri.equals(ellen) && b.timeOffTypeUri.equals(vacation)).findFirst().get();
        // setScale(2) pads the remaining hours to two places, so 40 becomes 40.00 hours.
        String left = server.tenant().remainingHours(balance).setScale(2) + " hours";
        // The balance must be the text right after the type's name in visible order, so the name
        // and value sit next to each other.
        assertTrue(texts.toString(), texts.contains("Time available") && texts.get(texts.indexOf("Vacation") + 1).equals(left));
    }

    @Test
    public void holidaysTabListsTheHolidaysUnderTheTabTitles() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        TimeOffFragment landing = AppDriver.shown(main, TimeOffFragment.class);
        // Passing false skips the smooth scroll, so settling alone brings the holidays page in.
        landing.viewPager.setCurrentItem(2, false);
        AppDriver.settle();
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(landing.viewPager.getAdapter().getPageTitle(2).toString()));
        Model.Holiday newYear = server.tenant().holidays.get(0);
        View name = AppDriver.withText(landing.timeOffHolidaysListView, newYear.name);
        assertNotNull(texts.toString(), name);
        // Holiday dates show as abbreviated month and two-digit day, so the first of a month ends
        // in 01.
        String day = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()).format(newYear.date);
        // The row holding the name must hold exactly the name followed by the date.
        assertEquals(Arrays.asList(newYear.name, day), AppDriver.texts((View) name.getParent()));
    }

    /** The booking's numeric custom field goes out as the decimal entered, not the double's binary expansion. */
    @Test
    public void aDecimalCustomFieldIsSentAsEntered() {
        // The numeric field is built by hand with the double 1.1, whose binary value is not
        // exactly 1.1, so any conversion that keeps the binary digits fails the assertion.
        CustomTimeoffFieldResponse amount = new CustomTimeoffFieldResponse();
        amount.setField(new BaseCustomField.Field());
        amount.setCustomFieldType(new CustomTimeoffFieldResponse.CustomFieldType());
        amount.getCustomFieldType().setUri("urn:ixnerex:custom-field-type:numeric");
        amount.setNumber(1.1);
        TimeoffDetails details = new TimeoffDetails();
        details.multidayTimeoffDetails = new MultidayTimeoffDetails();
        details.multidayTimeoffDetails.timeoffTypeDetails = new TimeoffTypeDetails();
        details.multidayTimeoffDetails.customTimeoffFieldArray = List.of(amount);
        MultidayTimeoffRow day = new MultidayTimeoffRow();
        day.capabilities = new MultidayTimeoffRow.Capabilities();
        assertEquals("1.1", TimeoffRequestFactory.buildBookingCreateOrApplyRequest(List.of(day), details,
                null, null, null).getCustomFieldValues().get(0).number.toString());
    }

    @Test
    public void addBooksTodayAsASubmittedBooking() throws Exception {
        MainActivity main = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        int before = ellensBookings().size();
        MenuItem add = AppDriver.optionsMenu(main).findItem(ViewIds.action_addtaskbutton);
        assertTrue("no add action", add != null && add.isVisible());
        // Going through onMenuItemSelected with the options panel feature delivers the tap the way
        // an options-menu click arrives.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, add);
        AppDriver.settle();
        MultidayTimeoffFragment booking = (MultidayTimeoffFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MultidayTimeoffFragment.TAG);
        assertNotNull(booking);
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Vacation"));
        // The submit button is a menu item of the activity, clicked through its Robolectric
        // shadow.
        Shadows.shadowOf(main).clickMenuItem(com.ixranix.R.id.submit_button);
        // The new booking may reach the server later, so the count is polled until it passes its
        // earlier value.
        AppDriver.waitFor(() -> ellensBookings().size() > before);
        AppDriver.settle();
        List<Model.TimeOffBooking> after = ellensBookings();
        assertEquals(before + 1, after.size());
        // The newest booking is last in the tenant's list; it must start on the tenant's today and
        // wait for approval.
        Model.TimeOffBooking made = after.get(after.size() - 1);
        assertEquals(server.tenant().today(), made.startDate);
        assertEquals(Model.ApprovalStatus.WAITING, made.status);
    }
}
