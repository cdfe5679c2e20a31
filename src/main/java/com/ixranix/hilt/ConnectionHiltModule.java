package com.ixranix.hilt;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.audit.data.daos.AuditDAO;
import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.TimeOffDAO;
import com.ixranix.connection.ConnectionFactory;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.test.TestSetUpUtil;
import com.ixranix.utils.ServerRequestListenerImpl;
import com.ixranix.utils.ServerResponseListenerImpl;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Hilt Module for providing connection-related dependencies.
 * 
 * <p>This module provides connection interfaces and their implementations for
 * application-wide dependency injection.</p>
 * 
 * <p>All bindings are scoped to SingletonComponent so they live for the entire
 * application lifetime.</p>
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class ConnectionHiltModule {
    /**
     * Provides WebServiceConnection test mock instance for instrumentation testing.
     * 
     * <p>Returns a mock during instrumentation test runs, null otherwise.</p>
     * 
     * @return WebServiceConnectionMock.getInstanceWithListeners() for tests, null for production
     */
    private Object getWebServiceConnectionMockInstance() {
        // Outside instrumentation runs the mock class is never looked up, so production always
        // falls through to the concrete connection.
        if (!TestSetUpUtil.isInstrumentationTestRun()) {
            return null; // Real production mode
        }
        // Mock class is looked up by name, so it is only present in instrumentation test builds
        try {
            // Any failure (class absent, method missing, or the call throwing) lands in the catch
            // below and yields null, so callers fall back to the concrete connection instead of
            // failing injection.
            Class<?> mockClass = Class.forName("com.ixranix.mocks.WebServiceConnectionMock");
            // getInstanceWithListeners is static, so the receiver is null, and all three listener
            // arguments are passed as null.
            Object mockInstance = mockClass.getMethod("getInstanceWithListeners", 
                ServerResponseListener.class, IConnectionEventListener.class, 
                ServerRequestListener.class).invoke(null, null, null, null);
            Log.i("WebServiceConnectionMock ConnectionHiltModule", "Created mock instance: " + mockInstance);
            return mockInstance;
        } catch (Exception e) {
            Log.e("WebServiceConnectionMock ConnectionHiltModule", "Failed to create mock instance", e);
            return null;
        }
    }
    
    /**
     * Provides the IWebServiceConnection interface for dependency injection.
     * 
     * <p>Binds the interface to WebServiceConnection implementation.
     * This allows components to depend on the interface rather than concrete class.
     * During instrumentation test runs the WebServiceConnectionMock instance is returned instead.</p>
     * 
     * @param concreteConnection The concrete WebServiceConnection instance (provided by Hilt)
     * @return IWebServiceConnection interface type
     */
    @Provides
    @Singleton
    public IWebServiceConnection provideIWebServiceConnection(
            WebServiceConnection concreteConnection) {
        // Each call repeats the reflective lookup, but @Singleton limits it to once for this
        // binding. Hilt still builds concreteConnection even when the mock is returned.
        Object mockInstance = getWebServiceConnectionMockInstance();
        if (mockInstance != null) {
            Log.i("WebServiceConnectionMock ConnectionHiltModule", "Hilt providing IWebServiceConnection mock instance: " + mockInstance);
            // The mock must implement IWebServiceConnection, or this cast throws
            // ClassCastException at injection time.
            return (IWebServiceConnection) mockInstance;
        } else {
            Log.i("WebServiceConnectionMock ConnectionHiltModule", "Hilt providing production IWebServiceConnection: " + concreteConnection);
            return concreteConnection;
        }
    }
    
    /**
     * Provides IConnectionEventListener for WebServiceConnection dependency.
     * 
     * @return null
     */
    @Provides
    @Singleton
    @Nullable
    public IConnectionEventListener provideIConnectionEventListener() {
        // Returning null works only because of @Nullable. Without it, the generated factory's null
        // check would throw NullPointerException.
        return null;
    }
    
    /**
     * Provides ServerRequestListener for WebServiceConnection dependency.
     * 
     * @param impl The production ServerRequestListenerImpl instance (provided by Hilt)
     * @return ServerRequestListener interface type
     */
    @Provides
    @Singleton
    public ServerRequestListener provideServerRequestListener(
            ServerRequestListenerImpl impl) {
        return impl;
    }
    
    /**
     * Provides ServerResponseListener for WebServiceConnection dependency.
     * 
     * @param impl The production ServerResponseListenerImpl instance (provided by Hilt)
     * @return ServerResponseListener interface type
     */
    @Provides
    @Singleton
    public ServerResponseListener provideServerResponseListener(
            ServerResponseListenerImpl impl) {
        return impl;
    }
    
    /**
     * Provides IAuditDAO implementation as a Singleton.
     * 
     * <p>This ensures only one instance of AuditDAO is shared throughout
     * the application lifecycle.</p>
     * 
     * @param auditDAO The concrete AuditDAO instance (created by Hilt)
     * @return IAuditDAO interface type
     */
    @Provides
    @Singleton
    public IAuditDAO provideIAuditDAO(AuditDAO auditDAO) {
        return auditDAO;
    }
    
    /**
     * Provides ITimeoffDAO interface implementation as a Singleton.
     * 
     * @param timeOffDAO The concrete TimeOffDAO instance provided by Hilt
     * @return ITimeoffDAO interface type
     */
    @Provides
    @Singleton
    public ITimeoffDAO provideTimeoffDAO(TimeOffDAO timeOffDAO) {
        return timeOffDAO;
    }
    
    //<-- Providing this class as a singleton here.
    @Provides
    @Singleton
    public DatabaseConnection providesTrueDatabaseConnection(ConnectionFactory factory){
        // Only the context of the first call is kept, since later calls reuse the existing shared
        // instance.
        Context context = factory.context;
        DatabaseConnection databaseConnection;
        // Lazily creates the shared database connection once
        synchronized (DatabaseConnection.class) {
            if (DatabaseConnection.instance == null) {
                DatabaseConnection connection = new DatabaseConnection(context, "Ixnerex.db", null, 47);
                new AtomicInteger();
                connection.context = context;
                DatabaseConnection.instance = connection;
            }
            // Later calls ignore their factory and return the instance created first.
            databaseConnection = DatabaseConnection.instance;
        }
        return databaseConnection;
    }
    
    /**
     * Calls the method directly rather than through Hilt, yet returns the same object because of
     * the static instance. The unqualified DatabaseConnection and this named Connection are
     * therefore one object.
     */
    @Provides
    @Named("DatabaseConnection")
    @Singleton
    public Connection providesNamedDatabaseConnection(ConnectionFactory connectionFactory){
        return providesTrueDatabaseConnection(connectionFactory);
    }
    
    /**
     * Provides named Connection for WEB_SERVICE_CONNECTION.
     * 
     * <p>During instrumentation test runs, this provides a mock WebServiceConnection
     * instance. Production behavior is unchanged.</p>
     * 
     * @param concreteConnection The concrete connection
     * @return Connection interface
     */
    @Provides
    @Named("WEB_SERVICE_CONNECTION")
    @Singleton
    public Connection provideNamedWebServiceConnection(WebServiceConnection concreteConnection) {
        Object mockInstance = getWebServiceConnectionMockInstance();
        if (mockInstance != null) {
            Log.i("WebServiceConnectionMock ConnectionHiltModule", "Hilt providing WEB_SERVICE_CONNECTION mock instance: " + mockInstance);
            // Same fallback rules as provideIWebServiceConnection, except that here the mock must
            // implement Connection or the cast throws.
            return (Connection) mockInstance;
        } else {
            return concreteConnection;
        }
    }
    
    /**
     * Provides named Connection for WebServiceConnection.
     * 
     * <p>During instrumentation test runs, this provides a mock WebServiceConnection
     * instance. Production behavior is unchanged.</p>
     * 
     * @param concreteConnection The concrete connection
     * @return Connection interface
     */
    @Provides
    @Named("WebServiceConnection")
    @Singleton
    public Connection provideNamedWebServiceConnection2(WebServiceConnection concreteConnection) {
        Object mockInstance = getWebServiceConnectionMockInstance();
        if (mockInstance != null) {
            Log.i("WebServiceConnectionMock ConnectionHiltModule", "Hilt providing WebServiceConnection mock instance: " + mockInstance);
            // Mirrors the WEB_SERVICE_CONNECTION binding under a second name. Each named binding
            // is its own singleton and performs its own mock lookup.
            return (Connection) mockInstance;
        } else {
            return concreteConnection;
        }
    }
    
}
