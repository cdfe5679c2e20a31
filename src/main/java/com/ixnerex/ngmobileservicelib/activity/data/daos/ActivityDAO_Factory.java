/*
 * Dagger factory for ActivityDAO: get() fetches an IWebServiceConnection from the stored provider
 * and passes it to newInstance, whose constructor also creates the DAO's own JSON converter and
 * error handler.
 */
package com.ixnerex.ngmobileservicelib.activity.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDAO_Factory implements Factory<ActivityDAO> {
  private final Provider<IWebServiceConnection> connectionProvider;

  public ActivityDAO_Factory(Provider<IWebServiceConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityDAO get() {
    // Each call yields a distinct DAO, even when the provider returns the same connection.
    return newInstance(connectionProvider.get());
  }

  public static ActivityDAO_Factory create(Provider<IWebServiceConnection> connectionProvider) {
    return new ActivityDAO_Factory(connectionProvider);
  }

  public static ActivityDAO newInstance(IWebServiceConnection connection) {
    return new ActivityDAO(connection);
  }
}
