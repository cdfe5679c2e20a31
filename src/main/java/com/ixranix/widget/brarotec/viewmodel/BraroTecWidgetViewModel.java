/*
 * Holds the shared state and entry points that widget code uses to load and change punches,
 * timesheets and extension fields, and to hear about the results. Most request methods put their
 * input into a HashMap under a key, make sure responseHandler exists via initResponseHandler, and
 * pass both to one of three controllers with a numeric action code. On restricted hosts,
 * loadObjectExtensions builds the extension fields in memory and posts them straight to
 * braroTecOEFObservable instead. An Observer added with registerObserver is attached to all three
 * observables, and must be removed with unregisterObserver using the same instance.
 */
package com.ixranix.widget.brarotec.viewmodel;

import brarotec.BraroTecWidgetHandler;

import app.network.SessionManager;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkDeleteTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BraroTecWidgetViewModel {

    /**
     * Written only by loadObjectExtensions (server branch) and loadTimesheet, and copied onto
     * responseHandler on each initResponseHandler call; the update, delete and punch methods do
     * not set it, so they reuse whatever was stored last, or null if nothing was.
     */
    public Context context;
    @Inject
    public TimelineObservable timelineObservable;
    @Inject
    public BraroTecActionObservable braroTecActionObservable;
    @Inject
    public BraroTecOEFObservable braroTecOEFObservable;
    @Inject
    WidgetController widgetController;
    @Inject
    TimesheetController timesheetController;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    PunchWithAttributeController punchWithAttributeController;
    @Inject
    PunchWithAttributeUtil punchWithAttributeUtil;
    /**
     * Built once on first use and then reused for every request; it is given this view model and
     * errorHandler, so errorHandler must already be injected when the first request goes out.
     */
    public BraroTecWidgetHandler responseHandler;

    /**
     * Set to true only by loadTimesheet, as its request is dispatched; this class never sets it
     * back.
     */
    public boolean refreshing;

    @Inject
    public BraroTecWidgetViewModel(){

    }

    /**
     * Must run before any dispatch because every controller call passes responseHandler, which
     * starts out null.
     */
    public final void initResponseHandler() {
        if (responseHandler == null) {
            responseHandler = new BraroTecWidgetHandler(this, errorHandler);
        }
        // Runs on every call, not only the first, so the handler always holds the most recently
        // stored context.
        responseHandler.context = context;
    }

    /**
     * Returns the first non-null entry whose day matches on day, month and year, or null when day
     * is null or nothing matches; for example, a request for 5/3/2024 skips entries with a null
     * day and returns the first entry for 5/3/2024.
     */
    public final Timeline findTimelineForDay(Date1 day) {
        Timeline timeline = null;
        if (day != null) {
            BraroTecWidgetTimeline widgetTimeline;
            // Only the read of the timeline reference is done under the lock on
            // timelineObservable; the loop then walks that reference without holding the lock.
            synchronized (timelineObservable) {
                widgetTimeline = timelineObservable.timeline;
            }
            for (Timeline timelineTmp : widgetTimeline.timeline) {
                if (timelineTmp != null && timelineTmp.day != null && timelineTmp.day.day == day.day &&
                        timelineTmp.day.month == day.month && timelineTmp.day.year == day.year) {
                    timeline = timelineTmp;
                    break;
                }
            }
        }
        return timeline;
    }

    /**
     * Takes one of two paths. One dispatches a server request whose reply goes to responseHandler.
     * The other builds the extension fields locally and posts them straight to
     * braroTecOEFObservable.
     */
    public final void loadObjectExtensions(Context context, String userUri) {

        // Picks the path: a server request on hosts that are not restricted, otherwise a local
        // build from session or bulk data.
        if (SessionManager.isNotRestrictedHost()) {
            this.context = context;
            initResponseHandler();
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put("userUri", userUri);
            // The reply to this request goes to responseHandler; nothing is posted to
            // braroTecOEFObservable on this path.
            punchWithAttributeController.dispatch(14030, responseHandler, requestParams);
        } else {

            // Starts empty and stays empty when any lookup below finds nothing, so observers can
            // still receive a post with no fields.
            ObjectExtensionDetailsForAllActions objectExtensionDetailsForAllActions = new ObjectExtensionDetailsForAllActions();

            String loggedInUri = SessionManager.getCachedUserUri();

            // The logged-in user's fields come from the cached home summary, checked level by
            // level; a null at any level leaves the details empty.
            if (loggedInUri.equals(userUri)) {
                if (SessionManager.homeSummary != null) {
                    if (SessionManager.homeSummary.getD() != null) {
                        if (SessionManager.homeSummary.getD().getUserSummary() != null) {
                            HomeSummaryDetails.UserSummary userSummary = SessionManager.homeSummary.getD().getUserSummary();

                            if (userSummary != null) {
                                if (userSummary.getBraroTecCapabilities() != null) {
                                    if (userSummary.getBraroTecCapabilities().braroTecExtensionFields != null) {
                                        HomeSummaryDetails.UserSummary.BraroTecExtensionFields braroTecExtensionFields = userSummary.getBraroTecCapabilities().braroTecExtensionFields;
                                        // The raw casts need each binding list to be an ArrayList
                                        // or null; a cast keeps the same list object, so the
                                        // details and the home summary share these lists.
                                        objectExtensionDetailsForAllActions.inOefs = (ArrayList) braroTecExtensionFields.punchInFieldBindings;
                                        objectExtensionDetailsForAllActions.transferOefs = (ArrayList) braroTecExtensionFields.punchTransferFieldBindings;
                                        objectExtensionDetailsForAllActions.breakOefs = (ArrayList) braroTecExtensionFields.punchStartBreakFieldBindings;
                                        objectExtensionDetailsForAllActions.outOefs = (ArrayList) braroTecExtensionFields.punchOutFieldBindings;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For any other user, fields come from the bulk data held by
                // braroTecOEFObservable. The first entry with a matching userUri wins.
                ArrayList<UsersBulkOefDataMapper.UserOefData> userOefDataList = braroTecOEFObservable.userOefDataList;
                // For example, with entries for users A and B and a request for B, the loop stops
                // at B; if no entry matches, userOefData stays null and the details stay empty.
                if (userOefDataList != null && !userOefDataList.isEmpty()) {
                    Iterator<UsersBulkOefDataMapper.UserOefData> iterator = userOefDataList.iterator();

                    UsersBulkOefDataMapper.UserOefData userOefData = null;

                    while(iterator.hasNext()) {
                        UsersBulkOefDataMapper.UserOefData userOefDataTmp = iterator.next();

                        if (userUri.equals(userOefDataTmp.userUri)) {
                            userOefData = userOefDataTmp;
                            break;
                        }
                    }

                    if (userOefData != null) {
                        // Keyed by definition uri, so attachOefs can look definitions up by uri.
                        HashMap<String, ObjectExtensionDefinitionDetails1> oefDataHashMap = new HashMap<>();

                        ArrayList<ObjectExtensionDefinitionDetails1> objectExtensionDefinitionDetailsList = userOefData.objectExtensionDefinitionDetails;

                        if (objectExtensionDefinitionDetailsList != null && !objectExtensionDefinitionDetailsList.isEmpty()) {

                            for (ObjectExtensionDefinitionDetails1 details : userOefData.objectExtensionDefinitionDetails) {
                                // Definitions without a uri are dropped, and a later definition
                                // with the same uri replaces an earlier one in the map.
                                if (details.uri != null) {
                                    oefDataHashMap.put(details.uri, details);
                                }
                            }
                        }

                        // attachOefs runs only when at least one definition had a uri; otherwise
                        // the details are posted empty.
                        if (!oefDataHashMap.isEmpty()) {
                            PunchWithAttributeUtil.attachOefs(userOefData, oefDataHashMap, objectExtensionDetailsForAllActions);
                        }
                    }
                }
            }

            // The post happens on both local paths, including when nothing was found.
            if (braroTecOEFObservable != null) {
                braroTecOEFObservable.postObjectExtensionDetails(objectExtensionDetailsForAllActions);
            }
        }
    }

    /**
     * Passes the bulk update to timesheetController under action code 8989; context is not updated
     * here, so the handler keeps the last stored one.
     */
    public final void updateTimePunches(BulkPutBraroTecRequest bulkPutBraroTecRequest) {
        initResponseHandler();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put(BulkPutBraroTecRequest.REQUEST_KEY, bulkPutBraroTecRequest);
        timesheetController.processAction2(8989, responseHandler, requestParams);
    }

    /**
     * Wraps a single uri in a bulk delete request, so deleteBraroTec(u) sends braroTecUris = [u]
     * under action code 8994.
     */
    public final void deleteBraroTec(String braroTecUri) {
        initResponseHandler();
        HashMap<String, Object> requestParams = new HashMap<>();
        BulkDeleteTimePunchesRequest bulkDeleteTimePunchesRequest = new BulkDeleteTimePunchesRequest();
        bulkDeleteTimePunchesRequest.braroTecUris = new ArrayList<>();
        bulkDeleteTimePunchesRequest.braroTecUris.add(braroTecUri);
        requestParams.put(BulkDeleteTimePunchesRequest.REQUEST_KEY, bulkDeleteTimePunchesRequest);
        timesheetController.processAction2(8994, responseHandler, requestParams);
    }

    /**
     * Same pattern as updateTimePunches, with action code 8993 and this request's REQUEST_KEY.
     */
    public final void punchWithCreatedAtTime(BulkPunchWithCreatedAtTime2Request bulkPunchWithCreatedAtTime2Request) {
        initResponseHandler();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put(BulkPunchWithCreatedAtTime2Request.REQUEST_KEY, bulkPunchWithCreatedAtTime2Request);
        timesheetController.processAction2(8993, responseHandler, requestParams);
    }

    /**
     * The only request here that goes through widgetController, using its dispatchWithoutDelay
     * call, and the only one that sets refreshing.
     */
    public final void loadTimesheet(Context context, String timesheetUri) {
        this.context = context;
        initResponseHandler();
        HashMap<String, Object> requestParams = new HashMap<>();
        TimesheetBaseRequest timesheetBaseRequest = new TimesheetBaseRequest();
        timesheetBaseRequest.timesheetUri = timesheetUri;
        requestParams.put(TimesheetBaseRequest.REQUEST_KEY, timesheetBaseRequest);
        refreshing = true;
        widgetController.dispatchWithoutDelay(8976, responseHandler, requestParams);
    }

    /**
     * Attaches the same observer to all three observables, so it hears from each of them.
     */
    public final void registerObserver(Observer observer) {
        braroTecActionObservable.addObserver(observer);
        timelineObservable.addObserver(observer);
        braroTecOEFObservable.addObserver(observer);
    }

    public final void unregisterObserver(Observer observer) {
        braroTecActionObservable.deleteObserver(observer);
        timelineObservable.deleteObserver(observer);
        braroTecOEFObservable.deleteObserver(observer);
    }
}
