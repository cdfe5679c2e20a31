/*
 * Contract for the four team time loads. Each takes a request code, a Handler to reply on and a
 * raw parameter map, and returns nothing.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller.helper;

import android.os.Handler;

import java.util.Map;

public interface ITeamTimeHelper {
    void loadTimesheetsList(int what, Handler mHandler, Map mHashMapParam);

    void loadUsersOef(int what, Handler mHandler, Map mHashMapParam);

    void loadOverviewMatrix(int what, Handler mHandler, Map mHashMapParam);

    void loadTimesheets(int what, Handler mHandler, Map mHashMapParam);
}
