/*
 * Requests one page of supervised crew users and lets views follow the results.
 * requestSupervisedUsers stores the caller's context, makes sure the shared callback exists and
 * points at it, then dispatches a request built from the record info. A null record info sends
 * nothing at all. Observers are registered with both observables together and removed from both
 * together.
 */
package com.ixranix.galralia.viewmodel;

import callbacks.ResponseCallback;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;
import com.ixranix.common.RecordInfo;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import java.util.Observer;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewSupervisedViewModel {

    @Inject
    public CrewController crewController;

    @Inject
    public CrewSupervisedObservable crewSupervisedObservable;

    @Inject
    public CrewSupervisedActionObservable crewSupervisedActionObservable;

    @Inject
    public ErrorHandler errorHandler;

    public Context context;
    public ResponseCallback callback;

    @Inject
    public CrewSupervisedViewModel() {
    }

    /**
     * Builds the callback once and afterwards only refreshes its context. The context field
     * therefore has to be set before this runs.
     */
    public final void initCallback() {
        if (callback == null) {
            callback = new ResponseCallback(this, errorHandler, 2);
        }
        callback.context = context;
    }

    public final void requestSupervisedUsers(Context context, RecordInfo recordInfo, String action) {
        this.context = context;
        // A null record info skips the whole request, including the callback setup.
        if (recordInfo != null) {
            initCallback();

            SupervisedUserRequest request = new SupervisedUserRequest();
            request.requestAction = action;
            request.page = recordInfo.position;
            // The page size is fixed at 10. The page comes from the record's position, and the
            // search text from its label.
            request.pageSize = 10;
            request.search = recordInfo.label;

            HashMap requestHashMap = new HashMap<>();
            requestHashMap.put(SupervisedUserRequest.REQUEST_KEY, request);
            // 21001: supervised users request
            crewController.dispatch(21001, callback, requestHashMap);
        }
    }

    /** Registers the observer for the supervised-user lists and the crew edits. */
    public final void addObservers(Observer observer) {
        crewSupervisedObservable.addObserver(observer);
        crewSupervisedActionObservable.addObserver(observer);
    }

    /**
     * Pass the same observer that was given to addObservers, or both observables keep holding a
     * reference to it.
     */
    public final void removeObservers(Observer observer) {
        crewSupervisedObservable.deleteObserver(observer);
        crewSupervisedActionObservable.deleteObserver(observer);
    }
}
