/*
 * Implements each dashboard fetch by starting a DashboardTask on a new thread, so the calling
 * thread returns at once. Every task is built from this helper, plus the caller's action, handler,
 * input map and request id, plus a fixed index per method: 0 team punch summary, 1 user list, 2
 * time segment details, 3 list, 4 time off details, 5 overtime users.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller.helper;

import dashboard.task.DashboardTask;

import android.os.Handler;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousDashboardHelper implements IDashboardHelper {

    public final DashboardHelper dashboardHelper;

    @Inject
    public AsynchronousDashboardHelper(DashboardHelper dashboardHelper) {
        this.dashboardHelper = dashboardHelper;
    }

    // the last task argument selects which fetch runs on the background thread
    @Override
    public final void fetchList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                long requestId) {

        // Each call creates a separate unpooled thread, so many requests at once mean as many
        // threads. No thread reference is kept, so none can be tracked or cancelled from here.
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId,
                3))
                .start();
    }

    @Override
    public final void fetchTeamPunchSummary(int action, Handler responseHandler,
                                            @SuppressWarnings("rawtypes") HashMap inputBean,
                                            long requestId) {
        // The indexes must stay aligned with what DashboardTask expects, or a request runs the
        // wrong fetch.
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId,
                0))
                .start();
    }

    @Override
    public final void fetchTimeSegmentDetails(int action, Handler responseHandler,
                                              @SuppressWarnings("rawtypes") HashMap inputBean,
                                              long requestId) {
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId, 2))
                .start();
    }

    @Override
    public final void fetchOvertimeUsers(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                   long requestId) {
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId, 5))
                .start();
    }

    @Override
    public final void fetchUserList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                              long requestId) {
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId, 1))
                .start();
    }

    @Override
    public final void fetchTimeOffDetails(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                    long requestId) {
        new Thread(new DashboardTask(this, action, responseHandler, inputBean, requestId,
                4))
                .start();
    }

}
