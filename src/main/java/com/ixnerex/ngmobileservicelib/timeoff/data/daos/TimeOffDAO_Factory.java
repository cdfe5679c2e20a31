/*
 * Dagger factory that builds TimeOffDAO instances from a provider of IWebServiceConnection.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOffDAO_Factory implements Factory<TimeOffDAO> {
  private final Provider<IWebServiceConnection> connectionProvider;

  public TimeOffDAO_Factory(Provider<IWebServiceConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public TimeOffDAO get() {
    // Asks the provider for a connection on every call, so each get() yields a new TimeOffDAO.
    return newInstance(connectionProvider.get());
  }

  public static TimeOffDAO_Factory create(Provider<IWebServiceConnection> connectionProvider) {
    return new TimeOffDAO_Factory(connectionProvider);
  }

  /**
   * Builds the DAO directly from a given connection, without going through a provider.
   */
  public static TimeOffDAO newInstance(IWebServiceConnection connection) {
    return new TimeOffDAO(connection);
  }
}
