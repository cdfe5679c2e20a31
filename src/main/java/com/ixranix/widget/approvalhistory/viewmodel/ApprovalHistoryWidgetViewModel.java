/*
 * Starts approval history and time entry revision requests through the injected WidgetController
 * and exposes their results through the shared ApprovalHistoryObservable. Callers subscribe an
 * Observer, call a request method, and then receive whatever ApprovalHistoryHandler publishes when
 * the response arrives. The cached history is read and cleared while holding the observable's
 * monitor, which is the same lock setApprovalHistory takes when storing it. The three injected
 * fields are filled after construction, so no method may be called before injection completes.
 */
package com.ixranix.widget.approvalhistory.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApprovalHistoryWidgetViewModel {
    @Inject
    WidgetController widgetController;
    @Inject
    ApprovalHistoryObservable approvalHistoryObservable;
    @Inject
    ErrorHandler errorHandler;

    public Context context;
    /**
     * Created on the first request and reused for all later ones, so both request kinds report to
     * the same handler.
     */
    public ApprovalHistoryHandler historyHandler;

    @Inject
    public ApprovalHistoryWidgetViewModel() {
    }

    public final void subscribe(Observer observer){
        approvalHistoryObservable.addObserver(observer);
    }

    public final void unsubscribe(Observer observer){
        approvalHistoryObservable.deleteObserver(observer);
    }

    /**
     * Returns null until an approval history response has been stored, and again after
     * clearApprovalHistory.
     */
    public final ApprovalHistory getApprovalHistory(){
        synchronized (approvalHistoryObservable) {
            return approvalHistoryObservable.approvalHistory;
        }
    }

    // Drops the cached history without notifying observers.
    public final void clearApprovalHistory(){
        if (approvalHistoryObservable != null) {
            synchronized (approvalHistoryObservable) {
                approvalHistoryObservable.approvalHistory = null;
            }
        }
    }

    public final void requestTimesheet(Context ctx, String timesheetUri){
        this.context = ctx;
        // A null or empty URI sends nothing, yet the context above is still replaced.
        if(!TextUtils.isEmpty(timesheetUri)){
            if(historyHandler == null){
                historyHandler = new ApprovalHistoryHandler(this, errorHandler);
            }
            this.historyHandler.context = this.context;
            // The current wall-clock time in milliseconds serves as the request id.
            long requestId = System.currentTimeMillis();
            HashMap params = new HashMap<>();
            TimesheetBaseRequest request = new TimesheetBaseRequest();
            request.timesheetUri = timesheetUri;
            params.put(TimesheetBaseRequest.REQUEST_KEY, request);
            // 8969: approval history request, answered in ApprovalHistoryHandler
            widgetController.dispatch(8969, this.historyHandler, params, requestId);
        }
    }

    /**
     * Unlike requestTimesheet, this does not check the URI: it is always wrapped in a one-element
     * list and dispatched, even when null or empty.
     */
    public final void requestTimeEntryRevisions(Context ctx, String revisionUri){
        this.context = ctx;
        if(historyHandler == null){
            historyHandler = new ApprovalHistoryHandler(this, errorHandler);
        }
        this.historyHandler.context = this.context;
        long requestId = System.currentTimeMillis();
        HashMap params = new HashMap<>();
        AgileTimeEntriesActionRequest request = new AgileTimeEntriesActionRequest();
        request.timeEntryRevisionGroupUris = new ArrayList<>();
        request.timeEntryRevisionGroupUris.add(revisionUri);
        params.put(AgileTimeEntriesActionRequest.REQUEST_KEY, request);
        // 8933: time entry revisions request, answered in ApprovalHistoryHandler
        widgetController.dispatch(8933, this.historyHandler, params, requestId);
    }
}
