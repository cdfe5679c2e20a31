/*
 * Sends the submit, submit-status, reopen and resubmit requests for timesheets and relays their
 * outcome through two observables. Each sending method stores the context, calls initCallback to
 * create or refresh one TimesheetViewModelHandler, builds a request map keyed by the request
 * type's key, stamps lastRequestTime with the current clock and passes it to
 * WidgetController.dispatchTimed along with the handler. Reopen and resubmit share the request
 * built by buildReopenRequest and differ only in the operation id. Observers added here are
 * registered on both observables at once.
 */
package com.ixranix.widget.common.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.SubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetStatusViewModel {
    @Inject
    WidgetController widgetController;

    @Inject
    ReopenObservable reopenObservable;

    @Inject
    public SubmitResubmitObservable submitResubmitObservable;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    ErrorHandler errorHandler;

    /**
     * Built once by initCallback with mode 1 and reused for every request from this object.
     */
    public TimesheetViewModelHandler requestCallback;

    public Context context;

    /**
     * Overwritten by each dispatch, so after overlapping requests it holds the time of the most
     * recent one only.
     */
    public long lastRequestTime;

    @Inject
    MelroRoUtil melroRoUtil;

    @Inject
    public TimesheetStatusViewModel() {

    }

    /**
     * Creates the handler only when none exists, yet copies the current context into it on every
     * call, so the order "set context, then initCallback" decides which context the handler sees.
     */
    public final void initCallback() {
        if (requestCallback == null) {
            requestCallback = new TimesheetViewModelHandler(this, errorHandler, 1);
        }
        requestCallback.context = context;
    }

    public final void submitTimesheets(ArrayList<String> timesheetUris, String comments, FragmentActivity context) {
        // An empty list sends nothing and leaves context and lastRequestTime unchanged; a null
        // list throws NullPointerException here.
        if (!timesheetUris.isEmpty()) {
            this.context = context;
            initCallback();
            CreateSubmitBatchRequest requestData = new CreateSubmitBatchRequest();
            requestData.timesheetUris = timesheetUris;
            requestData.comments = comments;
            HashMap<String, Object> requestObject = new HashMap<>();
            requestObject.put(CreateSubmitBatchRequest.Companion.getREQUEST_KEY(), requestData);
            lastRequestTime = System.currentTimeMillis();
            widgetController.dispatchTimed(8931, requestCallback, requestObject, lastRequestTime);
        }
    }

    /**
     * Besides building the map, it stores the context and refreshes the handler, so calling it
     * alone still changes which context the handler holds.
     */
    public final HashMap<String, Object> buildReopenRequest(Context context, String timesheetUri, String comments) {
        this.context = context;
        initCallback();

        SubmitReopenRequest requestData = new SubmitReopenRequest();
        requestData.timesheetUri = timesheetUri;
        // A null or empty comment leaves comments unset on the request instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(comments)){
            requestData.comments = comments;
        }

        HashMap<String, Object> requestObject = new HashMap<>();
        requestObject.put(SubmitReopenRequest.REQUEST_KEY, requestData);
        return requestObject;
    }

    public final void checkSubmitBatchStatus(Context context, String batchUri) {
        // A null or empty batch uri sends no request.
        if (!TextUtils.isEmpty(batchUri)) {
            this.context = context;
            initCallback();
            TimesheetSubmitBatchStatusRequest requestData = new TimesheetSubmitBatchStatusRequest();
            requestData.batchUri = batchUri;
            HashMap<String, Object> requestObject = new HashMap<>();
            requestObject.put(TimesheetSubmitBatchStatusRequest.Companion.getREQUEST_KEY(), requestData);
            lastRequestTime = System.currentTimeMillis();
            widgetController.dispatchTimed(8930, requestCallback, requestObject, lastRequestTime);
        }
    }

    /**
     * One observer joins both observables, so it receives reopen and submit-resubmit notifications
     * alike and has to tell them apart.
     */
    public final void addObserver(Observer obs) {
        reopenObservable.addObserver(obs);
        submitResubmitObservable.addObserver(obs);
    }

    public final void reopenTimesheet(FragmentActivity context, String timesheetUri, String comments) {
        if (!TextUtils.isEmpty(timesheetUri)) {
            // Runs before the context is stored, so it refreshes the handler with the previous
            // context; buildReopenRequest then stores the new one and calls initCallback again,
            // which corrects it.
            initCallback();
            HashMap<String, Object> request = buildReopenRequest(context, timesheetUri, comments);
            lastRequestTime = System.currentTimeMillis();
            // Same request body as resubmitTimesheet; only the operation id differs.
            widgetController.dispatchTimed(8977, requestCallback, request, lastRequestTime);
        }
    }

    public final void resubmitTimesheet(Context context, String timesheetUri, String comments) {
        if (!TextUtils.isEmpty(timesheetUri)) {
            initCallback();
            HashMap<String, Object> request = buildReopenRequest(context, timesheetUri, comments);
            lastRequestTime = System.currentTimeMillis();
            widgetController.dispatchTimed(8978, requestCallback, request, lastRequestTime);
        }
    }

    /**
     * Removes the observer from both observables, mirroring addObserver.
     */
    public final void removeObserver(Observer obs) {
        reopenObservable.deleteObserver(obs);
        submitResubmitObservable.deleteObserver(obs);
    }
}
