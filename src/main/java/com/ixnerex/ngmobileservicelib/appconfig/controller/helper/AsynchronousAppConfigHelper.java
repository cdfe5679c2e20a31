package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import android.os.Handler;

import javax.inject.Inject;

/**
 * Asynchronous implementation of {@link IAppConfigHelper}
 * that runs the loading on a separate thread.
 */
public class AsynchronousAppConfigHelper implements IAppConfigHelper {

    public final AppConfigHelper helper;

    /**
     * Creates helper for asynchronously loading app config.
     *
     * @param helper from dependency graph
     */
    @Inject
    public AsynchronousAppConfigHelper(final AppConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void loadAppConfig(final Handler handler) {
        // Each call starts a new thread and returns at once. The outcome reaches the caller only
        // through the handler.
        // What TaskRunnable's kind 10 runs.
        final Runnable task = () -> helper.loadAppConfig(handler);
        new Thread(task).start();
    }
}
