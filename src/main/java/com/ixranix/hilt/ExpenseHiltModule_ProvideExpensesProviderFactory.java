/*
 * Binds the concrete ExpensesProvider to the IExpensesProvider interface. get() obtains an
 * ExpensesProvider from the injected provider and passes it through
 * ExpenseHiltModule.provideExpensesProvider, whose result is checked for null.
 */
package com.ixranix.hilt;

import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata; the factory stores nothing between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExpenseHiltModule_ProvideExpensesProviderFactory implements Factory<IExpensesProvider> {
  private final ExpenseHiltModule module;

  /**
   * Despite its name, this field is a javax.inject.Provider that yields ExpensesProvider objects,
   * not an ExpensesProvider itself; get() calls it each time it runs.
   */
  private final Provider<ExpensesProvider> expensesProvider;

  public ExpenseHiltModule_ProvideExpensesProviderFactory(ExpenseHiltModule module,
      Provider<ExpensesProvider> expensesProvider) {
    this.module = module;
    this.expensesProvider = expensesProvider;
  }

  @Override
  public IExpensesProvider get() {
    return provideExpensesProvider(module, expensesProvider.get());
  }

  public static ExpenseHiltModule_ProvideExpensesProviderFactory create(ExpenseHiltModule module,
      Provider<ExpensesProvider> expensesProvider) {
    return new ExpenseHiltModule_ProvideExpensesProviderFactory(module, expensesProvider);
  }

  public static IExpensesProvider provideExpensesProvider(ExpenseHiltModule module,
      ExpensesProvider expensesProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a missing IExpensesProvider
    // fails at the point it is provided.
    return Preconditions.checkNotNullFromProvides(module.provideExpensesProvider(expensesProvider));
  }
}
