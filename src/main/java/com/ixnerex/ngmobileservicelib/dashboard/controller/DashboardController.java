/*
 * Entry point for dashboard data requests. It maps a numeric action code to one IDashboardHelper
 * fetch and passes the handler, input map and request id through unchanged. Whether the call
 * blocks or returns at once depends on the injected helper: DashboardHelper runs the DAO call
 * inline, and AsynchronousDashboardHelper starts a thread.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class DashboardController {

    public final IDashboardHelper dashboardHelper;

    @Inject
    public DashboardController(IDashboardHelper dashboardHelper) {
        this.dashboardHelper = dashboardHelper;
    }

    // routes the request action code to the matching helper call
    public final void dispatch(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId) {
        // Any code other than the six listed is ignored, so nothing is ever posted to the handler
        // for it; 22004, for example, falls to default.
        switch (action) {
            case 8950:
                dashboardHelper.fetchList(action, responseHandler, inputBean, requestId);
                break;
            case 22001:
                dashboardHelper.fetchTeamPunchSummary(action, responseHandler, inputBean, requestId);
                break;
            case 22003:
                dashboardHelper.fetchTimeSegmentDetails(action, responseHandler, inputBean, requestId);
                break;
            case 22002:
                dashboardHelper.fetchUserList(action, responseHandler, inputBean, requestId);
                break;
            case 22005:
                dashboardHelper.fetchTimeOffDetails(action, responseHandler, inputBean, requestId);
                break;
            case 22006:
                dashboardHelper.fetchOvertimeUsers(action, responseHandler, inputBean, requestId);
                break;
            default:
                break;
        }
    }

    // The other forms the dashboard screens call.
    public final void fetch(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId) {
        dispatch(action, responseHandler, inputBean, requestId);
    }

    /**
     * Identical to fetch: both hand their arguments to dispatch unchanged.
     */
    public final void sendRequest(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId) {
        dispatch(action, responseHandler, inputBean, requestId);
    }
}
