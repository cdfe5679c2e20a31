/*
 * Assigns the two @Inject fields of ExpenseTypeSearchFragment from Dagger providers. create builds
 * an injector from a controller provider and a config provider. injectMembers then calls get on
 * each provider once per fragment and passes the results to the static inject methods. Those
 * methods write the package-private fields directly, so the class has to sit in the fragment's
 * package.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.expenses.controllers.ExpensesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpenseTypeSearchFragment_MembersInjector implements MembersInjector<ExpenseTypeSearchFragment> {
  /**
   * Queried once per injectMembers call; whether get returns a new or a shared controller depends
   * on the provider's binding.
   */
  private final Provider<ExpensesController> mExpensesControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ExpenseTypeSearchFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<ExpenseTypeSearchFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ExpenseTypeSearchFragment_MembersInjector(mExpensesControllerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(ExpenseTypeSearchFragment instance) {
    // The controller field is set before the config field, and neither inject method checks its
    // value for null.
    injectMExpensesController(instance, mExpensesControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation string names the fragment field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseTypeSearchFragment.mExpensesController")
  public static void injectMExpensesController(ExpenseTypeSearchFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseTypeSearchFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ExpenseTypeSearchFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
