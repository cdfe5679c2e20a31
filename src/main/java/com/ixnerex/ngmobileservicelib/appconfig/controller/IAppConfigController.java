package com.ixnerex.ngmobileservicelib.appconfig.controller;

import android.os.Handler;

/**
 * Interface for retrieving server-driven configuration
 * used to setup functional aspects of the app.
 */
public interface IAppConfigController {

    /**
     * Loads app configuration.
     *
     * @param handler for message passing.
     */
    void loadAppConfig(Handler handler);
}
