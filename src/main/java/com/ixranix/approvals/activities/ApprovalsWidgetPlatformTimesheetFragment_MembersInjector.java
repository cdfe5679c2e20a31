/*
 * Fills the fields of an ApprovalsWidgetPlatformTimesheetFragment with its dependencies. create
 * builds one injector that holds a Provider for each of the twelve dependencies. injectMembers
 * later pulls a value from every provider and writes it into a fragment. The MasterTracker of the
 * base fragment is set first, through IxnerexBaseFragment_MembersInjector. The eleven fields
 * declared on the fragment itself follow, through the static inject methods here. Each static
 * method is a plain field store, so those fields must be reachable from this package, and a single
 * field can be set by calling its method on its own.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ApprovalsWidgetPlatformTimesheetFragment_MembersInjector implements MembersInjector<ApprovalsWidgetPlatformTimesheetFragment> {
  /**
   * The providers are read only in injectMembers. No dependency is resolved when the injector is
   * built, only when a fragment is injected.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * Stores the twelve providers without checking them. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public ApprovalsWidgetPlatformTimesheetFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns the injector
   * typed as a MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<ApprovalsWidgetPlatformTimesheetFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new ApprovalsWidgetPlatformTimesheetFragment_MembersInjector(masterTrackerProvider, braroTecTimesheetUtilProvider, approvalsControllerProvider, mEventBusProvider, widgetSummaryViewModelProvider, timesheetWidgetsViewModelProvider, timeDistributionUtilProvider, timeDistributionViewModelProvider, dashboardViewModelProvider, launchDarklyConfigUtilProvider, approvalBottomSheetProvider, widgetPlatformUtilProvider);
  }

  /**
   * Calls get once per provider, in the order listed, and stores each result on the given
   * fragment. Each store overwrites whatever the field held, so injecting the same fragment twice
   * replaces the earlier objects with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ApprovalsWidgetPlatformTimesheetFragment instance) {
    // MasterTracker lives in the base fragment class, so its store goes through that class's own
    // injector instead of a method here. It is set before any subclass field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The remaining stores do not depend on one another. Each one reads its provider exactly once
    // for this fragment.
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  /**
   * The annotation names the target field by owner and name. The body is a direct assignment with
   * no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.approvalsController")
  public static void injectApprovalsController(
      ApprovalsWidgetPlatformTimesheetFragment instance, ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  /**
   * Renaming the fragment's mEventBus field requires changing both this assignment and the
   * annotation string, because both refer to the field by name.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.mEventBus")
  public static void injectMEventBus(ApprovalsWidgetPlatformTimesheetFragment instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    // The view model is stored exactly as the provider returned it. This injector neither creates
    // nor scopes it.
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ApprovalsWidgetPlatformTimesheetFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  /**
   * The parameter is typed by the ILaunchDarklyConfigUtil interface, so the fragment holds
   * whichever implementation the provider supplies.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(
      ApprovalsWidgetPlatformTimesheetFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(ApprovalsWidgetPlatformTimesheetFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(ApprovalsWidgetPlatformTimesheetFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
