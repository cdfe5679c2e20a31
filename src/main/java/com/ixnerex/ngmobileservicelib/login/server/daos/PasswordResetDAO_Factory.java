/*
 * Dagger factory that builds PasswordResetDAO from a connection provider and a JSON mapper
 * provider.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordResetDAO_Factory implements Factory<PasswordResetDAO>{
    private final Provider<IWebServiceConnection> connectionProvider;
    private final Provider<JsonMapperHelper> jsonMapperProvider;

    public PasswordResetDAO_Factory(Provider<IWebServiceConnection> connectionProvider, Provider<JsonMapperHelper> jsonMapperProvider) {
        this.connectionProvider = connectionProvider;
        this.jsonMapperProvider = jsonMapperProvider;
    }

    /**
     * Each call queries both providers again and returns a new PasswordResetDAO; nothing is
     * cached.
     */
    @Override
    public PasswordResetDAO get() {
      return newInstance(connectionProvider.get(), jsonMapperProvider.get());
    }

    /**
     * Stores the providers unresolved; they are first queried in get().
     */
    public static PasswordResetDAO_Factory create(Provider<IWebServiceConnection> connectionProvider, Provider<JsonMapperHelper> jsonMapperProvider) {
      return new PasswordResetDAO_Factory(connectionProvider, jsonMapperProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static PasswordResetDAO newInstance(IWebServiceConnection connection, JsonMapperHelper jsonMapper) {
        return new PasswordResetDAO(connection, jsonMapper);
    }
}
