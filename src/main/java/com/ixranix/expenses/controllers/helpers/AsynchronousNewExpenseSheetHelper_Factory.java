package com.ixranix.expenses.controllers.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory class for creating instances of the AsynchronousNewExpenseSheetHelper.
 * This class is part of the Dagger dependency injection framework and is used to provide
 * the required dependencies to the AsynchronousNewExpenseSheetHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousNewExpenseSheetHelper_Factory implements Factory<AsynchronousNewExpenseSheetHelper> {
  private final Provider<NewExpenseSheetHelper> newExpenseSheetHelperProvider;

  public AsynchronousNewExpenseSheetHelper_Factory(
      Provider<NewExpenseSheetHelper> newExpenseSheetHelperProvider) {
    this.newExpenseSheetHelperProvider = newExpenseSheetHelperProvider;
  }

  @Override
  public AsynchronousNewExpenseSheetHelper get() {
    // Each get() builds a new helper around whatever NewExpenseSheetHelper the provider yields at
    // that moment.
    return newInstance(newExpenseSheetHelperProvider.get());
  }

  public static AsynchronousNewExpenseSheetHelper_Factory create(
      Provider<NewExpenseSheetHelper> newExpenseSheetHelperProvider) {
    return new AsynchronousNewExpenseSheetHelper_Factory(newExpenseSheetHelperProvider);
  }

  /**
   * Direct construction for callers that already hold the wrapped helper; get() goes through here,
   * so both paths build it the same way.
   */
  public static AsynchronousNewExpenseSheetHelper newInstance(
      NewExpenseSheetHelper newExpenseSheetHelper) {
    return new AsynchronousNewExpenseSheetHelper(newExpenseSheetHelper);
  }
}
