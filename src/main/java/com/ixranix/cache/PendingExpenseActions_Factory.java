/*
 * Dagger Factory that builds PendingExpenseActions from four providers. create wraps the
 * providers. get draws one value from each provider and passes them, in constructor order, to
 * newInstance, which calls the injected constructor. The Singleton scope is only recorded as
 * metadata here: each get() call builds a new instance.
 */
package com.ixranix.cache;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PendingExpenseActions_Factory implements Factory<PendingExpenseActions> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<Connection> databaseConnectionProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  private final Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider;

  private final Provider<ExpenseDAO> expenseDAOProvider;

  public PendingExpenseActions_Factory(Provider<Connection> databaseConnectionProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider,
      Provider<ExpenseDAO> expenseDAOProvider) {
    this.databaseConnectionProvider = databaseConnectionProvider;
    this.expensesProvider = expensesProvider;
    this.addExpenseEntryDAOProvider = addExpenseEntryDAOProvider;
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public PendingExpenseActions get() {
    // Each call asks every provider again, so any caching depends on how each provider was bound.
    return newInstance(databaseConnectionProvider.get(), expensesProvider.get(), addExpenseEntryDAOProvider.get(), expenseDAOProvider.get());
  }

  public static PendingExpenseActions_Factory create(
      Provider<Connection> databaseConnectionProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider,
      Provider<ExpenseDAO> expenseDAOProvider) {
    return new PendingExpenseActions_Factory(databaseConnectionProvider, expensesProvider, addExpenseEntryDAOProvider, expenseDAOProvider);
  }

  /**
   * Lets other Dagger code build an instance from values it already has.
   */
  public static PendingExpenseActions newInstance(Connection databaseConnection,
      IExpensesProvider expensesProvider, AddExpenseEntryDAO addExpenseEntryDAO,
      ExpenseDAO expenseDAO) {
    return new PendingExpenseActions(databaseConnection, expensesProvider, addExpenseEntryDAO, expenseDAO);
  }
}
