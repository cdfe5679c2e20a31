/*
 * Creates ExpenseSearchDAO instances for Dagger. get() constructs the DAO with the named
 * connection and then sets its two injected fields through the static helpers of
 * ExpenseSearchDAO_MembersInjector. Each provider is asked for a value on every get() call, and
 * nothing is kept between calls, so each call yields a new DAO.
 */
package com.ixranix.expenses.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier recorded here is the one on the constructor's connection parameter.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExpenseSearchDAO_Factory implements Factory<ExpenseSearchDAO> {
  private final Provider<Connection> connectionProvider;

  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ExpenseSearchDAO_Factory(Provider<Connection> connectionProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.connectionProvider = connectionProvider;
    this.mExpensesProvider = mExpensesProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public ExpenseSearchDAO get() {
    // Fields are set only after the constructor returns, so the constructor cannot use the
    // expenses provider or the config helper.
    ExpenseSearchDAO instance = newInstance(connectionProvider.get());
    ExpenseSearchDAO_MembersInjector.injectMExpensesProvider(instance, mExpensesProvider.get());
    ExpenseSearchDAO_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public static ExpenseSearchDAO_Factory create(Provider<Connection> connectionProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ExpenseSearchDAO_Factory(connectionProvider, mExpensesProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Builds the DAO without field injection, so a caller using only this gets an instance whose
   * injected fields are still null.
   */
  public static ExpenseSearchDAO newInstance(Connection connection) {
    return new ExpenseSearchDAO(connection);
  }
}
