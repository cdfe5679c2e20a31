/*
 * Dagger field injector for PunchMapFragment. It keeps one Provider per injected dependency, and
 * injectMembers asks each provider for a value and writes it straight into the matching fragment
 * field. The masterTracker field goes through IxnerexBaseFragment_MembersInjector, and the other
 * fields use the static inject methods here, which can also be called alone to set a single field.
 * Because fields are assigned directly, each target field must be visible to this class from the
 * same package.
 */
package com.ixranix.common.ui;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.util.CustomClusterRendererUtil;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PunchMapFragment_MembersInjector implements MembersInjector<PunchMapFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DashboardUtil> dashboardUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<CustomClusterRendererUtil> customClusterRendererUtilProvider;

  /**
   * Only stores the nine providers. Nothing is fetched here, so building the injector creates no
   * dependency.
   */
  public PunchMapFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DashboardUtil> dashboardUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<CustomClusterRendererUtil> customClusterRendererUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.placeDetailsViewModelProvider = placeDetailsViewModelProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dashboardUtilProvider = dashboardUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.customClusterRendererUtilProvider = customClusterRendererUtilProvider;
  }

  /**
   * Static factory used in place of the constructor; it takes the providers in the same order and
   * returns a new injector on every call.
   */
  public static MembersInjector<PunchMapFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DashboardUtil> dashboardUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<CustomClusterRendererUtil> customClusterRendererUtilProvider) {
    return new PunchMapFragment_MembersInjector(masterTrackerProvider, braroTecTimesheetUtilProvider, braroTecWidgetViewModelProvider, placeDetailsViewModelProvider, dashboardViewModelProvider, timesheetWidgetsViewModelProvider, dashboardUtilProvider, launchDarklyConfigUtilProvider, customClusterRendererUtilProvider);
  }

  /**
   * Each call fetches a value from every provider, so injecting the same fragment twice replaces
   * all nine fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PunchMapFragment instance) {
    // masterTracker is declared on IxnerexBaseFragment, so it goes through that class's injector.
    // Superclass fields are set before this class's own.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectPlaceDetailsViewModel(instance, placeDetailsViewModelProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectDashboardUtil(instance, dashboardUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectCustomClusterRendererUtil(instance, customClusterRendererUtilProvider.get());
  }

  /**
   * Assigns the argument with no null check, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(PunchMapFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  /**
   * Stores whatever instance the caller passes; this method neither looks the value up nor creates
   * it.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(PunchMapFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  /**
   * The annotation string names the field this method writes, in package.Class.field form.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.placeDetailsViewModel")
  public static void injectPlaceDetailsViewModel(PunchMapFragment instance,
      PlaceDetailsViewModel placeDetailsViewModel) {
    instance.placeDetailsViewModel = placeDetailsViewModel;
  }

  /**
   * Sets dashboardViewModel, which PunchMapSearchCloseListener reads to reload the dashboard
   * summary or the punches for a date.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.dashboardViewModel")
  public static void injectDashboardViewModel(PunchMapFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  /**
   * Sets the field directly on the instance, overwriting any earlier value.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(PunchMapFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Sets dashboardUtil, which PunchMapSearchCloseListener uses to sort the latest punches after a
   * search closes.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.dashboardUtil")
  public static void injectDashboardUtil(PunchMapFragment instance, DashboardUtil dashboardUtil) {
    instance.dashboardUtil = dashboardUtil;
  }

  /**
   * Sets the feature config util field; injectMembers calls this second to last.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PunchMapFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Sets the fragment's bitmap helper, the same type the cluster renderers take to turn marker
   * layouts into bitmaps.
   */
  @InjectedFieldSignature("com.ixranix.common.ui.PunchMapFragment.customClusterRendererUtil")
  public static void injectCustomClusterRendererUtil(PunchMapFragment instance,
      CustomClusterRendererUtil customClusterRendererUtil) {
    instance.customClusterRendererUtil = customClusterRendererUtil;
  }
}
