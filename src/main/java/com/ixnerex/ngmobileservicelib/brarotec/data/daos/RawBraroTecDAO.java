/*
 * Holds an injected web service connection in a public final field and declares no operations of
 * its own.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import javax.inject.Inject;

public class RawBraroTecDAO {

    public final IWebServiceConnection webServiceConnection;

    @Inject
    public RawBraroTecDAO(IWebServiceConnection webServiceConnection) {
        this.webServiceConnection = webServiceConnection;
    }

}
