/*
 * Sends a crew mass-options request for a timesheet date and reports whether mass operations are
 * allowed. requestMassOptions must run first. It records the date in the shared date observable
 * and dispatches the request with a reused callback. isMassOperationsAllowed only reads the result
 * that the options observable holds at the moment it is called.
 */
package com.ixranix.galralia.viewmodel;

import callbacks.ResponseCallback;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so the callback and context fields are shared by every caller of
 * this view model.
 */
@Singleton
public class CrewMassOptionsViewModel {
    @Inject
    public CrewController crewController;

    @Inject
    public CrewMassOptionsObservable crewMassOptionsObservable;

    @Inject
    public ErrorHandler errorHandler;

    @Inject
    public GalraLiaDateObservable galraLiaDateObservable;

    public Context context;
    public ResponseCallback callback;

    @Inject
    public CrewMassOptionsViewModel() {

    }

    public final void requestMassOptions(Context context, String timesheetDate) {
        this.context = context;
        // The callback is built once and kept. Its context is refreshed on every call, so the
        // latest caller's context replaces any earlier one.
        if (callback == null) {
            callback = new ResponseCallback(this, errorHandler, 1);
        }
        callback.context = this.context;

        galraLiaDateObservable.date = timesheetDate;

        TimesheetWidgetsRequest request = new CrewMassOptionsRequest();
        request.date = timesheetDate;

        HashMap requestHashMap = new HashMap<>();
        requestHashMap.put(CrewMassOptionsRequest.REQUEST_KEY, request);
        // 21018: crew mass options request
        crewController.dispatch(21018, callback, requestHashMap);
    }

    public final boolean isMassOperationsAllowed() {
        CrewMassOptionsResult result = this.crewMassOptionsObservable.massOptionsResult;
        // Until a result has been stored in the observable, this falls through and reports false.
        if (result != null) {
            return result.massOperationsAllowed;
        }
        return false;
    }
}
