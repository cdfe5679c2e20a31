/*
 * Dagger factory that builds NewExpenseSheetHelper by constructor injection alone. get() takes an
 * ExpenseDAO from the provider on every call, and newInstance builds a helper from a DAO it is
 * given, with no provider involved.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.expenses.data.daos.ExpenseDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewExpenseSheetHelper_Factory implements Factory<NewExpenseSheetHelper> {
  private final Provider<ExpenseDAO> expenseDAOProvider;

  public NewExpenseSheetHelper_Factory(Provider<ExpenseDAO> expenseDAOProvider) {
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public NewExpenseSheetHelper get() {
    return newInstance(expenseDAOProvider.get());
  }

  /**
   * Only stores the provider; nothing is requested from it until get() runs.
   */
  public static NewExpenseSheetHelper_Factory create(Provider<ExpenseDAO> expenseDAOProvider) {
    return new NewExpenseSheetHelper_Factory(expenseDAOProvider);
  }

  public static NewExpenseSheetHelper newInstance(ExpenseDAO expenseDAO) {
    return new NewExpenseSheetHelper(expenseDAO);
  }
}
