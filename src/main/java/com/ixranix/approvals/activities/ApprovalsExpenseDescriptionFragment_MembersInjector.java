/*
 * Dagger-generated injector that fills the fragment's mExpensesController field from a provider.
 * create wraps the provider in a new injector. injectMembers fetches a controller and assigns it
 * through the static injectMExpensesController, which generated code can also call directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalsExpenseDescriptionFragment_MembersInjector implements MembersInjector<ApprovalsExpenseDescriptionFragment> {
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public ApprovalsExpenseDescriptionFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<ApprovalsExpenseDescriptionFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new ApprovalsExpenseDescriptionFragment_MembersInjector(mExpensesControllerProvider);}

  @Override
  public void injectMembers(ApprovalsExpenseDescriptionFragment instance) {
    // get() runs on every injection, so whether fragments share one controller depends on the
    // provider's binding scope.
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment.mExpensesController")
  public static void injectMExpensesController(ApprovalsExpenseDescriptionFragment instance,
      ExpensesController mExpensesController) {
    // The direct write works because the field is package-private and this class is in the same
    // package.
    instance.mExpensesController = mExpensesController;
  }
}
