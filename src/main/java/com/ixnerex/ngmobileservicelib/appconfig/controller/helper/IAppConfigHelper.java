package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import android.os.Handler;

/**
 * Helper interface for loading app config
 * from controller classes.
 */
public interface IAppConfigHelper {

    /**
     * Loads app configuration.
     *
     * @param handler for message passing.
     */
    void loadAppConfig(Handler handler);

}
