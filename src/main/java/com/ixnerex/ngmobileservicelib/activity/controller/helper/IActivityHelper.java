package com.ixnerex.ngmobileservicelib.activity.controller.helper;

import android.os.Handler;

import java.util.Map;

/**
 * Interface which helps the controller to get Activities.
 */
public interface IActivityHelper {
    /**
     * Loads a page of activities and delivers the result through the given handler.
     * @param what message identifier used for the result message.
     * @param handler handler assigned for the request.
     * @param request Request object containing details to make request.
     */
    void loadActivities(int what, Handler handler, Map request);

    /** The name the activity selection screen calls it under. */
    default void requestData(int what, Handler handler, Map request) {
        loadActivities(what, handler, request);
    }
}
