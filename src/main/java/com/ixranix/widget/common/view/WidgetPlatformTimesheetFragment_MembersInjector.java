/*
 * Fills WidgetPlatformTimesheetFragment's nine injected dependencies from Dagger Providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then calls get() on
 * each Provider and passes the value to a setter that writes a single field. The setters are
 * public and static, so one field can be set without running the whole injection.
 */
package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformTimesheetFragment_MembersInjector implements MembersInjector<WidgetPlatformTimesheetFragment> {
  /**
   * Providers are stored instead of their values, so get() runs only when injectMembers runs.
   * Whether repeated injections share one object or get new ones depends on each Provider's
   * binding.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  /**
   * Parameters must arrive in this exact order. Each one is stored as is, so a null Provider goes
   * unnoticed here and throws NullPointerException at its get() call in injectMembers.
   */
  public WidgetPlatformTimesheetFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
  }

  /**
   * Static factory that just calls the constructor with the same nine Providers in the same order;
   * it adds no caching.
   */
  public static MembersInjector<WidgetPlatformTimesheetFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider) {
    return new WidgetPlatformTimesheetFragment_MembersInjector(masterTrackerProvider, braroTecTimesheetUtilProvider, widgetSummaryViewModelProvider, timesheetWidgetsViewModelProvider, errorDialogActionObservableProvider, timeDistributionUtilProvider, timeDistributionViewModelProvider, widgetPlatformUtilProvider, timeEntriesViewModelProvider);
  }

  /**
   * Must finish before the fragment reads any of these fields. The nine get() calls run in the
   * order written, so if one throws, the fields before it are already assigned and every field
   * after it stays unset.
   */
  @Override
  public void injectMembers(WidgetPlatformTimesheetFragment instance) {
    // The base-class field is set first, through IxnerexBaseFragment's own injector, before any
    // field declared on this fragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // After the tracker, the fragment's own fields are set in a fixed sequence. The setters only
    // assign, so the sequence matters only where a Provider's get() has side effects.
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
  }

  /**
   * Each setter assigns the field named in its InjectedFieldSignature directly, so that field must
   * be accessible from this package; the new value replaces whatever the field held.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(WidgetPlatformTimesheetFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }

  /**
   * Same pattern for timeDistributionUtil; no check is made, so a null argument is stored as null.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(WidgetPlatformTimesheetFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  /**
   * Writes timeDistributionViewModel; calling it again later overwrites the earlier instance on
   * the fragment.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.timeDistributionViewModel")
  public static void injectTimeDistributionViewModel(WidgetPlatformTimesheetFragment instance,
      TimeDistributionViewModel timeDistributionViewModel) {
    instance.timeDistributionViewModel = timeDistributionViewModel;
  }

  /**
   * Sets timeEntriesViewModel, the last field assigned by injectMembers.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(WidgetPlatformTimesheetFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  /**
   * Sets braroTecTimesheetUtil, the first of the fragment's own fields assigned by injectMembers,
   * right after the tracker.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(WidgetPlatformTimesheetFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  /**
   * Assigns timesheetWidgetsViewModel, third in injectMembers' sequence of fragment fields.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(WidgetPlatformTimesheetFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Assigns widgetPlatformUtil, which injectMembers sets just before timeEntriesViewModel.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(WidgetPlatformTimesheetFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  /**
   * Assigns widgetSummaryViewModel, which is set second, between braroTecTimesheetUtil and
   * timesheetWidgetsViewModel.
   */
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(WidgetPlatformTimesheetFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }
}
