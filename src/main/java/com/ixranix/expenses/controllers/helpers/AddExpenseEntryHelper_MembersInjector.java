/*
 * Sets the two @Inject fields of an existing AddExpenseEntryHelper from providers. injectMembers
 * fills both fields, and AddExpenseEntryHelper_Factory calls the same static setters directly
 * after construction. The plain assignments can reach the package-private fields because both
 * classes share a package.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddExpenseEntryHelper_MembersInjector implements MembersInjector<AddExpenseEntryHelper> {
  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  private final Provider<IExpensesProvider> mExpensesProvider;

  public AddExpenseEntryHelper_MembersInjector(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider) {
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.mExpensesProvider = mExpensesProvider;
  }

  public static MembersInjector<AddExpenseEntryHelper> create(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<IExpensesProvider> mExpensesProvider) {
    return new AddExpenseEntryHelper_MembersInjector(mPendingServerActionsProcessorProvider, mExpensesProvider);
  }

  // Calls each provider's get() on every injection. Whether the same dependency object comes back
  // each time depends on that provider.
  @Override
  public void injectMembers(AddExpenseEntryHelper instance) {
    injectMPendingServerActionsProcessor(instance, mPendingServerActionsProcessorProvider.get());
    injectMExpensesProvider(instance, mExpensesProvider.get());
  }

  // The annotation names the field this setter writes. Renaming the field in AddExpenseEntryHelper
  // requires changing both this string and the assignment.
  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper.mPendingServerActionsProcessor")
  public static void injectMPendingServerActionsProcessor(AddExpenseEntryHelper instance,
      PendingServerActionsProcessor mPendingServerActionsProcessor) {
    instance.mPendingServerActionsProcessor = mPendingServerActionsProcessor;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.AddExpenseEntryHelper.mExpensesProvider")
  public static void injectMExpensesProvider(AddExpenseEntryHelper instance,
      IExpensesProvider mExpensesProvider) {
    instance.mExpensesProvider = mExpensesProvider;
  }
}
