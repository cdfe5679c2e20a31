/*
 * Sets the fragment's ExpensesController field for Dagger. Each injectMembers call asks the stored
 * Provider for an instance and writes it straight into the fragment's package-private field
 * through injectMExpensesController. create builds the injector from such a Provider.
 */
package com.ixranix.approvals.activities;

import com.ixranix.expenses.controllers.ExpensesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApprovalsRatedExpenseAmountFragment_MembersInjector implements
    MembersInjector<ApprovalsRatedExpenseAmountFragment> {
  /**
   * Supplies a controller on every injectMembers call; whether instances are shared depends on the
   * provider's binding.
   */
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public ApprovalsRatedExpenseAmountFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<ApprovalsRatedExpenseAmountFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new ApprovalsRatedExpenseAmountFragment_MembersInjector(mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsRatedExpenseAmountFragment instance) {
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  /**
   * It is static, so it can be called without an injector instance; the annotation names the field
   * it writes.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment.mExpensesController")
  public static void injectMExpensesController(ApprovalsRatedExpenseAmountFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }
}
