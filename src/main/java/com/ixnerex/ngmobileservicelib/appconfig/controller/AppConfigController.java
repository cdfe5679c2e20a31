package com.ixnerex.ngmobileservicelib.appconfig.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.IAppConfigHelper;

import javax.inject.Inject;

/**
 * Controller for retrieving server-driven configuration
 * used to setup functional aspects of the app.
 */
public class AppConfigController implements IAppConfigController {

    public final IAppConfigHelper helper;

    /**
     * Creates controller for allowing the app to retrieve server-driven
     * configuration externally from presentation layers.
     *
     * @param helper from dependency graph
     */
    @Inject
    public AppConfigController(final IAppConfigHelper helper) {
        this.helper = helper;
    }

    /**
     * Delegates to the injected helper, whose binding decides which thread does the loading.
     * Results arrive through the handler, not as a return value.
     */
    @Override
    public final void loadAppConfig(final Handler handler) {
        helper.loadAppConfig(handler);
    }
}
