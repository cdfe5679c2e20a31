/*
 * Sends crew time-entry requests to CrewController or TimesheetController, with braroTecCallback
 * as the callback of every request: loading time entries for crew members, saving or deleting one
 * member's punch, and adding a punch for several members at once. loadTimesheetForUser,
 * putBraroTec, deleteBraroTec and crewMassAddBraroTec first store the caller's Activity in context
 * and then call ensureCallback, so the shared handler holds that Activity before anything is
 * dispatched. loadTimesheetForUser notifies waiver observers, wraps one user's data in a list and
 * hands it to fetchTimeEntries. fetchTimeEntries also asks galraLiaViewModel for script
 * calculation status for the same date. Observers are attached to and removed from all four
 * observables as a group.
 */
package com.ixranix.galralia.brarotec.viewmodel;

import android.app.Activity;
import android.content.Context;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkDeleteTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance, so context, selectedUserUri and braroTecCallback carry over from one
 * caller to the next. Whichever caller ran last sets them.
 */
@Singleton
public class MineTecPunchViewModel {

    /**
     * Package-private, unlike the other injected fields; the members injector can still assign it
     * because it lives in the same package.
     */
    @Inject
    CrewUtil crewUtil;
    @Inject
    public TimesheetController timesheetController;
    @Inject
    public MineTecPunchActionObservable mineTecPunchActionObservable;
    @Inject
    public CrewAddPunchActionObservable crewAddPunchActionObservable;
    @Inject
    public MineTecPunchesObservable mineTecPunchesObservable;
    @Inject
    public MineTecPunchWaiverActionObservable mineTecPunchWaiverActionObservable;
    @Inject
    public ErrorHandler errorHandler;
    /**
     * Not injected. Each request method except fetchTimeEntries overwrites it with the caller's
     * Activity, and ensureCallback copies it into braroTecCallback.
     */
    public Context context;
    @Inject
    public GalraLiaViewModel galraLiaViewModel;
    @Inject
    public CrewController crewController;
    /**
     * Built once by ensureCallback and then reused for every later request, so all responses reach
     * the same handler object.
     */
    public MineTecPunchHandler braroTecCallback;
    /**
     * Only putBraroTec and deleteBraroTec set this, so after a load or mass add it still holds the
     * URI from the last save or delete.
     */
    public String selectedUserUri;

    /**
     * Empty because every dependency arrives by field injection after construction, so no injected
     * field may be used from here.
     */
    @Inject
    public MineTecPunchViewModel() {
    }

    /**
     * Builds the handler on the first call only, but refreshes its context on every call, so a
     * response is handled with the Activity of the latest request. If context is still null, the
     * handler gets null too. The errorHandler is captured only at creation, so a later replacement
     * of that field does not reach the existing handler.
     */
    public final void ensureCallback() {
        if (braroTecCallback == null) {
            braroTecCallback = new MineTecPunchHandler(this, errorHandler);
        }
        braroTecCallback.context = context;
    }

    public final void loadTimesheetForUser(Activity activity, String userUri) {
        this.context = activity;

        mineTecPunchWaiverActionObservable.notifyWaiver();

        // The user is found by timesheet URI, not by user URI, and the result is passed on as a
        // one-element list.
        GalraLiaUserData userData = crewUtil.findUserDataByTimesheetUri(userUri);
        ArrayList<GalraLiaUserData> userDataList = new ArrayList<>();
        userDataList.add(userData);
        fetchTimeEntries(userDataList);
    }

