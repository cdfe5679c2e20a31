/*
 * Builds an ExpenseHelper for Dagger from an ExpenseDAO. get() takes the DAO from
 * expenseDAOProvider, hands it to ExpenseHiltModule.provideExpenseHelper and rejects a null
 * result.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.ExpenseHelper;
import com.ixranix.expenses.data.daos.ExpenseDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata here; this factory holds no instance, so each
 * direct get() call invokes the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideExpenseHelperFactory implements Factory<ExpenseHelper> {
  private final ExpenseHiltModule module;

  private final Provider<ExpenseDAO> expenseDAOProvider;

  public ExpenseHiltModule_ProvideExpenseHelperFactory(ExpenseHiltModule module,
      Provider<ExpenseDAO> expenseDAOProvider) {
    this.module = module;
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public ExpenseHelper get() {
    return provideExpenseHelper(module, expenseDAOProvider.get());
  }

  public static ExpenseHiltModule_ProvideExpenseHelperFactory create(ExpenseHiltModule module,
      Provider<ExpenseDAO> expenseDAOProvider) {
    return new ExpenseHiltModule_ProvideExpenseHelperFactory(module, expenseDAOProvider);
  }

  public static ExpenseHelper provideExpenseHelper(ExpenseHiltModule module, ExpenseDAO expenseDAO) {
    // A null from the module method throws a NullPointerException here rather than being handed to
    // the class that requested an ExpenseHelper.
    return Preconditions.checkNotNullFromProvides(module.provideExpenseHelper(expenseDAO));
  }
}
