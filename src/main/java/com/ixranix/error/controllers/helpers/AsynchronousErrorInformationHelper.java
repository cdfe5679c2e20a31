/*
 * Makes each IErrorInformationHelper call non-blocking by starting a new thread that runs an
 * ErrorLookupTask. The task is handed this helper, the original arguments and a numeric kind: 2
 * for server, 1 for client and 0 for network errors. The methods return at once without waiting
 * for the task. The wrapped ErrorInformationHelper is kept in the public helper field.
 */
package com.ixranix.error.controllers.helpers;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;

import tasks.ErrorLookupTask;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousErrorInformationHelper implements IErrorInformationHelper {

    public final ErrorInformationHelper helper;

    @Inject
    public AsynchronousErrorInformationHelper(ErrorInformationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void handleServerError(final int messageCode, final Handler handler, HashMap handlerData) {
        // A thread is created per call and never reused, so a burst of errors starts just as many
        // threads.
        new Thread(new ErrorLookupTask(this, messageCode, handler, handlerData, 2)).start();
    }

    @Override
    public final void handleClientError(final int messageCode, final Handler handler, HashMap handlerData) {
        new Thread(new ErrorLookupTask(this, messageCode, handler, handlerData, 1)).start();
    }

    @Override
    public final void handleNetworkError(final int messageCode, final Handler handler, HashMap handlerData) {
        new Thread(new ErrorLookupTask(this, messageCode, handler, handlerData, 0)).start();
    }
}
