package com.ixranix.error.controllers.helpers;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Each call starts a new thread that runs the matching ErrorInformationHelper method and returns
 * at once.
 */
public class AsynchronousErrorInformationHelper implements IErrorInformationHelper {

    public final ErrorInformationHelper helper;

    @Inject
    public AsynchronousErrorInformationHelper(ErrorInformationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void handleServerError(final int messageCode, final Handler handler, HashMap handlerData) {
        // There is no pooling, so every error report starts its own thread.
        new Thread(() -> helper.handleServerError(messageCode, handler, handlerData)).start();
    }

    @Override
    public final void handleClientError(final int messageCode, final Handler handler, HashMap handlerData) {
        new Thread(() -> helper.handleClientError(messageCode, handler, handlerData)).start();
    }

    @Override
    public final void handleNetworkError(final int messageCode, final Handler handler, HashMap handlerData) {
        new Thread(() -> helper.handleNetworkError(messageCode, handler, handlerData)).start();
    }
}
