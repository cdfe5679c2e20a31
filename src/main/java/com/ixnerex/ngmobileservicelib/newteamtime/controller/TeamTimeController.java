/*
 * Routes a numeric request code to one of four ITeamTimeHelper load operations. It passes the same
 * code, Handler and parameter map through, so the helper can reply on that Handler.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.ITeamTimeHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class TeamTimeController{
    public final ITeamTimeHelper helper;

    @Inject
    public TeamTimeController(ITeamTimeHelper teamTimeHelper) {
        this.helper = teamTimeHelper;
    }


    /**
     * Codes other than the four cases are ignored and get no reply. For example, 17004 calls
     * loadTimesheets, and that load answers with what set to 17004.
     */
    @SuppressWarnings("unchecked")
    public final void dispatch(int what, Handler mHandler, HashMap mHashMapParam) {
        switch (what) {
            case 17002:
                helper.loadUsersOef(what, mHandler, mHashMapParam);
                break;

            case 17003:
                helper.loadOverviewMatrix(what, mHandler, mHashMapParam);
                break;

            case 17004:
                helper.loadTimesheets(what, mHandler, mHashMapParam);
                break;

            case 17005:
                helper.loadTimesheetsList(what, mHandler, mHashMapParam);
                break;

        }
    }
}
