/*
 * Builds ApprovalsDAO instances for Dagger dependency injection from seven providers. Calling
 * create wraps the providers in a factory. Each get call asks every provider for a value in
 * constructor order, then hands them to newInstance, which calls the ApprovalsDAO constructor. The
 * factory holds no DAO itself, so whether repeated get calls share one DAO depends on how the
 * caller scopes or wraps this factory.
 */
package com.ixranix.approvals.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.approvals.data.json.ApprovalsJsonHandler;
import com.ixranix.approvals.data.json.ExpensesApprovalsJsonHandler;
import com.ixranix.approvals.data.json.TimeoffApprovalsJsonHandler;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.error.utils.ErrorInformationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata records Singleton scope and QualifierMetadata records a Named qualifier for the
 * injection framework to read; get itself does not enforce either and builds a new DAO on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApprovalsDAO_Factory implements Factory<ApprovalsDAO> {
  // Providers are stored rather than their values, so each dependency is resolved again on every
  // get call instead of once when the factory is built.
  private final Provider<Connection> connectionProvider;

  private final Provider<ApprovalsJsonHandler> approvalsJsonHandlerProvider;

  private final Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider;

  private final Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider;

  private final Provider<IErrorProvider> errorProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  // Stores the seven providers as given without checking them, so a null provider only fails when
  // get calls it.
  public ApprovalsDAO_Factory(Provider<Connection> connectionProvider,
      Provider<ApprovalsJsonHandler> approvalsJsonHandlerProvider,
      Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider,
      Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider,
      Provider<IErrorProvider> errorProvider, Provider<ApprovalsProvider> approvalsProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider) {
    this.connectionProvider = connectionProvider;
    this.approvalsJsonHandlerProvider = approvalsJsonHandlerProvider;
    this.timeoffApprovalsJsonHandlerProvider = timeoffApprovalsJsonHandlerProvider;
    this.expensesApprovalsJsonHandlerProvider = expensesApprovalsJsonHandlerProvider;
    this.errorProvider = errorProvider;
    this.approvalsProvider = approvalsProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
  }

  @Override
  public ApprovalsDAO get() {
    // Arguments are evaluated left to right, so the connection is obtained first; if any provider
    // throws, the providers after it are not called and no DAO is built.
    return newInstance(connectionProvider.get(), approvalsJsonHandlerProvider.get(), timeoffApprovalsJsonHandlerProvider.get(), expensesApprovalsJsonHandlerProvider.get(), errorProvider.get(), approvalsProvider.get(), errorInformationUtilProvider.get());
  }

  // Static entry point with the same effect as the constructor, taking the providers in the same
  // order.
  public static ApprovalsDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<ApprovalsJsonHandler> approvalsJsonHandlerProvider,
      Provider<TimeoffApprovalsJsonHandler> timeoffApprovalsJsonHandlerProvider,
      Provider<ExpensesApprovalsJsonHandler> expensesApprovalsJsonHandlerProvider,
      Provider<IErrorProvider> errorProvider, Provider<ApprovalsProvider> approvalsProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider) {
    return new ApprovalsDAO_Factory(connectionProvider, approvalsJsonHandlerProvider, timeoffApprovalsJsonHandlerProvider, expensesApprovalsJsonHandlerProvider, errorProvider, approvalsProvider, errorInformationUtilProvider);
  }

  // Builds a DAO from values that are already resolved, skipping the providers entirely, and
  // passes them to the constructor in the same order.
  public static ApprovalsDAO newInstance(Connection connection,
      ApprovalsJsonHandler approvalsJsonHandler,
      TimeoffApprovalsJsonHandler timeoffApprovalsJsonHandler,
      ExpensesApprovalsJsonHandler expensesApprovalsJsonHandler, IErrorProvider errorProvider,
      ApprovalsProvider approvalsProvider, ErrorInformationUtil errorInformationUtil) {
    return new ApprovalsDAO(connection, approvalsJsonHandler, timeoffApprovalsJsonHandler, expensesApprovalsJsonHandler, errorProvider, approvalsProvider, errorInformationUtil);
  }
}
