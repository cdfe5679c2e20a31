/*
 * Dagger factory that builds ExpenseSearchHelper. get() calls the constructor with values from the
 * first DAO provider and the expenses provider, then fills the field-injected expenseSearchDao
 * from a third provider through ExpenseSearchHelper_MembersInjector. Callers therefore receive an
 * instance with both DAO fields set.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.expenses.data.daos.ExpenseSearchDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseSearchHelper_Factory implements Factory<ExpenseSearchHelper> {
  /**
   * Supplies the constructor's DAO argument, which becomes searchDao.
   */
  private final Provider<ExpenseSearchDAO> expenseSearchDAOProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  /**
   * Supplies the field-injected expenseSearchDao, through a provider separate from the
   * constructor's.
   */
  private final Provider<ExpenseSearchDAO> expenseSearchDaoProvider;

  public ExpenseSearchHelper_Factory(Provider<ExpenseSearchDAO> expenseSearchDAOProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<ExpenseSearchDAO> expenseSearchDaoProvider) {
    this.expenseSearchDAOProvider = expenseSearchDAOProvider;
    this.expensesProvider = expensesProvider;
    this.expenseSearchDaoProvider = expenseSearchDaoProvider;
  }

  @Override
  public ExpenseSearchHelper get() {
    ExpenseSearchHelper instance = newInstance(expenseSearchDAOProvider.get(), expensesProvider.get());
    // Field injection has to follow construction, because it writes into the instance just built.
    ExpenseSearchHelper_MembersInjector.injectExpenseSearchDao(instance, expenseSearchDaoProvider.get());
    return instance;
  }

  public static ExpenseSearchHelper_Factory create(
      Provider<ExpenseSearchDAO> expenseSearchDAOProvider,
      Provider<IExpensesProvider> expensesProvider,
      Provider<ExpenseSearchDAO> expenseSearchDaoProvider) {
    return new ExpenseSearchHelper_Factory(expenseSearchDAOProvider, expensesProvider, expenseSearchDaoProvider);
  }

  /**
   * Runs only the constructor, so an instance built this way keeps expenseSearchDao null.
   */
  public static ExpenseSearchHelper newInstance(ExpenseSearchDAO expenseSearchDAO,
      IExpensesProvider expensesProvider) {
    return new ExpenseSearchHelper(expenseSearchDAO, expensesProvider);
  }
}
