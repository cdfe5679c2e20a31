/*
 * Hilt module for audit in the application-wide component. It builds an AuditDAO over the
 * web-service connection and an AuditController around the asynchronous audit helper, and keeps
 * one of each through @Singleton.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.audit.controller.AuditController;
import com.ixnerex.ngmobileservicelib.audit.controller.helper.AsynchronousAuditHelper;
import com.ixnerex.ngmobileservicelib.audit.data.daos.AuditDAO;
import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@InstallIn(SingletonComponent.class)
@dagger.Module
public class AuditHiltModule {
    @Provides
    @Singleton
    public IAuditDAO provideIAuditDAO(IWebServiceConnection connection){
        // Exposed only as IAuditDAO, so the concrete AuditDAO is not injectable through this
        // method.
        return new AuditDAO(connection);
    }

    @Provides
    @Singleton
    public AuditController providesAuditController(AsynchronousAuditHelper auditHelper){
        return new AuditController(auditHelper);
    }
}
