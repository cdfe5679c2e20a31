/*
 * Dagger factory that builds StubTimesheetClientProjectTaskProvider from a Provider of
 * DatabaseConnection. It follows the same get, create and newInstance layout as the other
 * factories in this package.
 */
package com.ixranix.timesheet.data.providers;

import com.ixranix.connection.DatabaseConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata means the injected DatabaseConnection is matched by type alone, with
 * no Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubTimesheetClientProjectTaskProvider_Factory implements Factory<StubTimesheetClientProjectTaskProvider> {
  private final Provider<DatabaseConnection> databaseConnectionProvider;

  public StubTimesheetClientProjectTaskProvider_Factory(
      Provider<DatabaseConnection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public StubTimesheetClientProjectTaskProvider get() {
    // get resolves a DatabaseConnection from the provider on each call and builds a fresh stub
    // that discards it.
    return newInstance(databaseConnectionProvider.get());
  }

  /**
   * create wraps a provider so construction is deferred until get is called.
   */
  public static StubTimesheetClientProjectTaskProvider_Factory create(
      Provider<DatabaseConnection> databaseConnectionProvider) {
    return new StubTimesheetClientProjectTaskProvider_Factory(databaseConnectionProvider);
  }

  /**
   * newInstance builds immediately from a ready connection and is what get uses after resolving
   * the provider.
   */
  public static StubTimesheetClientProjectTaskProvider newInstance(
      DatabaseConnection databaseConnection) {
    return new StubTimesheetClientProjectTaskProvider(databaseConnection);
  }
}
