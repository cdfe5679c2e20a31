/*
 * Fills the fragment's injected fields from providers supplied when the injector is built.
 * injectMembers sets the base fragment's tracker first, then each of the four fragment fields,
 * calling get() on every provider per injection. The static inject methods assign one field each
 * and can be called on their own.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetPlatformCommentsFragment_MembersInjector implements MembersInjector<WidgetPlatformCommentsFragment> {
  // Used only for the base fragment's tracker field, set through the base class injector.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // Only stores the providers; no instance is obtained until injectMembers runs.
  public WidgetPlatformCommentsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timesheetStatusViewModelProvider = timesheetStatusViewModelProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  // Factory that forwards the five providers to the constructor in the same order.
  public static MembersInjector<WidgetPlatformCommentsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetStatusViewModel> timesheetStatusViewModelProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new WidgetPlatformCommentsFragment_MembersInjector(masterTrackerProvider, timesheetStatusViewModelProvider, melroRoUtilProvider, timeDistributionUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformCommentsFragment instance) {
    // Base class field first, then subclass fields; every call asks each provider anew, so whether
    // instances are shared depends on the provider's scoping.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimesheetStatusViewModel(instance, timesheetStatusViewModelProvider.get());
    injectMelroRoUtil(instance, melroRoUtilProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class is
  // in the same package; making the field private would break this assignment.
  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformCommentsFragment.melroRoUtil")
  public static void injectMelroRoUtil(WidgetPlatformCommentsFragment instance,
      MelroRoUtil melroRoUtil) {
    instance.melroRoUtil = melroRoUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformCommentsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetPlatformCommentsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformCommentsFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(WidgetPlatformCommentsFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.common.view.WidgetPlatformCommentsFragment.timesheetStatusViewModel")
  public static void injectTimesheetStatusViewModel(WidgetPlatformCommentsFragment instance,
      TimesheetStatusViewModel timesheetStatusViewModel) {
    instance.timesheetStatusViewModel = timesheetStatusViewModel;
  }
}
