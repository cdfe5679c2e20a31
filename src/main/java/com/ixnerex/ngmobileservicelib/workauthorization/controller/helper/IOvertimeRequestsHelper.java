/*
 * Declares the overtime request operations as void calls that each take a request mode, an Android
 * Handler and a map of named parameters.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface IOvertimeRequestsHelper {

    /**
     * No method returns a value, so any result must reach the caller by another route, such as the
     * Handler passed in.
     */
    void getRequestList(int requestMode, Handler handler, HashMap<String, Object> params);

    void getRequestDetails(int requestMode, Handler handler, HashMap<String, Object> params);

    void approveRequests(int requestMode, Handler handler, HashMap<String, Object> params);

    void rejectRequests(int requestMode, Handler handler, HashMap<String, Object> params);

    /**
     * The map is typed String to Object, so the keys and value types each call expects are not
     * checked at compile time.
     */
    void submitRequest(int requestMode, Handler handler, HashMap<String, Object> params);

    void updateRequest(int requestMode, Handler handler, HashMap<String, Object> params);

    void deleteRequest(int requestMode, Handler handler, HashMap<String, Object> params);

    void withdrawRequest(int requestMode, Handler handler, HashMap<String, Object> params);

    void getRequestSummary(int requestMode, Handler handler, HashMap<String, Object> params);
}
