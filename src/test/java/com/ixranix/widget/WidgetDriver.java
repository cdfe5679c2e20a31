package com.ixranix.widget;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;

import stubserver.Model;

/** Shared steps of the widget timesheet tests: ellen with the widget timesheet, logged in, on her timesheet. */
final class WidgetDriver {

    private WidgetDriver() {
    }

    /** Gives ellen the widget timesheet in the tenant, logs her in and opens "View timesheet" on her punch screen. */
    static WidgetPlatformTimesheetFragment openTimesheet(AppDriver.Server server) throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.WIDGET_TIMESHEET);
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(PunchMainFragment.TAG) != null);
        PunchMainFragment punch = (PunchMainFragment) home.getSupportFragmentManager().findFragmentByTag(PunchMainFragment.TAG);
        AppDriver.waitFor(() -> punch.getView() != null && punch.getView().findViewById(ViewIds.punch_main_view_timesheet) != null);
        punch.getView().findViewById(ViewIds.punch_main_view_timesheet).performClick();
        AppDriver.settle();
        Fragment timesheet = home.getSupportFragmentManager().findFragmentByTag(WidgetPlatformTimesheetFragment.TAG);
        return (WidgetPlatformTimesheetFragment) timesheet;
    }
}
