/*
 * Starts a timesheet metadata load through the controller, setting the loading flag and reusing
 * one ResponseCallback that receives the latest context before each dispatch.
 */
package com.ixranix.widget.metadata.viewmodel;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable;

import callbacks.ResponseCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetOEFViewModel {

    @Inject
    MetadataController metadataController;

    @Inject
    public TimesheetOEFObservable timesheetOEFObservable;

    @Inject
     public TimesheetOEFViewModel() {
    }

    @Inject
    ErrorHandler errorHandler;

    /**
     * Set true by loadOef; nothing in this class sets it back to false.
     */
    public boolean loading;

    public ResponseCallback callback;

    public Context context;

    public final void loadOef(Context context) {
        this.context = context;
        if (callback == null){
            callback = new ResponseCallback(this, errorHandler, 0);
        }
        callback.context = this.context;
        loading = true;
        // No argument map is sent, unlike the tag request, so this load carries no parameters.
        metadataController.dispatch(8958, callback, null);
    }
}
