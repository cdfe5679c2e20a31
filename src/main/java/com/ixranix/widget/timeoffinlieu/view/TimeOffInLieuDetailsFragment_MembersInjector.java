/*
 * Fills the injected fields of a TimeOffInLieuDetailsFragment from eight Providers that are
 * captured when the injector is built. A caller obtains the injector through create and then calls
 * injectMembers once the fragment instance exists. That method asks each Provider for one value
 * and passes it to a static setter, which writes straight into the fragment's field. The master
 * tracker goes through the base fragment's injector, and the other seven fields belong to the
 * details fragment itself. Each static setter can also be called on its own to set a single field
 * without touching the rest.
 */
package com.ixranix.widget.timeoffinlieu.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TimeOffInLieuDetailsFragment_MembersInjector implements MembersInjector<TimeOffInLieuDetailsFragment> {
  /**
   * Each Provider is only asked for a value inside injectMembers, so building the injector creates
   * none of the dependencies.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores the Providers without calling them; a null Provider is not caught here and would fail
   * only when injectMembers calls get on it.
   */
  public TimeOffInLieuDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timeOffInLieuViewModelProvider = timeOffInLieuViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.errorDialogActionObservableProvider = errorDialogActionObservableProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static factory that takes the Providers in the same order as the constructor and passes them
   * through unchanged.
   */
  public static MembersInjector<TimeOffInLieuDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<ErrorDialogActionObservable> errorDialogActionObservableProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimeOffInLieuDetailsFragment_MembersInjector(masterTrackerProvider, timeOffInLieuViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, errorDialogActionObservableProvider, widgetPlatformUtilProvider, timeEntriesViewModelProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Calls get on each Provider exactly once per call, so injecting the same fragment twice asks
   * every Provider again and overwrites every field with the second round's values.
   */
  @Override
  public void injectMembers(TimeOffInLieuDetailsFragment instance) {
    // The master tracker field belongs to the base fragment, so it is set through the base class
    // injector rather than a setter in this class, and it is set first.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectErrorDialogActionObservable(instance, errorDialogActionObservableProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the annotation records which fragment field
   * this setter owns.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.errorDialogActionObservable")
  public static void injectErrorDialogActionObservable(
      TimeOffInLieuDetailsFragment instance,
      ErrorDialogActionObservable errorDialogActionObservable) {
    instance.errorDialogActionObservable = errorDialogActionObservable;
  }

  /**
   * This is the config util that the text watcher later passes to AppUtils.parseDoubleForConfig
   * when it reads elected hours.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimeOffInLieuDetailsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(TimeOffInLieuDetailsFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }

  /**
   * Set before the other view models, but the order only matters if a Provider's get depends on
   * the fragment's state.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.timeOffInLieuViewModel")
  public static void injectTimeOffInLieuViewModel(TimeOffInLieuDetailsFragment instance,
      TimeOffInLieuViewModel timeOffInLieuViewModel) {
    instance.timeOffInLieuViewModel = timeOffInLieuViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeOffInLieuDetailsFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Like every setter here, this simply overwrites any value the field already holds.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimeOffInLieuDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(TimeOffInLieuDetailsFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }
}
