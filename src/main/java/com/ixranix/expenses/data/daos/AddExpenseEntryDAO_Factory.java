/*
 * Dagger-generated factory that builds AddExpenseEntryDAO from four providers, for its connection,
 * event bus, expenses provider and ExpenseDAO; get() asks each provider for a value on every call
 * and constructs a new DAO, caching nothing.
 */
package com.ixranix.expenses.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata leaves the binding unscoped; QualifierMetadata lists the Named qualifier
 * placed on the constructor's Connection parameter.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class AddExpenseEntryDAO_Factory implements Factory<AddExpenseEntryDAO> {
  private final Provider<Connection> connectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  private final Provider<ExpenseDAO> expenseDAOProvider;

  public AddExpenseEntryDAO_Factory(Provider<Connection> connectionProvider,
      Provider<EventBus> eventBusProvider, Provider<IExpensesProvider> expensesProvider,
      Provider<ExpenseDAO> expenseDAOProvider) {
    this.connectionProvider = connectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.expensesProvider = expensesProvider;
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public AddExpenseEntryDAO get() {
    // Provider values are fetched in constructor argument order and handed to newInstance.
    return newInstance(connectionProvider.get(), eventBusProvider.get(), expensesProvider.get(), expenseDAOProvider.get());
  }

  // Only wraps the four providers; nothing is resolved until get() runs.
  public static AddExpenseEntryDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<EventBus> eventBusProvider, Provider<IExpensesProvider> expensesProvider,
      Provider<ExpenseDAO> expenseDAOProvider) {
    return new AddExpenseEntryDAO_Factory(connectionProvider, eventBusProvider, expensesProvider, expenseDAOProvider);
  }

  // Plain constructor call shared by get(), usable without providers.
  public static AddExpenseEntryDAO newInstance(Connection connection, EventBus eventBus,
      IExpensesProvider expensesProvider, ExpenseDAO expenseDAO) {
    return new AddExpenseEntryDAO(connection, eventBus, expensesProvider, expenseDAO);
  }
}
