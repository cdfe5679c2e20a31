/*
 * Dagger-generated factory that builds a SettingsDAO with its named connection and then fills its
 * settings-provider field.
 */
package com.ixranix.settings.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.settings.data.providers.SettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier is recorded because the constructor's connection is requested as
 * WebServiceConnection.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class SettingsDAO_Factory implements Factory<SettingsDAO> {
    private final Provider<Connection> connectionProvider;
    private final Provider<SettingsProvider> objSettingsProvider;

    public SettingsDAO_Factory(Provider<Connection> provider, Provider<SettingsProvider> provider2) {
        this.connectionProvider = provider;
        this.objSettingsProvider = provider2;
    }

    public static SettingsDAO_Factory create(Provider<Connection> provider, Provider<SettingsProvider> provider2) {
        return new SettingsDAO_Factory(provider, provider2);
    }

    // Only the constructor runs here, so a DAO from this method has a null objSettingsProvider
    // until injected.
    public static SettingsDAO newInstance(Connection connection) {
        return new SettingsDAO(connection);
    }

    @Override
    public SettingsDAO get() {
        // Construction must come before field injection; the static injector method is used so no
        // MembersInjector instance is needed.
        SettingsDAO instance = newInstance(this.connectionProvider.get());
        SettingsDAO_MembersInjector.injectObjSettingsProvider(instance, this.objSettingsProvider.get());
        return instance;
    }
}
