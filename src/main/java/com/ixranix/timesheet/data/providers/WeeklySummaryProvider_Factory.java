/*
 * Dagger Factory that builds a WeeklySummaryProvider from a provider of the named database
 * Connection, declaring no scope of its own.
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
public final class WeeklySummaryProvider_Factory implements Factory<WeeklySummaryProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public WeeklySummaryProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public WeeklySummaryProvider get() {
    // Each call asks the provider for a Connection again and constructs a new
    // WeeklySummaryProvider.
    return newInstance(dbConnectionProvider.get());
  }

  public static WeeklySummaryProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new WeeklySummaryProvider_Factory(dbConnectionProvider);
  }

  /**
   * Static path for callers that already hold a Connection, bypassing the provider.
   */
  public static WeeklySummaryProvider newInstance(Connection dbConnection) {
    return new WeeklySummaryProvider(dbConnection);
  }
}
