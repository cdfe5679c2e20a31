/*
 * Dagger factory for TimesheetClientProjectTaskProvider that pulls the named database Connection
 * from its provider on each get, so every call builds a new instance.
 */
package com.ixranix.timesheet.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata
@DaggerGenerated
public final class TimesheetClientProjectTaskProvider_Factory implements Factory<TimesheetClientProjectTaskProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public TimesheetClientProjectTaskProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public TimesheetClientProjectTaskProvider get() {
    // No scope is applied, so the connection provider is asked again for each instance.
    return newInstance(databaseConnectionProvider.get());
  }

  public static TimesheetClientProjectTaskProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new TimesheetClientProjectTaskProvider_Factory(databaseConnectionProvider);
  }

  // Builds the provider directly from a given connection, without going through a Provider.
  public static TimesheetClientProjectTaskProvider newInstance(Connection databaseConnection) {
    return new TimesheetClientProjectTaskProvider(databaseConnection);
  }
}
