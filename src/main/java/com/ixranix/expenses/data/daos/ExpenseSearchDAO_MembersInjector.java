/*
 * Performs field injection on an existing ExpenseSearchDAO, filling its expenses provider and its
 * config helper from two providers. injectMembers takes a fresh value from each provider and
 * assigns it through the static helpers, which ExpenseSearchDAO_Factory also calls directly after
 * construction.
 */
package com.ixranix.expenses.data.daos;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpenseSearchDAO_MembersInjector implements MembersInjector<ExpenseSearchDAO> {
  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ExpenseSearchDAO_MembersInjector(Provider<IExpensesProvider> mExpensesProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.mExpensesProvider = mExpensesProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<ExpenseSearchDAO> create(
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ExpenseSearchDAO_MembersInjector(mExpensesProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(ExpenseSearchDAO instance) {
    // Neither assignment reads the other field, so their order does not matter; each call replaces
    // any values set earlier.
    injectMExpensesProvider(instance, mExpensesProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.data.daos.ExpenseSearchDAO.mExpensesProvider")
  public static void injectMExpensesProvider(ExpenseSearchDAO instance,
      IExpensesProvider mExpensesProvider) {
    // Direct assignment works because the field has package visibility and this class is in the
    // DAO's package.
    instance.mExpensesProvider = mExpensesProvider;
  }

  @InjectedFieldSignature("com.ixranix.expenses.data.daos.ExpenseSearchDAO.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ExpenseSearchDAO instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
