/*
 * Fills both injected fields of ExpenseDescriptionFragment from two Providers passed to create or
 * to the constructor. injectMembers first sets the MasterTracker through
 * IxnerexBaseFragment_MembersInjector.injectMasterTracker. It then sets the ExpensesController
 * through this class's own injectMExpensesController.
 */
package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpenseDescriptionFragment_MembersInjector implements MembersInjector<ExpenseDescriptionFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ExpensesController> mExpensesControllerProvider;

  public ExpenseDescriptionFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  public static MembersInjector<ExpenseDescriptionFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new ExpenseDescriptionFragment_MembersInjector(masterTrackerProvider, mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(ExpenseDescriptionFragment instance) {
    // The tracker is set before the controller. Both Provider.get calls run on every injection, so
    // each fragment instance receives whatever the providers return at that moment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  /**
   * Writes straight into the fragment's package-private field, so code in this package can call it
   * without building a MembersInjector.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseDescriptionFragment.mExpensesController")
  public static void injectMExpensesController(ExpenseDescriptionFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }
}
