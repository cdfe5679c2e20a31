/*
 * Implements IAuditDAO by keeping the injected IWebServiceConnection in a final public field; this
 * class itself makes no requests.
 */
package com.ixnerex.ngmobileservicelib.audit.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import javax.inject.Inject;

public class AuditDAO implements IAuditDAO {

    public final IWebServiceConnection webServiceConnection;

    @Inject
    public AuditDAO(IWebServiceConnection webServiceConnection) {
        this.webServiceConnection = webServiceConnection;
    }

}
