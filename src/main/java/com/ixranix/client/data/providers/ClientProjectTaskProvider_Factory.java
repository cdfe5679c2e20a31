/*
 * Supplies ClientProjectTaskProvider instances for dependency injection, each built around a
 * database Connection taken from the injected provider. get passes a connection from the provider
 * to newInstance, and create wraps that provider in a new factory.
 */
package com.ixranix.client.data.providers;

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
    "rawtypes"
})
public final class ClientProjectTaskProvider_Factory implements Factory<ClientProjectTaskProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public ClientProjectTaskProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public ClientProjectTaskProvider get() {
    // Calls the connection provider's get on each call and builds a new ClientProjectTaskProvider
    // around the result.
    return newInstance(databaseConnectionProvider.get());
  }

  public static ClientProjectTaskProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new ClientProjectTaskProvider_Factory(databaseConnectionProvider);
  }

  // Lets callers that already hold a Connection build the provider without going through a
  // Provider.
  public static ClientProjectTaskProvider newInstance(Connection databaseConnection) {
    return new ClientProjectTaskProvider(databaseConnection);
  }
}
