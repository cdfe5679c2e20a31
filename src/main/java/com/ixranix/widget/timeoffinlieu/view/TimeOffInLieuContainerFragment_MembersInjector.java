/*
 * Fills the injected fields of a TimeOffInLieuContainerFragment through Dagger's members-injection
 * contract. The constructor only stores six providers; injectMembers then takes one value from
 * each per call and writes it into the fragment. The tracker field declared by the base fragment
 * is set through that base's own injector, and the five fields this fragment declares go through
 * the static setters here. Until injectMembers runs, those fields stay null, so the fragment must
 * not touch them earlier.
 */
package com.ixranix.widget.timeoffinlieu.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeOffInLieuContainerFragment_MembersInjector implements MembersInjector<TimeOffInLieuContainerFragment> {
  /**
   * The tracker belongs to the base fragment; it is listed here because members injection also
   * covers fields inherited from supertypes.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  /**
   * Providers are stored without being called; values are fetched only in injectMembers, once per
   * call.
   */
  public TimeOffInLieuContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timeOffInLieuViewModelProvider = timeOffInLieuViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timeOffInLieuUtilProvider = timeOffInLieuUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; swapping two of the same
   * shape would not compile, since each has a distinct type.
   */
  public static MembersInjector<TimeOffInLieuContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimeOffInLieuViewModel> timeOffInLieuViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
    return new TimeOffInLieuContainerFragment_MembersInjector(masterTrackerProvider, timeOffInLieuViewModelProvider, launchDarklyConfigUtilProvider, widgetPlatformUtilProvider, timeOffInLieuUtilProvider, timesheetWidgetsViewModelProvider);
  }

  @Override
  
  public void injectMembers(TimeOffInLieuContainerFragment instance) {
    // The inherited field is set first, matching Dagger's rule of injecting supertype members
    // before the subtype's own.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // These five setters write independent fields, so their relative order has no effect on the
    // result.
    injectTimeOffInLieuViewModel(instance, timeOffInLieuViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimeOffInLieuUtil(instance, timeOffInLieuUtilProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
  }

  /**
   * The annotation names the field this setter writes; renaming that field means this string must
   * change with it.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment.timeOffInLieuViewModel")
  public static void injectTimeOffInLieuViewModel(TimeOffInLieuContainerFragment instance,
      TimeOffInLieuViewModel timeOffInLieuViewModel) {
    instance.timeOffInLieuViewModel = timeOffInLieuViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimeOffInLieuContainerFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(TimeOffInLieuContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment.timeOffInLieuUtil")
  public static void injectTimeOffInLieuUtil(TimeOffInLieuContainerFragment instance,
      TimeOffInLieuUtil timeOffInLieuUtil) {
    instance.timeOffInLieuUtil = timeOffInLieuUtil;
  }

  /**
   * Like the other setters, this writes the field directly, so it needs the field to remain
   * non-private and in this package.
   */
  @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(TimeOffInLieuContainerFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
