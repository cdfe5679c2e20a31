/*
 * Supplies AsynchronousAddExpenseEntryHelper to Dagger by passing the AddExpenseEntryHelper from
 * its provider to the constructor. Each get() makes a new wrapper; whether the wrapped helper is
 * shared depends on that provider.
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
public final class AsynchronousAddExpenseEntryHelper_Factory implements Factory<AsynchronousAddExpenseEntryHelper> {
  private final Provider<AddExpenseEntryHelper> addExpenseEntryHelperProvider;

  public AsynchronousAddExpenseEntryHelper_Factory(
      Provider<AddExpenseEntryHelper> addExpenseEntryHelperProvider) {
    this.addExpenseEntryHelperProvider = addExpenseEntryHelperProvider;
  }

  @Override
  public AsynchronousAddExpenseEntryHelper get() {
    return newInstance(addExpenseEntryHelperProvider.get());
  }

  public static AsynchronousAddExpenseEntryHelper_Factory create(
      Provider<AddExpenseEntryHelper> addExpenseEntryHelperProvider) {
    return new AsynchronousAddExpenseEntryHelper_Factory(addExpenseEntryHelperProvider);
  }

  // Builds the wrapper directly from a helper the caller already holds, without any provider.
  public static AsynchronousAddExpenseEntryHelper newInstance(
      AddExpenseEntryHelper addExpenseEntryHelper) {
    return new AsynchronousAddExpenseEntryHelper(addExpenseEntryHelper);
  }
}
