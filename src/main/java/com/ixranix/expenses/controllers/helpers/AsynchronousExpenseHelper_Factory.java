/*
 * Supplies AsynchronousExpenseHelper to Dagger by passing the ExpenseHelper from its provider to
 * the constructor, building a new wrapper on each get(). create() only stores the provider.
 * newInstance() builds a wrapper from a helper the caller supplies.
 */
package com.ixranix.expenses.controllers.helpers;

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
public final class AsynchronousExpenseHelper_Factory implements Factory<AsynchronousExpenseHelper> {
  private final Provider<ExpenseHelper> expenseHelperProvider;

  public AsynchronousExpenseHelper_Factory(Provider<ExpenseHelper> expenseHelperProvider) {
    this.expenseHelperProvider = expenseHelperProvider;
  }

  @Override
  public AsynchronousExpenseHelper get() {
    return newInstance(expenseHelperProvider.get());
  }

  public static AsynchronousExpenseHelper_Factory create(Provider<ExpenseHelper> expenseHelperProvider) {
    return new AsynchronousExpenseHelper_Factory(expenseHelperProvider);
  }

  public static AsynchronousExpenseHelper newInstance(ExpenseHelper expenseHelper) {
    return new AsynchronousExpenseHelper(expenseHelper);
  }
}
