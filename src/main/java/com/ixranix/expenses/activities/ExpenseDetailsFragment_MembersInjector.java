/*
 * Dagger-generated injector that fills the injected fields of ExpenseDetailsFragment from four
 * providers. create or the constructor stores the providers, and injectMembers pulls one value
 * from each on every call. It sets the tracker through the base fragment's injector and the other
 * three through the static setters here.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PendingStateUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpenseDetailsFragment_MembersInjector implements MembersInjector<ExpenseDetailsFragment> {
  /**
   * The tracker is not a field of this fragment's own class; it is passed to
   * IxnerexBaseFragment_MembersInjector for the base fragment.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ExpensesController> mExpensesControllerProvider;

  private final Provider<PendingStateUtil> pendingStateUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ExpenseDetailsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<PendingStateUtil> pendingStateUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mExpensesControllerProvider = mExpensesControllerProvider;
    this.pendingStateUtilProvider = pendingStateUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<ExpenseDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<PendingStateUtil> pendingStateUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ExpenseDetailsFragment_MembersInjector(masterTrackerProvider, mExpensesControllerProvider, pendingStateUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(ExpenseDetailsFragment instance) {
    // Each provider's get is called once per injection, in this order, with the base-class tracker
    // first.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMExpensesController(instance, mExpensesControllerProvider.get());
    injectPendingStateUtil(instance, pendingStateUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * These static setters assign the fields directly from another class in the same package, which
   * only works because those fields are not private.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseDetailsFragment.mExpensesController")
  public static void injectMExpensesController(ExpenseDetailsFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseDetailsFragment.pendingStateUtil")
  public static void injectPendingStateUtil(ExpenseDetailsFragment instance,
      PendingStateUtil pendingStateUtil) {
    instance.pendingStateUtil = pendingStateUtil;
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseDetailsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ExpenseDetailsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
