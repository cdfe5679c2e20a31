/*
 * Dagger factory that builds ExpensesProvider objects from a Connection provider. Each get() call
 * asks that provider for a Connection and returns a new ExpensesProvider, because nothing here
 * caches an instance. create wraps a provider in a factory, and newInstance builds a provider
 * directly from a Connection.
 */
package com.ixranix.expenses.data.providers;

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
public final class ExpensesProvider_Factory implements Factory<ExpensesProvider> {
  private final Provider<Connection> databaseConnectionProvider;

  public ExpensesProvider_Factory(Provider<Connection> databaseConnectionProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public ExpensesProvider get() {
    return newInstance(databaseConnectionProvider.get());
  }

  public static ExpensesProvider_Factory create(
      Provider<Connection> databaseConnectionProvider) {
    return new ExpensesProvider_Factory(databaseConnectionProvider);
  }

  public static ExpensesProvider newInstance(Connection databaseConnection) {
    return new ExpensesProvider(databaseConnection);
  }
}
