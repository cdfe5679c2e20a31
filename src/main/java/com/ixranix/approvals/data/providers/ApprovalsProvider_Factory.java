/*
 * Builds ApprovalsProvider objects for Dagger from a Connection provider. The factory stores the
 * Provider rather than a Connection, so each get() asks it for a connection at that moment and
 * passes that connection to a new ApprovalsProvider.
 */
package com.ixranix.approvals.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApprovalsProvider_Factory implements Factory<ApprovalsProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public ApprovalsProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public ApprovalsProvider get() {
    // Nothing is cached here, so two get() calls give two providers, each with whatever connection
    // the Provider returns at that time.
    return newInstance(dbConnectionProvider.get());
  }

  public static ApprovalsProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new ApprovalsProvider_Factory(dbConnectionProvider);
  }

  public static ApprovalsProvider newInstance(Connection dbConnection) {
    return new ApprovalsProvider(dbConnection);
  }
}
