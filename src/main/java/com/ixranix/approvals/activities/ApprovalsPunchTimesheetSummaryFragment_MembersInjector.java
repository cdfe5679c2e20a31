/*
 * Fills the four @Inject fields of ApprovalsPunchTimesheetSummaryFragment from Dagger Providers.
 * injectMembers takes one value from each Provider with get() and passes it to the matching static
 * inject method, which writes the field directly. Because the write is direct, each field must
 * stay visible from this package.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ApprovalsPunchTimesheetSummaryFragment_MembersInjector implements MembersInjector<ApprovalsPunchTimesheetSummaryFragment> {
  /**
   * One Provider for each injected field of the fragment; all four are fixed at construction.
   */
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public ApprovalsPunchTimesheetSummaryFragment_MembersInjector(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider, Provider<DashboardViewModel> dashboardViewModelProvider) {
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  /**
   * Static factory that matches the constructor, with the parameters in the same order.
   */
  public static MembersInjector<ApprovalsPunchTimesheetSummaryFragment> create(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider, Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new ApprovalsPunchTimesheetSummaryFragment_MembersInjector(braroTecTimesheetUtilProvider, approvalsControllerProvider, mEventBusProvider, dashboardViewModelProvider);
  }

  /**
   * Calls get() on each Provider once per injection, in the order util, controller, event bus,
   * view model. Each call replaces whatever value the field held before.
   */
  @Override
  public void injectMembers(ApprovalsPunchTimesheetSummaryFragment instance) {
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
  }

  /**
   * The annotation string names the fragment field that the method below assigns.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsPunchTimesheetSummaryFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ApprovalsPunchTimesheetSummaryFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  /**
   * mEventBus is public on the fragment while the other three are package-private. Each static
   * method can also be called on its own to set just one field.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment.mEventBus")
  public static void injectMEventBus(ApprovalsPunchTimesheetSummaryFragment instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(ApprovalsPunchTimesheetSummaryFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
