/*
 * Injects RatedExpenseAmountFragment's mExpensesController field from a Provider of
 * ExpensesController. create wraps the provider in a new injector. injectMembers calls the
 * provider's get once per call and passes the result to the static injectMExpensesController,
 * which assigns the field directly, so the field must be visible within this package.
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
public final class RatedExpenseAmountFragment_MembersInjector implements MembersInjector<RatedExpenseAmountFragment> {
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public RatedExpenseAmountFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<RatedExpenseAmountFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new RatedExpenseAmountFragment_MembersInjector(mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(RatedExpenseAmountFragment instance) {
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.RatedExpenseAmountFragment.mExpensesController")
  public static void injectMExpensesController(RatedExpenseAmountFragment instance,
      ExpensesController mExpensesController) {
    // Assignment overwrites any earlier value, so calling injectMembers twice replaces the
    // controller.
    instance.mExpensesController = mExpensesController;
  }
}
