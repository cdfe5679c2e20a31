/*
 * Holds the timesheet fields state for a screen and sends fetch, save and file-upload requests
 * through WidgetController. Each request object is stored in a map under its type's key and sent
 * with the one shared TimesheetFieldsMessageHandler that receives the reply. Each request method
 * first records the given Context, then checks its input, creates the handler if needed and
 * dispatches with its own message code. Replies come back through the handler, which clears the
 * saving and uploading flags and pushes results to the three observables. Observers join all three
 * observables at once through addObserver.
 */
package com.ixranix.widget.timesheetfields.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UploadFileRequest;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFieldsSaveRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, one instance with its flags, fields and handler is shared by every caller that
 * gets it from the same component.
 */
@Singleton
public class TimesheetFieldsViewModel {

    @Inject
    TimesheetFieldsObservable timesheetFieldsObservable;

    @Inject
    TimesheetFieldsUtil timesheetFieldsUtil;

    @Inject
    FileUploadActionObservable fileUploadActionObservable;

    @Inject
    ErrorHandler errorHandler;

    /**
     * Created by ensureHandler on first use and reused for every later request.
     */
    public TimesheetFieldsMessageHandler handler;

    @Inject
    WidgetController widgetController;

    public Context context;
    /**
     * Set by saveTimesheetFields after dispatching; cleared by the handler on a save reply with a
     * result or on any failure, or by reset.
     */
    public boolean saving;

    /**
     * Set by uploadFile before dispatching; cleared by the handler on any failure and on a
     * non-null fetch result, or by reset.
     */
    public boolean uploading;

    /**
     * The fields last passed to a save that passed validation; the handler republishes them when
     * the save reply arrives.
     */
    public TimesheetFields timesheetFields;

    @Inject
    TimesheetFieldsActionObservable timesheetFieldsActionObservable;
    @Inject
    public TimesheetFieldsViewModel() {

    }


    /**
     * Copies the latest recorded Context to the handler on every call, even when the handler
     * already exists.
     */
    public final void ensureHandler() {
        if (handler == null) {
            handler = new TimesheetFieldsMessageHandler(this, errorHandler);
        }
        handler.context = context;

    }

    public final TimesheetFields getTimesheetFields() {
        // Locks on the observable, as reset does, so this read cannot interleave with reset
        // clearing the fields.
        synchronized (timesheetFieldsObservable) {
            return timesheetFieldsObservable.fields;
        }
    }

    public final void fetchTimesheetFields(Context context, String timesheetUri) {
        // Recorded even when the URI is empty and no request is sent.
        this.context = context;
        // A null or empty URI sends nothing and creates no handler.
        if (!TextUtils.isEmpty(timesheetUri)) {
            ensureHandler();
            HashMap requestData = new HashMap<>();

            TimesheetBaseRequest req = new TimesheetBaseRequest();
            req.timesheetUri = timesheetUri;

            requestData.put(TimesheetBaseRequest.REQUEST_KEY, req);
            widgetController.dispatchWithoutDelay(8957,
                    handler,
                    requestData);
        }
    }

    public final void saveTimesheetFields(String timesheetUri, TimesheetFields timesheetFields,
                                    Context context) {
        this.context = context;
        // Saving needs a URI and at least one field; otherwise nothing is sent and saving keeps
        // its old value.
        if (!TextUtils.isEmpty(timesheetUri) && timesheetFields != null &&
            timesheetFields.fields != null && !timesheetFields.fields.isEmpty()) {

            ensureHandler();
            HashMap requestData = new HashMap<>();

            TimesheetFieldsSaveRequest req = new TimesheetFieldsSaveRequest();
            req.timesheetUri = timesheetUri;
            // Every field is sent; those without a value get their values cleared
            ArrayList<ObjectExtensionFieldValueDetails1> fieldsToSave = new ArrayList<>();
            if (timesheetFields.fields != null) {
                for (ObjectExtensionFieldValueDetails1 details : timesheetFields.fields) {
                    if (details.hasValue()) {
                        fieldsToSave.add(details);
                        continue;
                    }
                    // Clears the caller's own field object in place, so the stored timesheetFields
                    // below carries the cleared values too. Example: a field for which hasValue
                    // returns false is sent with text, numeric, tag and file values all null.
                    details.textValue = null;
                    details.numericValue = null;
                    details.tag = null;
                    details.fileValue = null;
                    fieldsToSave.add(details);
                }
            }
            req.fields = fieldsToSave;

            requestData.put(TimesheetFieldsSaveRequest.REQUEST_KEY, req);
            widgetController.dispatchWithoutDelay(8956,
                    handler,
                    requestData);
            // Stored after dispatch; the handler reads this field when the save reply arrives.
            this.timesheetFields = timesheetFields;
            saving = true;
        }
    }

    public final void addObserver(Observer observer) {
        timesheetFieldsObservable.addObserver(observer);
        timesheetFieldsActionObservable.addObserver(observer);
        fileUploadActionObservable.addObserver(observer);
    }

    /**
     * Clears state but keeps the handler, the context and all registered observers.
     */
    public final void reset() {
        saving = false;
        uploading = false;
        timesheetFields = null;
        synchronized (timesheetFieldsObservable) {
            timesheetFieldsObservable.fields = null;
        }
    }

    public final void removeObserver(Observer observer) {
        timesheetFieldsObservable.deleteObserver(observer);
        timesheetFieldsActionObservable.deleteObserver(observer);
        fileUploadActionObservable.deleteObserver(observer);
    }

    public final void uploadFile(String objectUri, String fileOefDefinitionUri, String filePath, Context context) {
        this.context = context;
        // Only objectUri is checked; the definition URI and file path are passed on as given, even
        // if null.
        if (!TextUtils.isEmpty(objectUri)) {

            ensureHandler();
            HashMap requestData = new HashMap<>();

            UploadFileRequest request = new UploadFileRequest();
            request.objectUri = objectUri;
            request.fileOefDefinitionUri = fileOefDefinitionUri;
            request.filePath = filePath;

            requestData.put(UploadFileRequest.REQUEST_KEY, request);
            // Set before dispatching.
            uploading = true;
            widgetController.dispatchWithoutDelay(8955,
                    handler,
                    requestData);
        }
    }
}
