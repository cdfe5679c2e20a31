package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the HTTP status code of the last web service response (WebServiceConnection sets it), so
 * that the error handling can tell an expired session (401, 403) from other failures.
 */
@Singleton
public class ServerResponseListenerImpl implements ServerResponseListener {

    private int responseCode;

    @Inject
    public ServerResponseListenerImpl() {
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public void setResponseCode(int code) {
        this.responseCode = code;
    }
}
