/*
 * Dagger factory for ErrorProvider that resolves the connection bound under the name
 * DatabaseConnection and passes it to the injecting constructor.
 */
package com.ixranix.error.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ErrorProvider_Factory implements Factory<ErrorProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public ErrorProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  /**
   * Each call asks the provider for a connection and builds a new ErrorProvider, so this factory
   * caches no instance.
   */
  @Override
  public ErrorProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public static ErrorProvider_Factory create(Provider<Connection> databaseConnectionProvider) {
    return new ErrorProvider_Factory(databaseConnectionProvider);
  }

  public static ErrorProvider newInstance(Connection databaseConnection) {
    return new ErrorProvider(databaseConnection);
  }
}
