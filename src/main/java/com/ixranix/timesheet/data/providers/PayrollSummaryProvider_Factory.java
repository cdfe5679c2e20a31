/*
 * Dagger factory for PayrollSummaryProvider. get resolves the Named database Connection from its
 * Provider and builds a new instance on every call.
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
public final class PayrollSummaryProvider_Factory implements Factory<PayrollSummaryProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public PayrollSummaryProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public PayrollSummaryProvider get() {
    return newInstance(dbConnectionProvider.get());
  }

  public static PayrollSummaryProvider_Factory create(
      Provider<Connection> dbConnectionProvider) {
    return new PayrollSummaryProvider_Factory(dbConnectionProvider);
  }

  /**
   * Builds directly from a connection already in hand; get uses it after resolving the Provider.
   */
  public static PayrollSummaryProvider newInstance(Connection dbConnection) {
    return new PayrollSummaryProvider(dbConnection);
  }
}
