/*
 * Implements ITeamTimeHelper by starting a new Thread on each call. The thread runs a
 * TimelineParcelCreatorAndBackgroundTask built from this object, the request code, the Handler,
 * the parameter map and a fixed number. The calling thread returns at once, without waiting for
 * that work.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller.helper;

import android.os.Handler;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.Map;

import javax.inject.Inject;

/**
 * Runs the team time operations asynchronously, each on a new thread.
 */
public class AsynchronousTeamTimeHelper implements ITeamTimeHelper {
    /**
     * Injected TeamTimeHelper. The shown methods pass the task this wrapper, not this field.
     */
    public final TeamTimeHelper teamTimeHelper;

    @Inject
    public AsynchronousTeamTimeHelper(TeamTimeHelper teamTimeHelper) {
        this.teamTimeHelper = teamTimeHelper;
    }


    /**
     * Each method passes its own fixed number: 0 for loadUsersOef, 1 for loadOverviewMatrix, 2 for
     * loadTimesheets and 3 here. It is the only argument that differs between the four methods.
     */
    @Override
    public final void loadTimesheetsList(int what, Handler mHandler, Map mHashMapParam) {
        new Thread(new TimelineParcelCreatorAndBackgroundTask(this,what, mHandler, mHashMapParam, 3)).start();
    }

    @Override
    public final void loadUsersOef(int what, Handler mHandler, Map mHashMapParam) {
        new Thread(new TimelineParcelCreatorAndBackgroundTask(this,what, mHandler, mHashMapParam, 0)).start();
    }

    @Override
    public final void loadOverviewMatrix(int what, Handler mHandler, Map mHashMapParam) {
        new Thread(new TimelineParcelCreatorAndBackgroundTask(this,what, mHandler, mHashMapParam, 1)).start();
    }

    @Override
    public final void loadTimesheets(int what, Handler mHandler, Map mHashMapParam) {
        new Thread(new TimelineParcelCreatorAndBackgroundTask(this,what, mHandler, mHashMapParam, 2)).start();
    }

}
