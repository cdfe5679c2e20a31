/*
 * Contract for fetching validation scripts for given request metadata, reporting failures as
 * TracedServiceException.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos;

import app.events.TracedServiceException;

import java.util.HashMap;
import java.util.List;

public interface IClientValidationScriptDAO {
    List loadValidationScripts(HashMap<String, Object> requestMetadata) throws TracedServiceException;
}
