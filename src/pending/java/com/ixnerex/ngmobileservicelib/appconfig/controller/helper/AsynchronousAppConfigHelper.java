package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import app.tasks.TaskRunnable;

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
        final TaskRunnable task = new TaskRunnable(10, this, handler);
        new Thread(task).start();
    }
}
