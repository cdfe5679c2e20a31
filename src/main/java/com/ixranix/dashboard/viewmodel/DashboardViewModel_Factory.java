/*
 * Dagger factory for DashboardViewModel: it holds one provider per injected member, and each get()
 * builds a new view model with the no-argument constructor, then fills every member through
 * DashboardViewModel_MembersInjector. create builds the factory from the ten providers, and
 * newInstance returns a bare view model with nothing injected.
 */
package com.ixranix.dashboard.viewmodel;

import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardUtil> dashboardUtilProvider;

  private final Provider<DashboardObservable> dashboardObservableProvider;

  private final Provider<DashboardActionObservable> dashboardActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DashboardController> dashboardControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider;

  private final Provider<TeamTimeController> teamTimeControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public DashboardViewModel_Factory(Provider<DashboardUtil> dashboardUtilProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActionObservable> dashboardActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider) {
    this.dashboardUtilProvider = dashboardUtilProvider;
    this.dashboardObservableProvider = dashboardObservableProvider;
    this.dashboardActionObservableProvider = dashboardActionObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dashboardControllerProvider = dashboardControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.allTimePunchesForDateObservableProvider = allTimePunchesForDateObservableProvider;
    this.teamTimeControllerProvider = teamTimeControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
  }

  /**
   * Produces a new DashboardViewModel on every call; whether the injected dependencies are shared
   * between calls depends on how each provider is bound, not on this factory.
   */
  @Override
  public DashboardViewModel get() {
    // Field injection can only happen after construction, so the view model's constructor must not
    // use any injected member; they are all null at that point.
    DashboardViewModel instance = newInstance();
    // Each provider is asked once per get(), and its value is handed to the matching injector
    // method for that field.
    DashboardViewModel_MembersInjector.injectDashboardUtil(instance, dashboardUtilProvider.get());
    DashboardViewModel_MembersInjector.injectDashboardObservable(instance, dashboardObservableProvider.get());
    DashboardViewModel_MembersInjector.injectDashboardActionObservable(instance, dashboardActionObservableProvider.get());
    // The error handler must be set before the view model's ensureMessageHandler runs, since the
    // message handler takes it at creation.
    DashboardViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DashboardViewModel_MembersInjector.injectDashboardController(instance, dashboardControllerProvider.get());
    DashboardViewModel_MembersInjector.injectApprovalsController(instance, approvalsControllerProvider.get());
    DashboardViewModel_MembersInjector.injectAllTimePunchesForDateObservable(instance, allTimePunchesForDateObservableProvider.get());
    DashboardViewModel_MembersInjector.injectTeamTimeController(instance, teamTimeControllerProvider.get());
    DashboardViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // activity and messageHandler are not among these injections, so both are still null on the
    // returned instance until the caller or ensureMessageHandler sets them.
    DashboardViewModel_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor taking the same ten providers in the same order.
   */
  public static DashboardViewModel_Factory create(Provider<DashboardUtil> dashboardUtilProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActionObservable> dashboardActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider) {
    return new DashboardViewModel_Factory(dashboardUtilProvider, dashboardObservableProvider, dashboardActionObservableProvider, errorHandlerProvider, dashboardControllerProvider, approvalsControllerProvider, allTimePunchesForDateObservableProvider, teamTimeControllerProvider, launchDarklyConfigUtilProvider, braroTecWidgetViewModelProvider);
  }

  /**
   * Returns an uninjected view model; all its injected members stay null until the injector
   * methods are applied.
   */
  public static DashboardViewModel newInstance() {
    return new DashboardViewModel();
  }
}
