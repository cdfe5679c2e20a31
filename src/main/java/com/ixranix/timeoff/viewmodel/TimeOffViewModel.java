/*
 * Starts time-off loads and passes their results out to observers. loadTimeOff builds a request
 * map and hands it to MobileTimeoffController under code 7014, together with a reused
 * TimeOffMessageHandler, which later reports back through timeOffObservable. Views register one
 * Observer with both observables, so it gets detail and error updates as well as bare action
 * signals. They should unregister with the same object.
 */
package com.ixranix.timeoff.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;

import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffViewModel {
    @Inject
    ErrorHandler errorHandler;

    @Inject
    public TimeOffViewModel( ) {

    }

    @Inject
    MobileTimeoffController mobileTimeoffController;

    @Inject
    TimeoffUtil timeoffUtil;

    public TimeOffMessageHandler messageHandler;

    public Context context;
    @Inject
    TimeOffObservable timeOffObservable;

    @Inject
    TimeOffActionObservable timeOffActionObservable;

    /**
     * A null or empty uri returns before anything changes, so the stored context and the handler
     * stay as they were.
     */
    public final void loadTimeOff(Context context, String uri) {
        if(TextUtils.isEmpty(uri))
            return;
        this.context = context;

        // The handler is created once and reused for later loads; its context is refreshed on each
        // call.
        if (this.messageHandler == null)
            this.messageHandler = new TimeOffMessageHandler(this, errorHandler);

        this.messageHandler.context = this.context;

        HashMap<String, Object> reqParams = new HashMap<String, Object>();

        reqParams.put("timeoffTargetUri", uri);
        reqParams.put("canLoadServiceData", true);
        mobileTimeoffController.dispatchRequest(7014, this.messageHandler, reqParams);
    }

    public final void notifyActionChanged() {
         timeOffActionObservable.signalAction();
    }

    public final void registerObserver(Observer observer) {
        this.timeOffObservable.addObserver(observer);
        this.timeOffActionObservable.addObserver(observer);
    }

    // Acquires and immediately releases the observable's monitor.
    public final void lockObservable() {
        synchronized (this.timeOffObservable) {
            return;
        }
    }

    public final void unregisterObserver(Observer observer) {
        this.timeOffObservable.deleteObserver(observer);
        this.timeOffActionObservable.deleteObserver(observer);
    }

}
