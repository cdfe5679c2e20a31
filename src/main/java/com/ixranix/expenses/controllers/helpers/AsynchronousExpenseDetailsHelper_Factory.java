/*
 * Supplies AsynchronousExpenseDetailsHelper to Dagger. get() takes an ExpenseDetailsHelper from
 * the provider and passes it to the constructor, creating a new wrapper on every call. newInstance
 * does the same from a helper the caller already holds.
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
public final class AsynchronousExpenseDetailsHelper_Factory implements Factory<AsynchronousExpenseDetailsHelper> {
  private final Provider<ExpenseDetailsHelper> expenseDetailsHelperProvider;

  public AsynchronousExpenseDetailsHelper_Factory(
      Provider<ExpenseDetailsHelper> expenseDetailsHelperProvider) {
    this.expenseDetailsHelperProvider = expenseDetailsHelperProvider;
  }

  @Override
  public AsynchronousExpenseDetailsHelper get() {
    return newInstance(expenseDetailsHelperProvider.get());
  }

  public static AsynchronousExpenseDetailsHelper_Factory create(
      Provider<ExpenseDetailsHelper> expenseDetailsHelperProvider) {
    return new AsynchronousExpenseDetailsHelper_Factory(expenseDetailsHelperProvider);
  }

  public static AsynchronousExpenseDetailsHelper newInstance(
      ExpenseDetailsHelper expenseDetailsHelper) {
    return new AsynchronousExpenseDetailsHelper(expenseDetailsHelper);
  }
}
