/*
 * Dagger factory that builds ProjectSummaryProvider from a Provider of Connection. The
 * QualifierMetadata records the Named qualifier on the constructor parameter, so the connection
 * supplied is the one bound under that name.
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
public final class ProjectSummaryProvider_Factory implements Factory<ProjectSummaryProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public ProjectSummaryProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public ProjectSummaryProvider get() {
    // Each call pulls a connection from the provider and constructs a new ProjectSummaryProvider;
    // the factory caches nothing itself.
    return newInstance(dbConnectionProvider.get());
  }

  public static ProjectSummaryProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new ProjectSummaryProvider_Factory(dbConnectionProvider);
  }

  /**
   * Builds straight from a connection already in hand, bypassing the provider; get routes through
   * here.
   */
  public static ProjectSummaryProvider newInstance(Connection dbConnection) {
    return new ProjectSummaryProvider(dbConnection);
  }
}
