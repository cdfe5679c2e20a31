/*
 * Builds ActivityProvider instances for dependency injection from a Provider of the Connection
 * qualified with the "DatabaseConnection" name. Each get call asks that Provider for a Connection
 * and passes it through newInstance to the constructor, so every call yields a new
 * ActivityProvider. create and newInstance are static entry points for making the factory or
 * building a provider directly.
 */
package com.ixranix.activities.data.providers;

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
public final class ActivityProvider_Factory implements Factory<ActivityProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public ActivityProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public ActivityProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public static ActivityProvider_Factory create(Provider<Connection> databaseConnectionProvider) {
    return new ActivityProvider_Factory(databaseConnectionProvider);
  }

  public static ActivityProvider newInstance(Connection connection) {
    return new ActivityProvider(connection);
  }
}
