/*
 * Dagger-generated factory that builds a ClientProjectTaskDAO around an IWebServiceConnection.
 * get() fetches a connection from its provider on every call and constructs a new DAO, each with
 * its own serializer and error handler. The static create and newInstance methods let callers
 * build the factory or the DAO directly.
 */
package com.ixnerex.ngmobileservicelib.client.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientProjectTaskDAO_Factory implements Factory<ClientProjectTaskDAO> {
  private final Provider<IWebServiceConnection> connectionProvider;

  public ClientProjectTaskDAO_Factory(Provider<IWebServiceConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ClientProjectTaskDAO get() {
    return newInstance(connectionProvider.get());
  }

  public static ClientProjectTaskDAO_Factory create(
      Provider<IWebServiceConnection> connectionProvider) {
    return new ClientProjectTaskDAO_Factory(connectionProvider);
  }

  public static ClientProjectTaskDAO newInstance(IWebServiceConnection connection) {
    return new ClientProjectTaskDAO(connection);
  }
}
