/*
 * Supplies INewExpenseSheetHelper by fetching an AsynchronousNewExpenseSheetHelper from
 * expenseSheetHelperProvider and passing it to ExpenseHiltModule.provideNewExpenseSheetHelper. The
 * module's result is checked for null. The factory stores only the module and the provider, so
 * each get() rebuilds the value.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.AsynchronousNewExpenseSheetHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this binding is unscoped and each injection point triggers its own
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory implements Factory<INewExpenseSheetHelper> {
  private final ExpenseHiltModule module;

  private final Provider<AsynchronousNewExpenseSheetHelper> expenseSheetHelperProvider;

  public ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory(ExpenseHiltModule module,
      Provider<AsynchronousNewExpenseSheetHelper> expenseSheetHelperProvider) {
    this.module = module;
    this.expenseSheetHelperProvider = expenseSheetHelperProvider;
  }

  @Override
  public INewExpenseSheetHelper get() {
    // The sheet helper is obtained inside get(), deferring its creation until an
    // INewExpenseSheetHelper is needed.
    return provideNewExpenseSheetHelper(module, expenseSheetHelperProvider.get());
  }

  public static ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory create(
      ExpenseHiltModule module,
      Provider<AsynchronousNewExpenseSheetHelper> expenseSheetHelperProvider) {
    return new ExpenseHiltModule_ProvideNewExpenseSheetHelperFactory(module, expenseSheetHelperProvider);
  }

  public static INewExpenseSheetHelper provideNewExpenseSheetHelper(ExpenseHiltModule module,
      AsynchronousNewExpenseSheetHelper newExpenseSheetHelper) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(module.provideNewExpenseSheetHelper(newExpenseSheetHelper));
  }
}
