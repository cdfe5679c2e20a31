/*
 * Singleton entry point for team timesheet data. Each fetch method puts a request into a parameter
 * map and dispatches it with a message code to TeamTimeController, naming the shared
 * TeamTimesheetsHandler as the reply target. That handler stores each result in the injected
 * TeamTimesheetsObservable. Getters and clear methods read or null out the observable's fields,
 * most of them while holding the observable's monitor, and observers registered here are that
 * observable's observers. The three injected fields are filled in after construction, so no method
 * can run before injection is complete.
 */
package com.ixranix.newteamtime.viewmodel;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TeamTimesheetsViewmodel {
    @Inject
    TeamTimeController teamTimeController;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    TeamTimesheetsObservable teamTimesheetsObservable;

    /**
     * Created lazily by ensureHandler and reused by every later request.
     */
    public TeamTimesheetsHandler messageHandler;

    @Inject
    public TeamTimesheetsViewmodel() {
    }

    // Creates the response handler on first use and resets its context before each request
    public void ensureHandler() {
        if (this.messageHandler == null) {
            this.messageHandler = new TeamTimesheetsHandler(this.errorHandler);
            this.messageHandler.viewmodel = this;
        }
        this.messageHandler.context = null;
    }

    public TeamTimesheets getTeamTimesheets() {
        // Locks the observable so this read does not interleave with the clear methods, which hold
        // the same lock.
        synchronized (this.teamTimesheetsObservable) {
            return this.teamTimesheetsObservable.goldenTimesheets;
        }
    }

    public TeamTimesheets getTeamTimesheetsCopy() {
        synchronized (this.teamTimesheetsObservable) {
            // Returns the non-golden set, the one filled by fetchTeamTimesheets when isGolden is
            // false.
            return this.teamTimesheetsObservable.nonGoldenTimesheets;
        }
    }

    public TeamTimesheetOverviewMatrix getOverviewMatrix() {
        synchronized (this.teamTimesheetsObservable) {
            return this.teamTimesheetsObservable.overviewMatrix;
        }
    }

    public void fetchOverviewMatrix(TeamTimesheetsOverviewMatrixRequest request) {
        ensureHandler();
        HashMap<String, Object> params = new HashMap<>();
        params.put(TeamTimesheetsOverviewMatrixRequest.KEY, request);
        this.teamTimeController.dispatch(17003, this.messageHandler, params);
    }

    public synchronized void fetchTeamTimesheets(TeamTimesheetsRequest request, boolean isGolden) {
        ensureHandler();
        HashMap<String, Object> params = new HashMap<>();
        params.put(TeamTimesheetsRequest.KEY, request);
        // isGolden true uses code 17004, which the handler routes to setGoldenTimesheets; false
        // uses 17005, routed to setNonGoldenTimesheets.
        int command = isGolden ? 17004 : 17005;
        this.teamTimeController.dispatch(command, this.messageHandler, params);
    }

    public ArrayList getUserUris() {
        // Returns the observable's extensionFields list directly, without taking the observable's
        // lock.
        return this.teamTimesheetsObservable.extensionFields;
    }

    public void fetchUsersBulkOef(ArrayList<String> userUris) {
        // An empty list dispatches nothing, so no 17002 reply follows.
        if (!userUris.isEmpty()) {
            ensureHandler();
            HashMap<String, Object> params = new HashMap<>();
            params.put("userUriList", userUris);
            this.teamTimeController.dispatch(17002, this.messageHandler, params);
        }
    }

    public void addObserver(Observer observer) {
        this.teamTimesheetsObservable.addObserver(observer);
    }

    public void clearAll() {
        synchronized (this.teamTimesheetsObservable) {
            // overviewMatrix is cleared here but kept by clearTeamTimesheets; extensionFields is
            // left to clearUserUris.
            this.teamTimesheetsObservable.goldenTimesheets = null;
            this.teamTimesheetsObservable.nonGoldenTimesheets = null;
            this.teamTimesheetsObservable.overviewMatrix = null;
        }
    }

    public void clearTeamTimesheets() {
        synchronized (this.teamTimesheetsObservable) {
            this.teamTimesheetsObservable.goldenTimesheets = null;
            this.teamTimesheetsObservable.nonGoldenTimesheets = null;
        }
    }
    public void clearUserUris() {
        this.teamTimesheetsObservable.extensionFields = null;
    }

    public void removeObserver(Observer observer) {
        this.teamTimesheetsObservable.deleteObserver(observer);
    }
}
