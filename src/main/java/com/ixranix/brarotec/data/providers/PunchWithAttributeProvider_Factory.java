/*
 * Dagger factory that builds a PunchWithAttributeProvider around a database Connection. get() asks
 * the stored Provider for a Connection on every call and passes it through newInstance to the
 * constructor, so each call yields a new PunchWithAttributeProvider. create() only wraps the
 * Provider and obtains nothing until get() runs.
 */
package com.ixranix.brarotec.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PunchWithAttributeProvider_Factory implements Factory<PunchWithAttributeProvider> {
    // Consulted lazily, once per get(); the class-level QualifierMetadata records that the
    // Connection binding carries a javax.inject.Named qualifier.
    private final Provider<Connection> databaseConnectionProvider;

    public PunchWithAttributeProvider_Factory(Provider<Connection> databaseConnectionProvider) {
        this.databaseConnectionProvider = databaseConnectionProvider;
    }

    @Override
    public PunchWithAttributeProvider get() {
        return newInstance(databaseConnectionProvider.get());
    }

    public static PunchWithAttributeProvider_Factory create(
            Provider<Connection> databaseConnectionProvider) {
        return new PunchWithAttributeProvider_Factory(databaseConnectionProvider);
    }

    // Builds the provider directly from an already obtained Connection, bypassing any Provider
    // lookup.
    public static PunchWithAttributeProvider newInstance(Connection databaseConnection) {
        return new PunchWithAttributeProvider(databaseConnection);
    }
}
