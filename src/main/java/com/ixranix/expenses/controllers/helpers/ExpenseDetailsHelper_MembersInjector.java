/*
 * Fills the field-injected dependencies of an ExpenseDetailsHelper that already exists.
 * injectMembers takes one value from each of three providers and passes it to the matching static
 * inject method, which assigns the field directly. ExpenseDetailsHelper_Factory calls the same
 * static methods after it constructs the helper, so both paths set the same three fields in the
 * same order. Direct assignment works only because those fields are package-private and this class
 * is in the same package.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Members injector for the ExpenseDetailsHelper.
 * This class is responsible for injecting the required dependencies into the ExpenseDetailsHelper.
 * It is part of the Dagger dependency injection framework.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExpenseDetailsHelper_MembersInjector implements MembersInjector<ExpenseDetailsHelper> {
  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  /**
   * Despite its name, this is a Provider and not the IExpensesProvider itself; get is called on it
   * for each injection.
   */
  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider;

  public ExpenseDetailsHelper_MembersInjector(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider) {
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.mExpensesProvider = mExpensesProvider;
    this.mAddExpenseEntryDAOProvider = mAddExpenseEntryDAOProvider;
  }

  public static MembersInjector<ExpenseDetailsHelper> create(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<AddExpenseEntryDAO> mAddExpenseEntryDAOProvider) {
    return new ExpenseDetailsHelper_MembersInjector(mPendingServerActionsProcessorProvider, mExpensesProvider, mAddExpenseEntryDAOProvider);
  }

  @Override
  public void injectMembers(ExpenseDetailsHelper instance) {
    injectMPendingServerActionsProcessor(instance, mPendingServerActionsProcessorProvider.get());
    injectMExpensesProvider(instance, mExpensesProvider.get());
    injectMAddExpenseEntryDAO(instance, mAddExpenseEntryDAOProvider.get());
  }

  /**
   * The annotation records which field this method writes. The assignment has no null check, so a
   * null argument leaves the helper's field null.
   */
  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper.mPendingServerActionsProcessor")
  public static void injectMPendingServerActionsProcessor(ExpenseDetailsHelper instance,
      PendingServerActionsProcessor mPendingServerActionsProcessor) {
    instance.mPendingServerActionsProcessor = mPendingServerActionsProcessor;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper.mExpensesProvider")
  public static void injectMExpensesProvider(ExpenseDetailsHelper instance,
      IExpensesProvider mExpensesProvider) {
    instance.mExpensesProvider = mExpensesProvider;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper.mAddExpenseEntryDAO")
  public static void injectMAddExpenseEntryDAO(ExpenseDetailsHelper instance,
      AddExpenseEntryDAO mAddExpenseEntryDAO) {
    instance.mAddExpenseEntryDAO = mAddExpenseEntryDAO;
  }
}
