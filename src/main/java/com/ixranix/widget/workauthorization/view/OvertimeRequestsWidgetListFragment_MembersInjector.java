/*
 * Populates an OvertimeRequestsWidgetListFragment from five Dagger providers, following the same
 * shape as the container fragment's injector. create or the constructor stores the providers.
 * injectMembers then calls get on each provider in turn, routes the tracker through
 * IxnerexBaseFragment_MembersInjector and writes the remaining four fields directly.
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

/**
 * With no qualifiers recorded, each of the five providers is bound purely by its type.
 */
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsWidgetListFragment_MembersInjector implements MembersInjector<OvertimeRequestsWidgetListFragment> {
  /**
   * A single final provider is kept per injected field. The fragment never sees the providers,
   * only the values they return at injection time.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  /**
   * Positional wiring: swapping two arguments of the same generic type would still compile, but
   * the mix-up surfaces as soon as injection assigns a value of the wrong kind.
   */
  public OvertimeRequestsWidgetListFragment_MembersInjector(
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
   * Mirrors the constructor argument for argument. It exists so callers can obtain a
   * MembersInjector without naming the concrete class.
   */
  public static MembersInjector<OvertimeRequestsWidgetListFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    return new OvertimeRequestsWidgetListFragment_MembersInjector(masterTrackerProvider, overtimeRequestsViewModelProvider, timesheetWidgetsViewModelProvider, widgetPlatformUtilProvider, overtimeRequestUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestsWidgetListFragment instance) {
    // A repeat call to injectMembers fetches fresh values from every provider and overwrites the
    // fields. Whether those are new objects or shared ones depends on each binding's scope, not on
    // this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectOvertimeRequestsViewModel(instance, overtimeRequestsViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
  }

  /**
   * Each static helper performs exactly one field write. No provider is involved, so a caller can
   * inject a ready-made value, for example in a subclass injector.
   */
  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment.overtimeRequestsViewModel")
  public static void injectOvertimeRequestsViewModel(OvertimeRequestsWidgetListFragment instance,
      OvertimeRequestsViewModel overtimeRequestsViewModel) {
    instance.overtimeRequestsViewModel = overtimeRequestsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(OvertimeRequestsWidgetListFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestsWidgetListFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestsWidgetListFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }
}
