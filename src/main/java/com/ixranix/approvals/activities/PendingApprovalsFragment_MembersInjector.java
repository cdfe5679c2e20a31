/*
 * Sets the injectable fields of a PendingApprovalsFragment from ten javax.inject Providers that
 * are handed over when the injector is built. create or the constructor only stores the providers.
 * Each injectMembers call asks every provider for a value in a fixed order and passes it to a
 * static inject method that assigns one field on the fragment. The injector keeps no state apart
 * from the providers, so one instance can inject any number of fragments. Whether fragments share
 * an object or each get a new one is decided by the provider's scope, not here.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Field injection works on a fragment that already exists, so none of its ten injected fields hold
 * a provided value until injectMembers has run.
 */
@DaggerGenerated
@QualifierMetadata
public final class PendingApprovalsFragment_MembersInjector implements MembersInjector<PendingApprovalsFragment> {
  /**
   * Providers are stored rather than values, so each fragment injected later gets whatever the
   * provider returns at that moment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ApprovalsController> mApprovalsControllerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  /**
   * Calls no provider; nothing is resolved until injectMembers. A null provider is not checked
   * here and only fails when injectMembers calls get on it.
   */
  public PendingApprovalsFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> mApprovalsControllerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mApprovalsControllerProvider = mApprovalsControllerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it just forwards
   * them.
   */
  public static MembersInjector<PendingApprovalsFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> mApprovalsControllerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    return new PendingApprovalsFragment_MembersInjector(mEventBusProvider, braroTecTimesheetUtilProvider, timesheetControllerProvider, mApprovalsControllerProvider, widgetPlatformUtilProvider, widgetControllerProvider, dashboardViewModelProvider, launchDarklyConfigUtilProvider, timeEntriesViewModelProvider, approvalBottomSheetProvider);
  }

  /**
   * Sets the fragment's dependencies in one pass and is meant to run before the fragment uses any
   * of them.
   */
  @Override
  public void injectMembers(PendingApprovalsFragment instance) {
    // The field order is the order in which providers are asked. If a get call throws, the fields
    // before it are already set and the ones after it keep their old values.
    injectMEventBus(instance, mEventBusProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMApprovalsController(instance, mApprovalsControllerProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
  }

  /**
   * Each inject method writes the fragment field directly, so these fields must be reachable from
   * this package rather than private. The annotation records the full name of the target field.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.mEventBus")
  public static void injectMEventBus(PendingApprovalsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(PendingApprovalsFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.timesheetController")
  public static void injectTimesheetController(PendingApprovalsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  /**
   * Same pattern as the others, with the value given as is and not null-checked, so a null from
   * the provider leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.mApprovalsController")
  public static void injectMApprovalsController(PendingApprovalsFragment instance,
      ApprovalsController mApprovalsController) {
    instance.mApprovalsController = mApprovalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(PendingApprovalsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.widgetController")
  public static void injectWidgetController(PendingApprovalsFragment instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(PendingApprovalsFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PendingApprovalsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(PendingApprovalsFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  /**
   * Last step of injectMembers; once it returns, all ten fields hold what their providers returned
   * for this call.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PendingApprovalsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(PendingApprovalsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }
}
