/*
 * Fills the seven dependency fields of an ApprovalsTimeOffDetailsFragment, using Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers then calls get() on each provider once and passes the result to the matching
 * static setter. That setter writes the fragment's field directly, so the fields must stay visible
 * to this package. The static setters can also be called on their own to set a single field.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The empty qualifier list records that none of the seven injected fields carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class ApprovalsTimeOffDetailsFragment_MembersInjector implements MembersInjector<ApprovalsTimeOffDetailsFragment> {
  /**
   * The provider is stored rather than its value, so nothing is resolved until injectMembers runs.
   * Each later call asks the provider again.
   */
  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so building the
   * injector creates no dependencies.
   */
  public ApprovalsTimeOffDetailsFragment_MembersInjector(
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider, Provider<EventBus> mEventBusProvider,
      Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.timeoffUtilProvider = timeoffUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
  }

  /**
   * Does the same as the constructor, but returns the object as the MembersInjector interface.
   */
  public static MembersInjector<ApprovalsTimeOffDetailsFragment> create(
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider, Provider<EventBus> mEventBusProvider,
      Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    return new ApprovalsTimeOffDetailsFragment_MembersInjector(mobileTimeoffControllerProvider, approvalsControllerProvider, launchDarklyConfigUtilProvider, dashboardViewModelProvider, mEventBusProvider, timeoffUtilProvider, approvalBottomSheetProvider);
  }

  @Override
  public void injectMembers(ApprovalsTimeOffDetailsFragment instance) {
    // The fields are set in the order listed. If a get() throws, the fields set before it keep
    // their new values and the ones after it keep their old ones.
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectTimeoffUtil(instance, timeoffUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Renaming or moving that field in
   * ApprovalsTimeOffDetailsFragment means this string and the assignment below must change with
   * it.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(
      ApprovalsTimeOffDetailsFragment instance, MobileTimeoffController mobileTimeoffController) {
    // A plain assignment with no null check, so a null from the provider is stored as null.
    instance.mobileTimeoffController = mobileTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsTimeOffDetailsFragment instance,
      ApprovalsController approvalsController) {
    // Overwrites any earlier value, so calling injectMembers twice replaces every field with fresh
    // results from the providers.
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ApprovalsTimeOffDetailsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ApprovalsTimeOffDetailsFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  /**
   * The setter name capitalises the field name mEventBus as written, prefix included.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.mEventBus")
  public static void injectMEventBus(ApprovalsTimeOffDetailsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.timeoffUtil")
  public static void injectTimeoffUtil(ApprovalsTimeOffDetailsFragment instance,
      TimeoffUtil timeoffUtil) {
    instance.timeoffUtil = timeoffUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(ApprovalsTimeOffDetailsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    // The last of the seven assignments, and the one reached only if every earlier get() in
    // injectMembers succeeded.
    instance.approvalBottomSheet = approvalBottomSheet;
  }
}
