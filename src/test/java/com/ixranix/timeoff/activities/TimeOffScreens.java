package com.ixranix.timeoff.activities;

import android.view.View;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import app.navigation.MainNavigationItem;

import stubserver.StubServer;

/** Shared steps of the time-off and schedule tests: the login, and a module opened from the drawer. */
public final class TimeOffScreens {

    private TimeOffScreens() {
    }

    /** Logs ellen in and opens the drawer row of the module with the given tag. */
    public static MainActivity openModule(StubServer server, String tag) throws Exception {
        MainActivity main = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        ListView list = main.mNavDrawer.menuList;
        for (int i = 0; i < main.mNavDrawer.navigationAdapter.getCount(); i++) {
            if (tag.equals(((MainNavigationItem) main.mNavDrawer.navigationAdapter.getItem(i)).tag)) {
                View row = main.mNavDrawer.navigationAdapter.getView(i, null, list);
                list.performItemClick(row, i, i);
            }
        }
        AppDriver.settle();
        return main;
    }
}
