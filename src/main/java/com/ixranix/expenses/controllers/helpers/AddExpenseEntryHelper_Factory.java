/*
 * Builds AddExpenseEntryHelper instances for Dagger. get() calls the constructor with an
 * AddExpenseEntryDAO, then fills the two @Inject fields through
 * AddExpenseEntryHelper_MembersInjector. Each get() asks every provider again and creates a new
 * helper.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddExpenseEntryHelper_Factory implements Factory<AddExpenseEntryHelper> {
  private final Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider;

  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  private final Provider<IExpensesProvider> mExpensesProvider;

  public AddExpenseEntryHelper_Factory(Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider) {
    this.addExpenseEntryDAOProvider = addExpenseEntryDAOProvider;
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.mExpensesProvider = mExpensesProvider;
  }

  @Override
  public AddExpenseEntryHelper get() {
    // The constructor runs first, then field injection. Both fields stay null until the next two
    // calls run, so the constructor cannot use them.
    AddExpenseEntryHelper instance = newInstance(addExpenseEntryDAOProvider.get());
    AddExpenseEntryHelper_MembersInjector.injectMPendingServerActionsProcessor(instance, mPendingServerActionsProcessorProvider.get());
    AddExpenseEntryHelper_MembersInjector.injectMExpensesProvider(instance, mExpensesProvider.get());
    return instance;
  }

  // Only stores the providers without calling them, so no dependency is created until get().
  public static AddExpenseEntryHelper_Factory create(
      Provider<AddExpenseEntryDAO> addExpenseEntryDAOProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider) {
    return new AddExpenseEntryHelper_Factory(addExpenseEntryDAOProvider, mPendingServerActionsProcessorProvider, mExpensesProvider);
  }

  // Performs constructor injection only. A helper built here has null mExpensesProvider and
  // mPendingServerActionsProcessor until its members are injected.
  public static AddExpenseEntryHelper newInstance(AddExpenseEntryDAO addExpenseEntryDAO) {
    return new AddExpenseEntryHelper(addExpenseEntryDAO);
  }
}
