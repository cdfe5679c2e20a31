package com.ixnerex.ngmobileservicelib.error.controller.helper;

import android.os.Handler;

import java.util.HashMap;

/**
 * This interface is the common handler for all the error responses
 */
public interface IErrorInformationHelper {
    /**
     * used to handle server errors
     *
     * @param actionID                  id of the action
     * @param stackToDeviceMessenger   used to send events between layers
     * @param request                   extra information about the request
     */
    void handleServerError(final int actionID, final Handler stackToDeviceMessenger, final HashMap request);

    /**
     * used to handle client errors
     *
     * @param actionID                  id of the action
     * @param stackToDeviceMessenger    used to send events between layers
     * @param request                   extra information about the request
     */
    void handleClientError(final int actionID, final Handler stackToDeviceMessenger, final HashMap request);

    /**
     * used to handle network errors
     *
     * @param actionID                  id of the action
     * @param stackToDeviceMessenger    used to send events between layers
     * @param request                   extra information about the request
     */
    void handleNetworkError(final int actionID, final Handler stackToDeviceMessenger, final HashMap request);

}
