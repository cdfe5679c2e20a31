/*
 * Supplies TeamTimeDAO instances to Dagger from a provider of IWebServiceConnection. create builds
 * the factory, get asks the provider for a connection each time, and newInstance builds a DAO
 * directly from a given connection.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.dao;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamTimeDAO_Factory implements Factory<TeamTimeDAO> {
    private final Provider<IWebServiceConnection> webServiceConnectionProvider;

    public TeamTimeDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
        this.webServiceConnectionProvider = webServiceConnectionProvider;
    }

    @Override
    public TeamTimeDAO get() {
        // Each call takes a connection from the provider and builds a new DAO; no instance is
        // cached here.
        return newInstance(webServiceConnectionProvider.get());
    }

    public static TeamTimeDAO_Factory create(
            Provider<IWebServiceConnection> webServiceConnectionProvider) {
        return new TeamTimeDAO_Factory(webServiceConnectionProvider);
    }

    public static TeamTimeDAO newInstance(IWebServiceConnection webServiceConnection) {
        return new TeamTimeDAO(webServiceConnection);
    }
}
