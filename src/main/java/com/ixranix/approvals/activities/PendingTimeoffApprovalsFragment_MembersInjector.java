/*
 * Fills the seven @Inject fields of PendingTimeoffApprovalsFragment from one Provider per field.
 * injectMembers calls get() on each provider in a fixed order and stores each result through a
 * static per-field method. Those methods assign the fields directly. That works because this class
 * is in the fragment's package, where approvalsController, launchDarklyConfigUtil and mEventBus
 * are package-private. The providers passed in decide whether get() returns a new or a shared
 * object; nothing here caches results.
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

@QualifierMetadata
@DaggerGenerated
public final class PendingTimeoffApprovalsFragment_MembersInjector implements MembersInjector<PendingTimeoffApprovalsFragment> {
  /**
   * Each provider is final, set once by the constructor, and named after the field it supplies.
   */
  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Only stores the providers; no get() is called, so no dependency is created until injectMembers
   * runs.
   */
  public PendingTimeoffApprovalsFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<TimeoffUtil> timeoffUtilProvider, Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<EventBus> mEventBusProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
    this.timeoffUtilProvider = timeoffUtilProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * A static factory with the same effect as the constructor, returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<PendingTimeoffApprovalsFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<TimeoffUtil> timeoffUtilProvider, Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<EventBus> mEventBusProvider) {
    return new PendingTimeoffApprovalsFragment_MembersInjector(approvalsControllerProvider, launchDarklyConfigUtilProvider, approvalBottomSheetProvider, mobileTimeoffControllerProvider, timeoffUtilProvider, dashboardViewModelProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(PendingTimeoffApprovalsFragment instance) {
    // Every call invokes each provider once, in this order. Example: injecting two fragments calls
    // approvalsControllerProvider.get() twice. If a provider throws, the fields after it in this
    // sequence stay unset.
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
    injectTimeoffUtil(instance, timeoffUtilProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Being public and static, it
   * can set that one field without an injector instance.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(PendingTimeoffApprovalsFragment instance,
                                               ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.approvalsController")
  public static void injectApprovalsController(PendingTimeoffApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(PendingTimeoffApprovalsFragment instance,
                                              DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PendingTimeoffApprovalsFragment instance,
                                             ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * mEventBus has no access modifier in the fragment, so this direct assignment compiles only from
   * the same package.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.mEventBus")
  public static void injectMEventBus(PendingTimeoffApprovalsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(PendingTimeoffApprovalsFragment instance,
                                                        MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment.timeoffUtil")
  public static void injectTimeoffUtil(PendingTimeoffApprovalsFragment instance, TimeoffUtil timeoffUtil) {
    instance.timeoffUtil = timeoffUtil;
  }
}
