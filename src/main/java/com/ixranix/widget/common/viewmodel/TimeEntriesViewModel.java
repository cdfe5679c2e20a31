/*
 * Holds the shared state of a timesheet's entry list and sends its load and approval requests.
 * loadTimeEntries and the two approvals methods first call initCallback, which builds one
 * TimesheetViewModelHandler lazily and points it at the current context, then dispatch a request
 * map through WidgetController or ApprovalsController with that handler as the callback. The entry
 * list itself lives in timeEntriesObservable.entries, and every read or reset of it synchronizes
 * on that observable. resetData and clearObservable return the state to empty.
 */
package com.ixranix.widget.common.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GetTimeEntriesRequest;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeEntriesViewModel {
    /**
     * Used only to log resets and unit-of-work id changes.
     */
    @Inject
    MasterTracker mTracker;

    /**
     * Both the holder of the entry list and the lock that guards it.
     */
    @Inject
    TimeEntriesObservable timeEntriesObservable;

    @Inject
    public MelroRoDetailsTimeEntrySaveActionObservable melroRoDetailsTimeEntrySaveActionObservable;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    ApprovalsController approvalsController;

    @Inject
    WidgetController widgetController;

    /**
     * Created once by initCallback and reused for every later request; the 0 passed to it differs
     * from the 1 TimesheetStatusViewModel passes.
     */
    public TimesheetViewModelHandler requestCallback;

    /**
     * Copied into the handler at each initCallback call, so it must be assigned before that call
     * to reach the handler.
     */
    public Context context;

    /**
     * Changed only through the logging setters below, including when resetData clears them.
     */
    public String unitOfWorkId, previousUnitOfWorkId;
    public boolean isUnitOfWorkLoaded;

    public boolean isLoading;

    public boolean isDirty;

    public boolean isEditable;

    /**
     * Read by the time distribution save handler: when set, the saved entries' validation errors
     * are dropped with the save results; the handler clears it after every save.
     */
    public boolean clearValidationErrorsOnSave;

    @Inject
    public TimeEntriesViewModel() {
    }

    /**
     * Must run before any dispatch: on first use it creates the handler with errorHandler, and on
     * every use it copies the current context into it, so a handler built earlier picks up a newer
     * context.
     */
    public final void initCallback() {
        if (requestCallback == null) {
            requestCallback = new TimesheetViewModelHandler(this, errorHandler, 0);
        }
        requestCallback.context = context;
    }

    /**
     * Returns the list object itself, not a copy, and null after resetData or clearObservable; the
     * lock covers only the read of the reference.
     */
    public final ArrayList getTimeEntries() {
        synchronized (timeEntriesObservable) {
            return timeEntriesObservable.entries;
        }
    }

    public final void loadTimeEntries(String timesheetUri, Context context, boolean editable,
                                 int widgetOperationId, String actionName) {
        // Set before initCallback so the handler receives this context rather than the previous
        // one.
        this.context = context;
        initCallback();
        // Marked before dispatch and cleared only by resetData here.
        isLoading = true;
        HashMap<String, Object> requestObject = new HashMap<>();
        GetTimeEntriesRequest requestData = new GetTimeEntriesRequest();
        requestData.timesheetUri = timesheetUri;
        // A null or empty actionName leaves entryStatus unset, so all entries are requested.
        if (!TextUtils.isEmpty(actionName)){
            requestData.entryStatus = actionName;
        }
        requestObject.put(GetTimeEntriesRequest.REQUEST_KEY, requestData);
        isEditable = editable;
        widgetController.dispatch(widgetOperationId, requestCallback, requestObject);

    }

    public final void addObserver(Observer observer) {
        timeEntriesObservable.addObserver(observer);
    }

    /**
     * Does not update context, so the handler keeps whatever context was last stored, which is
     * null if no load has run yet.
     */
    public final void sendApprovalRequest(String actionName) {
        initCallback();

        HashMap<String, Object> requestObject = new HashMap<>();
        // The action name travels under the key "uri".
        requestObject.put("uri", actionName);

        approvalsController.dispatch(8934, requestCallback, requestObject);
    }

    /**
     * After a save, drops an entry that can no longer be revised from the agile list (the
     * MelroRoBaseFragment observers remove it by uri).
     */
    public final void removeTimeEntry(String uri) {
        timeEntriesObservable.publishRemoveNotSubmittableEntry(uri);
    }

    public final void resetData() {
        mTracker.log("TimeEntriesViewModelresetData()");
        isLoading = false;
        isDirty = false;
        isEditable = false;
        isUnitOfWorkLoaded = false;
        // Going through the setters means both ids are logged, each as the text "null".
        setUnitOfWorkId(null);
        setPreviousUnitOfWorkId(null);
        synchronized (timeEntriesObservable){
            timeEntriesObservable.entries = null;
        }
    }
    public final void setPreviousUnitOfWorkId(String previousUnitOfWorkId) {
        mTracker.log("setPreviousUnitOfWorkId " + previousUnitOfWorkId);
        this.previousUnitOfWorkId = previousUnitOfWorkId;
    }
    public final void setUnitOfWorkId(String unitOfWorkId) {
        mTracker.log("setUnitOfWorkId " + unitOfWorkId);
        this.unitOfWorkId = unitOfWorkId;
    }

    /**
     * Drops the cached entry list only; the ids and flags stay (resetData clears those too).
     */
    public final void clearObservable() {
        synchronized (timeEntriesObservable) {
            timeEntriesObservable.entries = null;
        }
    }

    public final void removeObserver(Observer observer) {
        timeEntriesObservable.deleteObserver(observer);
    }

    /**
     * Packs three values into one request: the action under "uri", the position boxed as an
     * Integer under "count", and the total hours as text under "totalHrs".
     */
    public final void sendTotalHours(int position,String actionName,String totalHours) {
        initCallback();

        HashMap<String, Object> requestObject = new HashMap<>();
        requestObject.put("uri", actionName);
        requestObject.put("count",position);
        requestObject.put("totalHrs",totalHours);

        approvalsController.dispatch(8932, requestCallback, requestObject);
    }
}
