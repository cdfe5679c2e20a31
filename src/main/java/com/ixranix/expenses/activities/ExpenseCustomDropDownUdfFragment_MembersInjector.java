/*
 * Supplies ExpenseCustomDropDownUdfFragment with its injected ExpensesController. create wraps a
 * Provider, and injectMembers takes one controller from that Provider on each call and writes it
 * into the fragment's package-private field through injectMExpensesController.
 */
package com.ixranix.expenses.activities;

import com.ixranix.expenses.controllers.ExpensesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpenseCustomDropDownUdfFragment_MembersInjector implements MembersInjector<ExpenseCustomDropDownUdfFragment> {
  private final Provider<ExpensesController> mExpensesControllerProvider;

  public ExpenseCustomDropDownUdfFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<ExpenseCustomDropDownUdfFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new ExpenseCustomDropDownUdfFragment_MembersInjector(mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(ExpenseCustomDropDownUdfFragment instance) {
    // Provider.get runs on every injection, so each fragment instance gets whatever controller the
    // provider returns at that moment.
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment.mExpensesController")
  public static void injectMExpensesController(ExpenseCustomDropDownUdfFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }
}
