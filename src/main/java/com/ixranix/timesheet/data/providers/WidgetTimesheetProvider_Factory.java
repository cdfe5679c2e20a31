/*
 * A Dagger factory for WidgetTimesheetProvider. Each get call asks the provider for a Connection
 * and builds a new instance, and ScopeMetadata carries no scope, so nothing is cached between
 * calls.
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
public final class WidgetTimesheetProvider_Factory implements Factory<WidgetTimesheetProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public WidgetTimesheetProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public WidgetTimesheetProvider get() {
    // A Connection is fetched from the provider on every call, not once per factory.
    return newInstance(dbConnectionProvider.get());
  }

  public static WidgetTimesheetProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new WidgetTimesheetProvider_Factory(dbConnectionProvider);
  }

  /**
   * Builds an instance straight from a Connection the caller already has, without going through
   * the provider.
   */
  public static WidgetTimesheetProvider newInstance(Connection dbConnection) {
    return new WidgetTimesheetProvider(dbConnection);
  }
}
