/*
 * Supplies an IExpenseDetailsHelper to Dagger. Each get() asks expenseDetailsHelperProvider for an
 * AsynchronousExpenseDetailsHelper and passes it to ExpenseHiltModule.provideExpenseDetailsHelper.
 * The factory keeps no instance, so every call runs both steps again.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped, unlike the singleton-scoped expense
 * factories next to it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideExpenseDetailsHelperFactory implements Factory<IExpenseDetailsHelper> {
  private final ExpenseHiltModule module;

  private final Provider<AsynchronousExpenseDetailsHelper> expenseDetailsHelperProvider;

  public ExpenseHiltModule_ProvideExpenseDetailsHelperFactory(ExpenseHiltModule module,
      Provider<AsynchronousExpenseDetailsHelper> expenseDetailsHelperProvider) {
    this.module = module;
    this.expenseDetailsHelperProvider = expenseDetailsHelperProvider;
  }

  @Override
  public IExpenseDetailsHelper get() {
    // The helper is resolved here rather than in the constructor, so it is only obtained when an
    // IExpenseDetailsHelper is actually requested.
    return provideExpenseDetailsHelper(module, expenseDetailsHelperProvider.get());
  }

  public static ExpenseHiltModule_ProvideExpenseDetailsHelperFactory create(ExpenseHiltModule module,
      Provider<AsynchronousExpenseDetailsHelper> expenseDetailsHelperProvider) {
    return new ExpenseHiltModule_ProvideExpenseDetailsHelperFactory(module, expenseDetailsHelperProvider);
  }

  public static IExpenseDetailsHelper provideExpenseDetailsHelper(ExpenseHiltModule module,
      AsynchronousExpenseDetailsHelper expenseDetailsHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideExpenseDetailsHelper(expenseDetailsHelper));
  }
}
