/*
 * Dagger factory that builds SearchProvider from a Provider of Connection. The Named qualifier
 * recorded in QualifierMetadata ties the parameter to the connection bound under that name.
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
public final class SearchProvider_Factory implements Factory<SearchProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public SearchProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public SearchProvider get() {
    // Every call draws a connection from the provider and returns a fresh SearchProvider; no
    // instance is reused.
    return newInstance(dbConnectionProvider.get());
  }

  public static SearchProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new SearchProvider_Factory(dbConnectionProvider);
  }

  /**
   * Constructs directly from an existing connection; get delegates here after resolving the
   * provider.
   */
  public static SearchProvider newInstance(Connection dbConnection) {
    return new SearchProvider(dbConnection);
  }
}
