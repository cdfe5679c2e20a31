/*
 * Fills the injectable fields of an OvertimeRequestsWidgetContainerFragment from five Dagger
 * providers. The providers arrive through create or the constructor and are kept for the
 * injector's lifetime. Each injectMembers call reads every provider once and writes the results
 * into the fragment: first the tracker, through the base fragment's injector, then this fragment's
 * own four fields. The public static helpers let other injectors set the same fields without
 * building this class.
 */
package com.ixranix.widget.workauthorization.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsWidgetContainerFragment_MembersInjector implements MembersInjector<OvertimeRequestsWidgetContainerFragment> {
  /**
   * The providers are held rather than resolved here, so nothing is fetched until injectMembers
   * runs and each injection asks its provider again.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  /**
   * Parameter order must match create and the component's call site, because four of the five
   * arguments are distinct types but are assigned purely by position.
   */
  public OvertimeRequestsWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.overtimeRequestsViewModelProvider = overtimeRequestsViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
  }

  /**
   * A static entry point for the component. It adds nothing beyond the constructor, so both accept
   * the providers in the same order.
   */
  public static MembersInjector<OvertimeRequestsWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    return new OvertimeRequestsWidgetContainerFragment_MembersInjector(masterTrackerProvider, overtimeRequestsViewModelProvider, timesheetWidgetsViewModelProvider, widgetPlatformUtilProvider, overtimeRequestUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestsWidgetContainerFragment instance) {
    // The base-class tracker is set before the subclass fields. If any provider's get throws, the
    // fields after it stay unassigned, and a null from a provider is stored as is because there
    // are no checks.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment.overtimeRequestsViewModel")
  public static void injectOvertimeRequestsViewModel(
      OvertimeRequestsWidgetContainerFragment instance,
      OvertimeRequestsViewModel overtimeRequestsViewModel) {
    instance.overtimeRequestsViewModel = overtimeRequestsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(
      OvertimeRequestsWidgetContainerFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestsWidgetContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestsWidgetContainerFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }
}
