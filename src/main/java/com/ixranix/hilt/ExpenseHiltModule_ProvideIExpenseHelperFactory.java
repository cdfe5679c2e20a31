/*
 * Supplies IExpenseHelper by obtaining an AsynchronousExpenseHelper from expenseHelperProvider and
 * passing it to ExpenseHiltModule.provideIExpenseHelper. A null result from the module throws
 * instead of being returned.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is recorded as singleton-scoped, but the factory caches nothing, so repeated get()
 * calls each go through the provider and the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideIExpenseHelperFactory implements Factory<IExpenseHelper> {
  private final ExpenseHiltModule module;

  private final Provider<AsynchronousExpenseHelper> expenseHelperProvider;

  public ExpenseHiltModule_ProvideIExpenseHelperFactory(ExpenseHiltModule module,
      Provider<AsynchronousExpenseHelper> expenseHelperProvider) {
    this.module = module;
    this.expenseHelperProvider = expenseHelperProvider;
  }

  @Override
  public IExpenseHelper get() {
    // The provider is resolved inside get(), not in the constructor, so the
    // AsynchronousExpenseHelper is only obtained when an IExpenseHelper is actually requested.
    return provideIExpenseHelper(module, expenseHelperProvider.get());
  }

  public static ExpenseHiltModule_ProvideIExpenseHelperFactory create(ExpenseHiltModule module,
      Provider<AsynchronousExpenseHelper> expenseHelperProvider) {
    return new ExpenseHiltModule_ProvideIExpenseHelperFactory(module, expenseHelperProvider);
  }

  public static IExpenseHelper provideIExpenseHelper(ExpenseHiltModule module,
      AsynchronousExpenseHelper expenseHelper) {
    // checkNotNullFromProvides throws a NullPointerException if provideIExpenseHelper returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideIExpenseHelper(expenseHelper));
  }
}
