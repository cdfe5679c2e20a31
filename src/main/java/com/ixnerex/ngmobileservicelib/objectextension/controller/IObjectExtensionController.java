package com.ixnerex.ngmobileservicelib.objectextension.controller;

import android.os.Handler;

import java.util.HashMap;

/**
 * Entry point for object extension loads. Callers get results through their own Handler, never
 * through a return value.
 */
public interface IObjectExtensionController {
    /**
     * Starts loading object extension data on a background thread.
     *
     * @param workerID  request type: 18001, 18002 or 18003; other values are ignored
     * @param uiHandler handler of the calling screen that receives the result
     * @param bundle    request parameters
     */
    void loadObjectExtensions(int workerID, Handler uiHandler, HashMap bundle);
}
