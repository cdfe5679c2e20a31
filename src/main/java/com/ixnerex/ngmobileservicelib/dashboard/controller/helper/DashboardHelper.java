/*
 * Runs each dashboard fetch synchronously on the calling thread: it calls one IDashboardDAO method
 * with the input map and posts the result to the response handler. Success messages carry the
 * caller's action as what and the DAO result as obj. Any Exception becomes a message with what
 * 1002, the action in arg1 and the exception in obj. Both kinds carry a bundle holding the request
 * id, so a receiver can match replies to requests even when several are in flight.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.CodedServiceFailure;

import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * A helper class that fetches dashboard data through the DAO and posts
 * the results or errors to the given handler.
 */
public class DashboardHelper implements IDashboardHelper {

    /**
     * Source of all fetched data; each fetch method makes exactly one call on it.
     */
    public final IDashboardDAO dashboardDao;
    public final IObjectExtensionProvider objectExtensionProvider;

    @Inject
    public DashboardHelper(IDashboardDAO dashboardDao, IObjectExtensionProvider objectExtensionProvider) {
        this.dashboardDao = dashboardDao;
        this.objectExtensionProvider = objectExtensionProvider;
    }

    /**
     * Puts the id under the key requestId; every message this class sends, success or error,
     * carries such a bundle.
     */
    public static Bundle createRequestBundle(long requestId) {
        Bundle data = new Bundle();
        data.putLong("requestId", requestId);
        return data;
    }

    /**
     * Error replies share the code 1002, so the failing action is kept in arg1. For example, a
     * failed fetchList with action 8950 arrives as what 1002, arg1 8950, with the exception as
     * obj. The handler must be non-null, since a null one makes obtainMessage throw.
     */
    public static void sendErrorMessage(Handler responseHandler, int action, Exception e, long requestId) {
        Message message = responseHandler.obtainMessage();
        message.what = 1002;
        message.obj = e;
        message.arg1 = action;
        message.setData(createRequestBundle(requestId));
        // sendMessage queues the message for the handler's looper thread, so the reply is
        // processed there and not on the thread that fetched.
        responseHandler.sendMessage(message);
    }

    @Override
    public final void fetchList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean, long requestId) {
        // Building and sending the success message also sit inside the try, so a failure at any
        // step still produces an error reply. Throwables that are not Exceptions are not caught
        // and propagate.
        try {
            ArrayList placeDetailsList = dashboardDao.fetchPageOfPlaceDetails(inputBean);

            final Message message = responseHandler.obtainMessage();
            // With action 8950 the receiver gets what 8950 and the list as obj; the action must
            // differ from 1002 for success to be told apart from failure.
            message.what = action;
            message.obj = placeDetailsList;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }
    }

    @Override
    public final void fetchTeamPunchSummary(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                            long requestId) {
        try {
            // Same pattern as fetchList, with the summary object as the payload.
            final GetTeamBraroTecOverviewSummary braroTecOverviewSummary =
                    dashboardDao.fetchTeamBraroTecOverviewSummary(inputBean);

            final Message message = responseHandler.obtainMessage();
            message.what = action;
            message.obj = braroTecOverviewSummary;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }
    }

    @Override
    public final void fetchTimeSegmentDetails(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                              long requestId) {
        try {
            // Shares its result type with fetchTimeOffDetails, so receivers must tell the two
            // apart by the action in what, not by the payload class.
            GetAllUserTimeSegmentTimeOffDetailsForDate timeSegmentDetails =
                    dashboardDao.fetchAllUserTimeSegmentTimeOffDetails(inputBean);

            final Message message = responseHandler.obtainMessage();
            message.what = action;
            message.obj = timeSegmentDetails;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }

    }

    @Override
    public final void fetchOvertimeUsers(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                                   long requestId) {

        try {
            final OvertimeUsers overtimeUsers =
                    dashboardDao.fetchOvertimeUsers(inputBean);

            final Message message = responseHandler.obtainMessage();
            message.what = action;
            message.obj = overtimeUsers;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }
    }

    @Override
    public final void fetchUserList(int action, Handler responseHandler, @SuppressWarnings("rawtypes") HashMap inputBean,
                              long requestId) {
        try {
            // The payload is a raw List, so the receiver casts it with no compile-time type check.
            List userList =
                    dashboardDao.fetchNumberOfBraroTecUsersPunched(inputBean);

            final Message message = responseHandler.obtainMessage();
            message.what = action;
            message.obj = userList;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }
    }

    @Override
    public final void fetchTimeOffDetails(int action, Handler responseHandler,
                                    @SuppressWarnings("rawtypes") HashMap inputBean, long requestId) {
        try {
            // The payload comes from fetchTeamPunchesForDate and has the same type as in
            // fetchTimeSegmentDetails.
            GetAllUserTimeSegmentTimeOffDetailsForDate timeOffDetails = dashboardDao.fetchTeamPunchesForDate(inputBean);

            final Message message = responseHandler.obtainMessage();
            message.what = action;
            message.obj = timeOffDetails;
            message.setData(createRequestBundle(requestId));
            responseHandler.sendMessage(message);
        } catch (CodedServiceFailure serviceFailure) {
            sendErrorMessage(responseHandler, action, serviceFailure, requestId);
        } catch (Exception e) {
            sendErrorMessage(responseHandler, action, e, requestId);
        }
    }


}
