/*
 * Wraps settings handling so each request runs on its own newly started thread instead of the
 * caller's.
 */
package com.ixranix.settings.controllers.helpers;

import app.async.HelperDispatchTask;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousSettingsHelper implements ISettingsHelper {
    public final SettingsHelper settingsHelper;

    @Inject
    public AsynchronousSettingsHelper(SettingsHelper settingsHelper) {
        this.settingsHelper = settingsHelper;
    }

    // Handles the request on a new background thread
    @Override // com.ixranix.settings.controllers.helpers.ISettingsHelper
    public final void process(int requestId, Handler responseHandler, Map requestData) {
        // Returns at once; the task gets this wrapper, not the inner SettingsHelper, and each call
        // creates a fresh unpooled thread.
        new Thread(new HelperDispatchTask(this, requestId, responseHandler, requestData)).start();
    }
}
