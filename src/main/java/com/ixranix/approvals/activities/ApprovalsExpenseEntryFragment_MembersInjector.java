/*
 * Assigns the four injected dependencies of ApprovalsExpenseEntryFragment from Dagger providers.
 * create or the constructor keeps one provider per dependency. injectMembers then asks each
 * provider for a value on every call, in a fixed order: approvals controller, expenses controller,
 * permission helper, feature-flag config. The static inject methods write straight to the
 * fragment's fields, so those fields must remain reachable from this package under the names given
 * in the signature annotations.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.utils.PermissionHelper;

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
public final class ApprovalsExpenseEntryFragment_MembersInjector implements MembersInjector<ApprovalsExpenseEntryFragment> {
  // Each provider is held for the injector's lifetime and queried once per injectMembers call, so
  // whether a fresh instance or a shared one arrives depends on the provider's binding.
  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<ExpensesController> mExpensesControllerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ApprovalsExpenseEntryFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mExpensesControllerProvider = mExpensesControllerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  // Static factory that does the same as the constructor and returns it typed as the
  // MembersInjector interface.
  public static MembersInjector<ApprovalsExpenseEntryFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ApprovalsExpenseEntryFragment_MembersInjector(approvalsControllerProvider, mExpensesControllerProvider, permissionHelperProvider, launchDarklyConfigUtilProvider);
  }

  // Fills all four fields of one fragment instance; it does no null checks, so a provider
  // returning null leaves that field null.
  @Override
  public void injectMembers(ApprovalsExpenseEntryFragment instance) {
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMExpensesController(instance, mExpensesControllerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // The annotation names the exact field the method writes; the static form lets other generated
  // code inject a single field with a value it already has.
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsExpenseEntryFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment.mExpensesController")
  public static void injectMExpensesController(ApprovalsExpenseEntryFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment.permissionHelper")
  public static void injectPermissionHelper(ApprovalsExpenseEntryFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ApprovalsExpenseEntryFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
