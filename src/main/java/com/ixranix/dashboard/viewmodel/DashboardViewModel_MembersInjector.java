/*
 * Fills the dependency fields of an already constructed DashboardViewModel under Dagger's
 * MembersInjector contract. The constructor, or create, captures ten providers. injectMembers then
 * pulls one value from each provider and passes it to a matching static setter, which writes it
 * straight into the view model's field. Nothing here creates the view model, so it must exist
 * before injectMembers is called, and this class leaves its fields untouched until then.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only providers, never resolved values, so one injector can fill any number of view models,
 * each receiving whatever its providers return at that moment.
 */
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  /**
   * Provider for the dashboardUtil field. Like every provider here, whether get returns a shared
   * object or a new one depends on how the provider was built, not on this class.
   */
  private final Provider<DashboardUtil> dashboardUtilProvider;

  private final Provider<DashboardObservable> dashboardObservableProvider;

  private final Provider<DashboardActionObservable> dashboardActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DashboardController> dashboardControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  /**
   * The time-punch observable type is scoped as a singleton, but this field holds only whatever
   * provider was passed in.
   */
  private final Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider;

  private final Provider<TeamTimeController> teamTimeControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Supplies a second view model that ends up as a field inside the dashboard view model.
   */
  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  /**
   * Stores the ten providers as given, without null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public DashboardViewModel_MembersInjector(
      Provider<DashboardUtil> dashboardUtilProvider,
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
   * Builds a new injector on each call by passing the providers to the constructor in the same
   * order; no injector is cached.
   */
  public static MembersInjector<DashboardViewModel> create(
      Provider<DashboardUtil> dashboardUtilProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActionObservable> dashboardActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<AllTimePunchesForDateObservable> allTimePunchesForDateObservableProvider,
      Provider<TeamTimeController> teamTimeControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider) {
    return new DashboardViewModel_MembersInjector(dashboardUtilProvider, dashboardObservableProvider, dashboardActionObservableProvider, errorHandlerProvider, dashboardControllerProvider, approvalsControllerProvider, allTimePunchesForDateObservableProvider, teamTimeControllerProvider, launchDarklyConfigUtilProvider, braroTecWidgetViewModelProvider);
  }

  /**
   * Calls get once per provider and assigns each result in the fixed order below, so a single call
   * costs ten provider lookups. If a get call throws, fields set earlier keep their new values and
   * later fields stay as they were. Calling it again on the same instance overwrites all ten
   * fields with freshly fetched values.
   */
  @Override
  public void injectMembers(DashboardViewModel instance) {
    // No step reads a field set by an earlier step, so the order only matters for which fields are
    // filled when a provider fails partway.
    injectDashboardUtil(instance, dashboardUtilProvider.get());
    injectDashboardObservable(instance, dashboardObservableProvider.get());
    injectDashboardActionObservable(instance, dashboardActionObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDashboardController(instance, dashboardControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectAllTimePunchesForDateObservable(instance, allTimePunchesForDateObservableProvider.get());
    injectTeamTimeController(instance, teamTimeControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
  }

  /**
   * Assigns the field named in InjectedFieldSignature directly, which requires that field to be
   * non-private and visible from this package. It can be called alone to set just this dependency
   * without touching the others.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.allTimePunchesForDateObservable")
  public static void injectAllTimePunchesForDateObservable(DashboardViewModel instance,
      AllTimePunchesForDateObservable allTimePunchesForDateObservable) {
    instance.allTimePunchesForDateObservable = allTimePunchesForDateObservable;
  }

  /**
   * Each remaining setter follows the same pattern: a plain assignment with no null check, so
   * passing null sets the field to null.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.approvalsController")
  public static void injectApprovalsController(DashboardViewModel instance, ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.dashboardActionObservable")
  public static void injectDashboardActionObservable(DashboardViewModel instance,
      DashboardActionObservable dashboardActionObservable) {
    instance.dashboardActionObservable = dashboardActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.dashboardController")
  public static void injectDashboardController(DashboardViewModel instance,
      DashboardController dashboardController) {
    instance.dashboardController = dashboardController;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.dashboardObservable")
  public static void injectDashboardObservable(DashboardViewModel instance,
      DashboardObservable dashboardObservable) {
    instance.dashboardObservable = dashboardObservable;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.dashboardUtil")
  public static void injectDashboardUtil(DashboardViewModel instance, DashboardUtil dashboardUtil) {
    instance.dashboardUtil = dashboardUtil;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.errorHandler")
  public static void injectErrorHandler(DashboardViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(DashboardViewModel instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.teamTimeController")
  public static void injectTeamTimeController(DashboardViewModel instance, TeamTimeController teamTimeController) {
    instance.teamTimeController = teamTimeController;
  }

  /**
   * Set last by injectMembers, so this field is left unset when any earlier provider throws.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.viewmodel.DashboardViewModel.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(DashboardViewModel instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }
}
