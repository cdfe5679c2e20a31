/*
 * Dagger factory that builds an ActivitySummaryProvider. Each get call pulls the Named database
 * Connection from its Provider and returns a new instance.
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
public final class ActivitySummaryProvider_Factory implements Factory<ActivitySummaryProvider> {
  /**
   * Queried lazily: the connection is fetched only when get runs, never at construction.
   */
  private final Provider<Connection> dbConnectionProvider;

  public ActivitySummaryProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public ActivitySummaryProvider get() {
    return newInstance(dbConnectionProvider.get());
  }

  public static ActivitySummaryProvider_Factory create(
      Provider<Connection> dbConnectionProvider) {
    return new ActivitySummaryProvider_Factory(dbConnectionProvider);
  }

  /**
   * Static route for a connection already at hand; get delegates to it after resolving the
   * Provider.
   */
  public static ActivitySummaryProvider newInstance(Connection dbConnection) {
    return new ActivitySummaryProvider(dbConnection);
  }
}
