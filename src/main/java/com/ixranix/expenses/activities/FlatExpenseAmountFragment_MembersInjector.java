/*
 * Dagger-generated injector that sets FlatExpenseAmountFragment's mExpensesController field from a
 * provider when the fragment is injected.
 */
package com.ixranix.expenses.activities;

import com.ixranix.expenses.controllers.ExpensesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FlatExpenseAmountFragment_MembersInjector implements MembersInjector<FlatExpenseAmountFragment> {
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public FlatExpenseAmountFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  /**
   * Factory used by generated code; it wraps the provider in a new injector.
   */
  public static MembersInjector<FlatExpenseAmountFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new FlatExpenseAmountFragment_MembersInjector(mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(FlatExpenseAmountFragment instance) {
    // Calls the provider on each injection, so which controller instance is given depends on the
    // provider's scope.
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.FlatExpenseAmountFragment.mExpensesController")
  public static void injectMExpensesController(FlatExpenseAmountFragment instance,
      ExpensesController mExpensesController) {
    // Plain field assignment, so the field must be reachable from this package and cannot be
    // private.
    instance.mExpensesController = mExpensesController;
  }
}
