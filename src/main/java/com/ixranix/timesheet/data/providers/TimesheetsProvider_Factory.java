/*
 * Dagger Factory that builds a TimesheetsProvider from a provider of the named database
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
public final class TimesheetsProvider_Factory implements Factory<TimesheetsProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public TimesheetsProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public TimesheetsProvider get() {
    // Each call asks the provider for a Connection again and constructs a new TimesheetsProvider.
    return newInstance(dbConnectionProvider.get());
  }

  public static TimesheetsProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new TimesheetsProvider_Factory(dbConnectionProvider);
  }

  /**
   * Static path for callers that already hold a Connection, bypassing the provider.
   */
  public static TimesheetsProvider newInstance(Connection dbConnection) {
    return new TimesheetsProvider(dbConnection);
  }
}
