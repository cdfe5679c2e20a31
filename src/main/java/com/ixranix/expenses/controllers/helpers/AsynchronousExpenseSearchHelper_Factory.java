package com.ixranix.expenses.controllers.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory class for creating instances of the AsynchronousExpenseSearchHelper.
 * This class is part of the Dagger dependency injection framework and is used to provide
 * the required dependencies to the AsynchronousExpenseSearchHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousExpenseSearchHelper_Factory implements Factory<AsynchronousExpenseSearchHelper> {
  private final Provider<ExpenseSearchHelper> expenseSearchHelperProvider;

  public AsynchronousExpenseSearchHelper_Factory(
      Provider<ExpenseSearchHelper> expenseSearchHelperProvider) {
    this.expenseSearchHelperProvider = expenseSearchHelperProvider;
  }

  @Override
  public AsynchronousExpenseSearchHelper get() {
    // Each get() asks the provider again and wraps the result in a new
    // AsynchronousExpenseSearchHelper.
    return newInstance(expenseSearchHelperProvider.get());
  }

  public static AsynchronousExpenseSearchHelper_Factory create(
      Provider<ExpenseSearchHelper> expenseSearchHelperProvider) {
    return new AsynchronousExpenseSearchHelper_Factory(expenseSearchHelperProvider);
  }

  /**
   * Builds the helper from an ExpenseSearchHelper the caller already holds, without a provider;
   * get() uses this same path.
   */
  public static AsynchronousExpenseSearchHelper newInstance(
      ExpenseSearchHelper expenseSearchHelper) {
    return new AsynchronousExpenseSearchHelper(expenseSearchHelper);
  }
}
