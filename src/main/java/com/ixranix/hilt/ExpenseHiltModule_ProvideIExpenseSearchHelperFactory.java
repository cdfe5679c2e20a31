/*
 * Supplies IExpenseSearchHelper to Dagger. get() obtains an AsynchronousExpenseSearchHelper from
 * expenseSearchHelperProvider and passes it to ExpenseHiltModule.provideIExpenseSearchHelper, and
 * the result is checked for null. No state is kept between calls, so each get() repeats both
 * steps.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so IExpenseSearchHelper is unscoped and a fresh lookup happens on
 * every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideIExpenseSearchHelperFactory implements Factory<IExpenseSearchHelper> {
  private final ExpenseHiltModule module;

  private final Provider<AsynchronousExpenseSearchHelper> expenseSearchHelperProvider;

  public ExpenseHiltModule_ProvideIExpenseSearchHelperFactory(ExpenseHiltModule module,
      Provider<AsynchronousExpenseSearchHelper> expenseSearchHelperProvider) {
    this.module = module;
    this.expenseSearchHelperProvider = expenseSearchHelperProvider;
  }

  @Override
  public IExpenseSearchHelper get() {
    // The search helper is fetched lazily, at the moment an IExpenseSearchHelper is requested, not
    // when the factory is constructed.
    return provideIExpenseSearchHelper(module, expenseSearchHelperProvider.get());
  }

  public static ExpenseHiltModule_ProvideIExpenseSearchHelperFactory create(
      ExpenseHiltModule module,
      Provider<AsynchronousExpenseSearchHelper> expenseSearchHelperProvider) {
    return new ExpenseHiltModule_ProvideIExpenseSearchHelperFactory(module, expenseSearchHelperProvider);
  }

  public static IExpenseSearchHelper provideIExpenseSearchHelper(ExpenseHiltModule module,
      AsynchronousExpenseSearchHelper expenseSearchHelper) {
    // If the module method returns null, checkNotNullFromProvides throws here rather than handing
    // null to the class that requested it.
    return Preconditions.checkNotNullFromProvides(module.provideIExpenseSearchHelper(expenseSearchHelper));
  }
}
