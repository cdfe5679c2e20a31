/*
 * Supplies ExpensesApprovalsDAO instances through Dagger's Factory interface. The constructor, or
 * the static create method, stores five providers, and each get call pulls one value from every
 * provider and hands them to newInstance in constructor order. get itself keeps no instance, so
 * every call builds a new DAO; the singleton scope recorded in the annotation is not enforced
 * inside this class. newInstance lets the DAO be built directly from ready values, without any
 * providers.
 */
package com.ixranix.approvals.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.approvals.data.json.ExpensesApprovalsJsonHandler;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExpensesApprovalsDAO_Factory implements Factory<ExpensesApprovalsDAO> {
  /**
   * Yields the connection that is passed first to the DAO constructor.
   */
  private final Provider<Connection> connectionProvider;

  private final Provider<IExpensesProvider> expenseDataProvider;

  private final Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider;

  public ExpensesApprovalsDAO_Factory(Provider<Connection> connectionProvider,
      Provider<IExpensesProvider> expenseDataProvider,
      Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider) {
    this.connectionProvider = connectionProvider;
    this.expenseDataProvider = expenseDataProvider;
    this.expensesApprovalsJsonHandlerProvider = expensesApprovalsJsonHandlerProvider;
    this.approvalsProvider = approvalsProvider;
    this.timeoffApprovalsJsonHandlerProvider = timeoffApprovalsJsonHandlerProvider;
  }

  @Override
  public ExpensesApprovalsDAO get() {
    // Each provider is queried once per call, in the order the DAO constructor declares its
    // parameters, so calling get twice asks every provider twice.
    return newInstance(connectionProvider.get(), expenseDataProvider.get(), expensesApprovalsJsonHandlerProvider.get(), approvalsProvider.get(), timeoffApprovalsJsonHandlerProvider.get());
  }

  public static ExpensesApprovalsDAO_Factory create(
      Provider<Connection> connectionProvider,
      Provider<IExpensesProvider> expenseDataProvider,
      Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider) {
    // Only wraps the providers; no provider is queried until get is called.
    return new ExpensesApprovalsDAO_Factory(connectionProvider, expenseDataProvider, expensesApprovalsJsonHandlerProvider, approvalsProvider, timeoffApprovalsJsonHandlerProvider);
  }

  public static ExpensesApprovalsDAO newInstance(Connection connection,
      IExpensesProvider expenseData, ExpensesApprovalsJsonHandler expensesApprovalsJsonHandler,
      ApprovalsProvider approvalsProvider, TimeoffApprovalsJsonHandler timeoffApprovalsJsonHandler) {
    return new ExpensesApprovalsDAO(connection, expenseData, expensesApprovalsJsonHandler, approvalsProvider, timeoffApprovalsJsonHandler);
  }
}
