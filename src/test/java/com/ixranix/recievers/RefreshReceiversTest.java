package com.ixranix.recievers;

import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model.ApprovalAction;
import stubserver.Model.TimeOffBooking;
import stubserver.Tenant;

/**
 * The time-off list shows its stored copy at once; the fresh copy fetched behind it comes
 * back by the app's broadcast, and the open list takes it (a booking approved meanwhile shows as
 * approved).
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshReceiversTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void openTimeOffListTakesTheFreshCopy() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "timeoff");
        Tenant tenant = server.tenant();
        String mike = tenant.userByLoginName("mike").uri;
        TimeOffBooking waiting = tenant.bookingsWaitingFor(mike).get(0);
        waiting.status = tenant.act(waiting.history, waiting.status, waiting.userUri, ApprovalAction.APPROVE, mike, null);
        AppDriver.clickDrawerRow(home, "timeoff");
        AppDriver.settle();
        assertTrue(AppDriver.visibleTexts(home).toString(), !AppDriver.visibleTexts(home).contains("Waiting for approval"));
    }
}
