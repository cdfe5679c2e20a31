/*
 * Dagger factory that creates a CacheProvider from the connection supplied by its stored provider,
 * a binding that the annotation records as carrying a Named qualifier. create and the constructor
 * only keep that provider.
 */
package com.ixranix.cache.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheProvider_Factory implements Factory<CacheProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public CacheProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public CacheProvider get() {
    // Each call asks the provider again and builds a new CacheProvider, so this factory shares no
    // instance between calls.
    return newInstance(databaseConnectionProvider.get());
  }

  public static CacheProvider_Factory create(Provider<Connection> databaseConnectionProvider) {
    return new CacheProvider_Factory(databaseConnectionProvider);
  }

  public static CacheProvider newInstance(Connection databaseConnection) {
    return new CacheProvider(databaseConnection);
  }
}
