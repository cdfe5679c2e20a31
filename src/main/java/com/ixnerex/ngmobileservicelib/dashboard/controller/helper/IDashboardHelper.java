/*
 * Contract shared by the synchronous and thread-starting dashboard helpers: six fetches with the
 * same arguments. None returns a value, so implementations report through the handler. The action,
 * handler and request id are passed along so each reply can be tagged for its caller.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface IDashboardHelper {

    void fetchList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

    void fetchTeamPunchSummary(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

    void fetchTimeSegmentDetails(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

    void fetchOvertimeUsers(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

    void fetchUserList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

    void fetchTimeOffDetails(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId);

}
