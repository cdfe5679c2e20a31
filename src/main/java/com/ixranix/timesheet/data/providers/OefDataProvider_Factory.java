/*
 * Dagger factory for OefDataProvider. get pulls the Named database Connection from its Provider
 * and returns a new instance each time; newInstance does the same for a connection already at
 * hand.
 */
package com.ixranix.timesheet.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OefDataProvider_Factory implements Factory<OefDataProvider> {
  /**
   * Queried once per get call, never at construction.
   */
  private final Provider<Connection> databaseConnectionProvider;

  public OefDataProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public OefDataProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public static OefDataProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new OefDataProvider_Factory(databaseConnectionProvider);
  }

  public static OefDataProvider newInstance(Connection databaseConnection) {
    return new OefDataProvider(databaseConnection);
  }
}
