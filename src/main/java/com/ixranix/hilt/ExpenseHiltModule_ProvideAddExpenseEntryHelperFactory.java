/*
 * Supplies IAddExpenseEntryHelper by taking an AsynchronousAddExpenseEntryHelper from its provider
 * and passing it through ExpenseHiltModule.provideAddExpenseEntryHelper, which returns it
 * unchanged. The static helper throws on null.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory implements Factory<IAddExpenseEntryHelper> {
  private final ExpenseHiltModule module;

  // Resolved on every get(); whether calls share one helper depends solely on this provider's own
  // binding.
  private final Provider<AsynchronousAddExpenseEntryHelper> addExpenseEntryHelperProvider;

  public ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory(ExpenseHiltModule module,
      Provider<AsynchronousAddExpenseEntryHelper> addExpenseEntryHelperProvider) {
    this.module = module;
    this.addExpenseEntryHelperProvider = addExpenseEntryHelperProvider;
  }

  @Override
  public IAddExpenseEntryHelper get() {
    return provideAddExpenseEntryHelper(module, addExpenseEntryHelperProvider.get());
  }

  public static ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory create(
      ExpenseHiltModule module,
      Provider<AsynchronousAddExpenseEntryHelper> addExpenseEntryHelperProvider) {
    return new ExpenseHiltModule_ProvideAddExpenseEntryHelperFactory(module, addExpenseEntryHelperProvider);
  }

  public static IAddExpenseEntryHelper provideAddExpenseEntryHelper(ExpenseHiltModule module,
      AsynchronousAddExpenseEntryHelper addExpenseEntryHelper) {
    // Throws rather than returning null, so injection sites never receive a null helper.
    return Preconditions.checkNotNullFromProvides(module.provideAddExpenseEntryHelper(addExpenseEntryHelper));
  }
}
