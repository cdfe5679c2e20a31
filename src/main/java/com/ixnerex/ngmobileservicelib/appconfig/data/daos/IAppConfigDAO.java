package com.ixnerex.ngmobileservicelib.appconfig.data.daos;

import app.events.SerializableServiceException;

import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;

/**
 * Interface for retrieving server-driven configuration
 * used to setup functional aspects of the app.
 */
public interface IAppConfigDAO {

    /**
     * Fetches the mobile SDK key from the server.
     *
     * @return LDMobileSdkKey.
     * @throws SerializableServiceException if the config could not be fetched
     */
    LDMobileSdkKey fetchAppConfig() throws SerializableServiceException;
}
