/*
 * Dagger MembersInjector that fills this fragment's injected fields from four providers.
 * injectMembers first sets the base fragment's MasterTracker through
 * IxnerexBaseFragment_MembersInjector. It then sets the WidgetPlatformUtil and the two view
 * models, reading each from its provider with get() at injection time. The static inject methods
 * assign the fields directly; two of those fields are package-private, so this class has to be in
 * the fragment's package.
 */
package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecWidgetDayOverviewFragment_MembersInjector implements MembersInjector<BraroTecWidgetDayOverviewFragment> {
  /**
   * Held rather than resolved here; each call to injectMembers asks every provider again.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  public BraroTecWidgetDayOverviewFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  /**
   * Static factory that wraps the four providers in a new injector.
   */
  public static MembersInjector<BraroTecWidgetDayOverviewFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return (MembersInjector<BraroTecWidgetDayOverviewFragment>)new BraroTecWidgetDayOverviewFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider);
  }

  /**
   * The annotation names the exact fragment field this method assigns.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(
      BraroTecWidgetDayOverviewFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(
      BraroTecWidgetDayOverviewFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(
      BraroTecWidgetDayOverviewFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @Override
  public void injectMembers(BraroTecWidgetDayOverviewFragment instance) {
    // The base-class field is injected before the fragment's own three fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
    injectWidgetPlatformUtil(instance, this.widgetPlatformUtilProvider.get());
    injectBraroTecWidgetViewModel(instance, this.braroTecWidgetViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, this.timesheetWidgetsViewModelProvider.get());
  }
}
