/*
 * A Dagger factory that builds a TablePagingObjectProvider from a provider of the Connection bound
 * under the name in the provider's constructor. The scope metadata is empty, so each get asks the
 * provider for a Connection and builds a new instance.
 */
package com.ixranix.common.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TablePagingObjectProvider_Factory implements Factory<TablePagingObjectProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public TablePagingObjectProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public TablePagingObjectProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public static TablePagingObjectProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new TablePagingObjectProvider_Factory(databaseConnectionProvider);
  }

  // Builds the provider from a Connection that is already in hand, with no Provider involved.
  public static TablePagingObjectProvider newInstance(Connection databaseConnection) {
    return new TablePagingObjectProvider(databaseConnection);
  }
}
