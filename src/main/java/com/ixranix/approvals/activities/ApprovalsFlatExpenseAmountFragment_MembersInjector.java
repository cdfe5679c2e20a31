/*
 * Fills the injected mExpensesController field of ApprovalsFlatExpenseAmountFragment.
 * injectMembers takes a controller from the Provider for each instance and hands it to the static
 * injectMExpensesController.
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
public final class ApprovalsFlatExpenseAmountFragment_MembersInjector implements MembersInjector<ApprovalsFlatExpenseAmountFragment> {
  /**
   * The provider is asked on every injectMembers call, so the binding's scope decides whether
   * fragments share one controller.
   */
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public ApprovalsFlatExpenseAmountFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<ApprovalsFlatExpenseAmountFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new ApprovalsFlatExpenseAmountFragment_MembersInjector(mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsFlatExpenseAmountFragment instance) {
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment.mExpensesController")
  public static void injectMExpensesController(ApprovalsFlatExpenseAmountFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }
}
