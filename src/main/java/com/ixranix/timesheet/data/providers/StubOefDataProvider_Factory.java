/*
 * Dagger factory that builds StubOefDataProvider from a Provider of DatabaseConnection. It follows
 * the same get, create and newInstance pattern as the other factories here.
 */
package com.ixranix.timesheet.data.providers;

import com.ixranix.connection.DatabaseConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata names no qualifier here, which matches the plain DatabaseConnection
 * constructor parameter. The Connection-based providers instead carry the Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubOefDataProvider_Factory implements Factory<StubOefDataProvider> {
  private final Provider<DatabaseConnection> databaseConnectionProvider;

  public StubOefDataProvider_Factory(Provider<DatabaseConnection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public StubOefDataProvider get() {
    // The connection is fetched from the provider on every call even though the stub ignores it,
    // and each call returns a new stub.
    return newInstance(databaseConnectionProvider.get());
  }

  public static StubOefDataProvider_Factory create(
      Provider<DatabaseConnection> databaseConnectionProvider) {
    return new StubOefDataProvider_Factory(databaseConnectionProvider);
  }

  /**
   * Builds the stub from a connection already in hand, with no provider lookup.
   */
  public static StubOefDataProvider newInstance(DatabaseConnection databaseConnection) {
    return new StubOefDataProvider(databaseConnection);
  }
}
