/*
 * Dagger-generated factory for ExpenseDAO that holds providers for a connection, an event bus and
 * an expenses provider; each get() call draws one value from every provider and constructs a new
 * ExpenseDAO.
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
 * QualifierMetadata records that a javax.inject.Named qualifier applies to one of the injected
 * dependencies; the scope metadata is empty.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ExpenseDAO_Factory implements Factory<ExpenseDAO> {
  private final Provider<Connection> connectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  public ExpenseDAO_Factory(Provider<Connection> connectionProvider,
      Provider<EventBus> eventBusProvider, Provider<IExpensesProvider> expensesProvider) {
    this.connectionProvider = connectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.expensesProvider = expensesProvider;
  }

  @Override
  public ExpenseDAO get() {
    return newInstance(connectionProvider.get(), eventBusProvider.get(), expensesProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() runs.
  public static ExpenseDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<EventBus> eventBusProvider, Provider<IExpensesProvider> expensesProvider) {
    return new ExpenseDAO_Factory(connectionProvider, eventBusProvider, expensesProvider);
  }

  // Direct constructor call used by get().
  public static ExpenseDAO newInstance(Connection connection, EventBus eventBus,
      IExpensesProvider expensesProvider) {
    return new ExpenseDAO(connection, eventBus, expensesProvider);
  }
}
