package com.ixranix.expenses.controllers.helpers;

import com.ixranix.expenses.data.daos.ExpenseDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory class for creating instances of the ExpenseHelper.
 * This class is part of the Dagger dependency injection framework and is used to provide
 * the required dependencies to the ExpenseHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHelper_Factory implements Factory<ExpenseHelper> {
  private final Provider<ExpenseDAO> expenseDAOProvider;

  public ExpenseHelper_Factory(Provider<ExpenseDAO> expenseDAOProvider) {
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public ExpenseHelper get() {
    // Builds a new ExpenseHelper on every get(), asking the provider for the DAO each time.
    return newInstance(expenseDAOProvider.get());
  }

  public static ExpenseHelper_Factory create(Provider<ExpenseDAO> expenseDAOProvider) {
    return new ExpenseHelper_Factory(expenseDAOProvider);
  }

  /**
   * Direct construction path that get() also uses; it takes an already-resolved DAO.
   */
  public static ExpenseHelper newInstance(ExpenseDAO expenseDAO) {
    return new ExpenseHelper(expenseDAO);
  }
}
