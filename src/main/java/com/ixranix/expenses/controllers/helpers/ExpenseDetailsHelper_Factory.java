/*
 * Builds a fully wired ExpenseDetailsHelper for Dagger. The ExpenseDAO goes in through the
 * constructor, and the other three dependencies are then written into its fields by the static
 * methods of ExpenseDetailsHelper_MembersInjector. Each call to get asks every provider once, so
 * whether instances are shared depends on the providers passed to create.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory class for creating instances of the ExpenseDetailsHelper.
 * This class is part of the Dagger dependency injection framework and is used to provide
 * the required dependencies to the ExpenseDetailsHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseDetailsHelper_Factory implements Factory<ExpenseDetailsHelper> {
  private final Provider<ExpenseDAO> expenseDAOProvider;

  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  /**
   * Despite the name, this holds a Provider; it supplies the IExpensesProvider that
   * getExpenseDetails and deleteExpenseDetails call into.
   */
  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider;

  public ExpenseDetailsHelper_Factory(Provider<ExpenseDAO> expenseDAOProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider) {
    this.expenseDAOProvider = expenseDAOProvider;
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.mExpensesProvider = mExpensesProvider;
    this.mAddExpenseEntryDAOProvider = mAddExpenseEntryDAOProvider;
  }

  @Override
  public ExpenseDetailsHelper get() {
    // Constructor injection runs first. Until the three calls below finish, the new instance's
    // injected fields are still null, so it must not be used or handed out before then.
    ExpenseDetailsHelper instance = newInstance(expenseDAOProvider.get());
    ExpenseDetailsHelper_MembersInjector.injectMPendingServerActionsProcessor(instance, mPendingServerActionsProcessorProvider.get());
    ExpenseDetailsHelper_MembersInjector.injectMExpensesProvider(instance, mExpensesProvider.get());
    ExpenseDetailsHelper_MembersInjector.injectMAddExpenseEntryDAO(instance, mAddExpenseEntryDAOProvider.get());
    return instance;
  }

  public static ExpenseDetailsHelper_Factory create(Provider<ExpenseDAO> expenseDAOProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider) {
    return new ExpenseDetailsHelper_Factory(expenseDAOProvider, mPendingServerActionsProcessorProvider, mExpensesProvider, mAddExpenseEntryDAOProvider);
  }

  /**
   * This performs only constructor injection, so a caller using it directly must inject the three
   * fields itself, for example through the members injector, before calling the helper.
   */
  public static ExpenseDetailsHelper newInstance(ExpenseDAO expenseDAO) {
    return new ExpenseDetailsHelper(expenseDAO);
  }
}
