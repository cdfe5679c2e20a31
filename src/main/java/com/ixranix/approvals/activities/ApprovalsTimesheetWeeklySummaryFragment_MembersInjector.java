/*
 * Fills four package-visible fields of ApprovalsTimesheetWeeklySummaryFragment from Providers
 * given at construction or through create. injectMembers calls each provider once per instance, in
 * this fixed order: braroTecTimesheetUtil, timesheetController, approvalsController,
 * dashboardViewModel. Each value is passed to the matching static inject method, which assigns the
 * field directly. The static methods can also set a single field without the others.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ApprovalsTimesheetWeeklySummaryFragment_MembersInjector implements MembersInjector<ApprovalsTimesheetWeeklySummaryFragment> {
  /**
   * The four providers are final and kept for the injector's lifetime, so every injectMembers call
   * draws from the same sources.
   */
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public ApprovalsTimesheetWeeklySummaryFragment_MembersInjector(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  public static MembersInjector<ApprovalsTimesheetWeeklySummaryFragment> create(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new ApprovalsTimesheetWeeklySummaryFragment_MembersInjector(braroTecTimesheetUtilProvider, timesheetControllerProvider, approvalsControllerProvider, dashboardViewModelProvider);
  }

  /**
   * A fresh get per provider on each call means two fragments receive shared or separate objects
   * according to each provider's scope. If a get throws, the fields after it in the order stay
   * unset.
   */
  @Override
  public void injectMembers(ApprovalsTimesheetWeeklySummaryFragment instance) {
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
  }

  /**
   * Assigns the field as is, with no null check. A null from the provider leaves the fragment with
   * a null approvalsController.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsTimesheetWeeklySummaryFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  /**
   * The dashboard view model is set like any other field here, through its provider, not looked up
   * from a ViewModel store by this code.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ApprovalsTimesheetWeeklySummaryFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(ApprovalsTimesheetWeeklySummaryFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment.timesheetController")
  public static void injectTimesheetController(ApprovalsTimesheetWeeklySummaryFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
