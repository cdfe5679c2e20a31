/*
 * Populates the injected fields of a DashboardFragment from nine providers. injectMembers calls
 * get() once on each provider and assigns the results in a fixed order. It starts with the tracker
 * field through IxnerexBaseFragment_MembersInjector, then sets the fragment's own eight fields
 * through the static methods below. Each static method assigns the value it is given directly, so
 * each can also be called on its own, for instance when only one field needs replacing.
 */
package com.ixranix.dashboard.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Feeds the tracker field handled by IxnerexBaseFragment_MembersInjector rather than a method in
   * this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<UserCapabilities> userCapabilitiesProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  /**
   * Supplies the fragment's config util; like every provider here, it is only read inside
   * injectMembers.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<DashboardUtil> dashboardUtilProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<DashboardUtil> dashboardUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.userCapabilitiesProvider = userCapabilitiesProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.placeDetailsViewModelProvider = placeDetailsViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.teamTimesheetsViewmodelProvider = teamTimesheetsViewmodelProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.dashboardUtilProvider = dashboardUtilProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<DashboardUtil> dashboardUtilProvider) {
    return new DashboardFragment_MembersInjector(
        masterTrackerProvider,
        userCapabilitiesProvider,
        dashboardViewModelProvider,
        placeDetailsViewModelProvider,
        launchDarklyConfigUtilProvider,
        braroTecTimesheetUtilProvider,
        teamTimesheetsViewmodelProvider,
        braroTecWidgetViewModelProvider,
        dashboardUtilProvider);
  }

  /**
   * Every call asks each provider again, so injecting twice may replace fields with new objects,
   * depending on how each provider is bound.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    // The tracker is set first, through the base fragment's injector, before any field declared in
    // DashboardFragment itself.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectUserCapabilities(instance, userCapabilitiesProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectPlaceDetailsViewModel(instance, placeDetailsViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectTeamTimesheetsViewmodel(instance, teamTimesheetsViewmodelProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    // DashboardUtil comes from its own provider, so its braroTecTimesheetUtil is filled apart from
    // the fragment's field set above; whether the two are one object depends on the bindings.
    injectDashboardUtil(instance, dashboardUtilProvider.get());
  }

  @Named("LoggedInUser")
  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.userCapabilities")
  public static void injectUserCapabilities(
      DashboardFragment instance, UserCapabilities userCapabilities) {
    instance.userCapabilities = userCapabilities;
  }

  /**
   * This and each inject method below write the named fragment field directly with no null check,
   * so those fields must stay non-private.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.dashboardViewModel")
  public static void injectDashboardViewModel(
      DashboardFragment instance, DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.placeDetailsViewModel")
  public static void injectPlaceDetailsViewModel(
      DashboardFragment instance, PlaceDetailsViewModel placeDetailsViewModel) {
    instance.placeDetailsViewModel = placeDetailsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(
      DashboardFragment instance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Sets the fragment's own timesheet utility, kept apart from the one DashboardUtil holds.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(
      DashboardFragment instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.teamTimesheetsViewmodel")
  public static void injectTeamTimesheetsViewmodel(
      DashboardFragment instance, TeamTimesheetsViewmodel teamTimesheetsViewmodel) {
    instance.teamTimesheetsViewmodel = teamTimesheetsViewmodel;
  }

  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(
      DashboardFragment instance, BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  /**
   * Assigns the given DashboardUtil as is. When dashboardUtilProvider is a DashboardUtil_Factory,
   * injectMembers passes a newly built object on every call.
   */
  @InjectedFieldSignature("com.ixranix.dashboard.view.DashboardFragment.dashboardUtil")
  public static void injectDashboardUtil(DashboardFragment instance, DashboardUtil dashboardUtil) {
    instance.dashboardUtil = dashboardUtil;
  }
}