    /**
     * Example: with two users where only the second has a galraLia, users holds two URIs and
     * timesheetUris holds one, so the time-entries request covers both users while the status
     * request covers one timesheet.
     */
    public final void fetchTimeEntries(List<GalraLiaUserData> userlist) {

        String date;
        ArrayList<String> users = new ArrayList<String>();
        ArrayList<String> timesheetUris = new ArrayList<String>();
        CrewGetTimeEntriesRequest getTimeEntriesRequest = new CrewGetTimeEntriesRequest();

        // Every user contributes a URI to users. Only users with a galraLia contribute to
        // timesheetUris, so the two lists can differ in length.
        for (GalraLiaUserData user : userlist) {
            users.add(user.user.uri);
            if (user.galraLia != null) {
                timesheetUris.add(user.galraLia.uri);
            }
        }
        // The date is read once, so the status request and the time-entries request always use the
        // same date.
        date = galraLiaViewModel.galraLiaDateObservable.date;
        // Uses this.context as the last caller left it. When fetchTimeEntries is called directly,
        // that is the Activity of whichever request ran before.
        galraLiaViewModel.requestScriptCalculationStatus(this.context, null, date, timesheetUris);
        this.context = context;
        getTimeEntriesRequest.date = date;

        // Must run before dispatch so braroTecCallback is non-null and carries the current
        // context.
        ensureCallback();

        Map<String, Object> requestParams = new HashMap<String, Object>();

        // With an empty user list nothing is dispatched, so braroTecCallback receives no response
        // for this call.
        if (!(users.isEmpty())) {
            getTimeEntriesRequest.users = users;
            requestParams.put(CrewGetTimeEntriesRequest.REQUEST_KEY, getTimeEntriesRequest);
            crewController.dispatch(21014, braroTecCallback, requestParams);
        }
    }

    /**
     * One observer receives updates from all four observables. Pass the same instance to
     * unregisterObserver to stop all of them.
     */
    public final void registerObserver(Observer observer) {
        mineTecPunchActionObservable.addObserver(observer);
        mineTecPunchesObservable.addObserver(observer);
        crewAddPunchActionObservable.addObserver(observer);
        mineTecPunchWaiverActionObservable.addObserver(observer);
    }


    public final void unregisterObserver(Observer observer) {
        mineTecPunchActionObservable.deleteObserver(observer);
        mineTecPunchesObservable.deleteObserver(observer);
        crewAddPunchActionObservable.deleteObserver(observer);
        mineTecPunchWaiverActionObservable.deleteObserver(observer);
    }

    /** Drops every observer still registered on the crew punch observables. */
    public final void resetObservables() {
        mineTecPunchActionObservable.deleteObservers();
        mineTecPunchesObservable.deleteObservers();
        crewAddPunchActionObservable.deleteObservers();
        mineTecPunchWaiverActionObservable.deleteObservers();
    }

    /** Saves a crew member's edited punch; the result comes back to braroTecCallback as 21013. */
    public final void putBraroTec(Activity activity, BulkPutBraroTecRequest request, String userUri) {
        this.context = activity;
        // Stored before ensureCallback and the request, so the handler can read which user the
        // response belongs to.
        selectedUserUri = userUri;
        ensureCallback();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(BulkPutBraroTecRequest.REQUEST_KEY, request);
        timesheetController.processAction2(21013, braroTecCallback, requestParams);
    }

    /** Deletes one punch of a crew member; the result comes back to braroTecCallback as 21012. */
    public final void deleteBraroTec(Activity activity, String braroTecUri, String userUri) {
        this.context = activity;
        selectedUserUri = userUri;
        ensureCallback();
        // The bulk request takes a list, so the single URI is wrapped in a new one-element list.
        BulkDeleteTimePunchesRequest request = new BulkDeleteTimePunchesRequest();
        request.braroTecUris = new ArrayList<>();
        request.braroTecUris.add(braroTecUri);
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(BulkDeleteTimePunchesRequest.REQUEST_KEY, request);
        timesheetController.processAction2(21012, braroTecCallback, requestParams);
    }

    /** Adds the same punch for the selected crew members; the result comes back as 21015. */
    public final void crewMassAddBraroTec(CrewMassAddPunchRequest request, Activity activity) {
        this.context = activity;
        ensureCallback();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(CrewMassAddPunchRequest.REQUEST_KEY, request);
        crewController.dispatch(21015, braroTecCallback, requestParams);
    }
}
