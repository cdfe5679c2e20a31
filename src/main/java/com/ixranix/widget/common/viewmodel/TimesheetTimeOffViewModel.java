/*
 * Starts loading a timesheet's time-off data through the widget controller and exposes what the
 * shared observables hold: the loaded time-off list, and the policy with its eligible types.
 * loadTimeOff returns nothing; results arrive through the reused ResponseCallback, and the getters
 * read whatever the injected observables hold at that moment.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import android.content.Context;
import android.text.TextUtils;

import callbacks.ResponseCallback;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetTimeOffViewModel {

    @Inject
    public WidgetController widgetController;

    @Inject
    public TimesheetTimeOffObservable timesheetTimeOffObservable;

    @Inject
    public TimesheetTimeOffPolicyObservable timesheetTimeOffPolicyObservable;

    @Inject
    public ErrorHandler errorHandler;

    /**
     * Holds the context of the latest loadTimeOff call. Each call replaces it and passes it on to
     * the callback.
     */
    public Context context;

    public ResponseCallback callback;

    /**
     * Set to true when a request is sent. The callback is given this view model, so it can reach
     * this flag.
     */
    public boolean requestPending;

    @Inject
    public TimesheetTimeOffViewModel() {
    }

    public final void loadTimeOff(Context context, String timesheetUri) {
        // A null or empty uri skips the whole method, so no request is sent and no state changes.
        if (!TextUtils.isEmpty(timesheetUri)) {
            this.context = context;
            // The callback is created once and reused by later calls. It captures errorHandler
            // when it is created, so errorHandler must be injected before the first load.
            if (callback == null) {callback = new ResponseCallback(TimesheetTimeOffViewModel.this, errorHandler, 4);}
            callback.context = this.context;
            requestPending = true;
            HashMap inputs = new HashMap<>();
            TimesheetBaseRequest request = new TimesheetBaseRequest();
            request.timesheetUri = timesheetUri;
            inputs.put(TimesheetBaseRequest.REQUEST_KEY, request);
            // Requests the timesheet's time-off data from the server
            widgetController.dispatchWithoutDelay(8960, callback, inputs);
        }
    }

    public final ArrayList getTimeOffList() {
        TimesheetTimeOffObservable observable = this.timesheetTimeOffObservable;
        // The lock covers only the read of the reference. The caller gets the observable's own
        // list, not a copy.
        synchronized (observable) {
            return observable.timeOffs;
        }
    }


    /** The timesheet's time-off policy last loaded (multi-day booking, eligible types); null before. */
    public final TimeOffPolicy getTimeOffSettings() {
        return timesheetTimeOffPolicyObservable.getPolicy();
    }

    /** The time-off types the policy lets the user book; null before the policy is loaded. */
    public final ArrayList<TimeoffTypeDetails> getTimeOffTypes() {
        TimeOffPolicy policy = getTimeOffSettings();
        return policy != null ? policy.eligible : null;
    }
}
