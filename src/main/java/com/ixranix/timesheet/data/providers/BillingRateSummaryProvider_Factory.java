/*
 * Dagger factory for BillingRateSummaryProvider. Each get call resolves the Named database
 * Connection from its Provider and returns a fresh instance; newInstance builds one from a
 * connection already in hand.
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
public final class BillingRateSummaryProvider_Factory implements Factory<BillingRateSummaryProvider> {
  /**
   * Resolved on each get call, not when the factory is created.
   */
  private final Provider<Connection> dbConnectionProvider;

  public BillingRateSummaryProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public BillingRateSummaryProvider get() {
    return newInstance(dbConnectionProvider.get());
  }

  public static BillingRateSummaryProvider_Factory create(
      Provider<Connection> dbConnectionProvider) {
    return new BillingRateSummaryProvider_Factory(dbConnectionProvider);
  }

  public static BillingRateSummaryProvider newInstance(Connection dbConnection) {
    return new BillingRateSummaryProvider(dbConnection);
  }
}
