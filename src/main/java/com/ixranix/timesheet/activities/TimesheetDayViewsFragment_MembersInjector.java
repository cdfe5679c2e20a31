/*
 * Fills the five injected fields of TimesheetDayViewsFragment from the providers given to the
 * constructor or to create. injectMembers calls each provider's get once and passes the result to
 * a matching static setter, in this order: timesheet controller, tracker, event bus, config util,
 * then time-off controller. Each static setter assigns a field directly, so those fields must be
 * accessible from this class in the same package. The setters take already-resolved instances, so
 * they can set one field without touching any provider.
 */
package com.ixranix.timesheet.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetDayViewsFragment_MembersInjector implements MembersInjector<TimesheetDayViewsFragment> {
  private final Provider<TimesheetController> mTimesheetControllerProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs, so each injection
  // receives whatever the providers return at that time.
  public TimesheetDayViewsFragment_MembersInjector(
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    this.mTimesheetControllerProvider = mTimesheetControllerProvider;
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
  }

  // Forwards to the constructor with the arguments in the same order.
  public static MembersInjector<TimesheetDayViewsFragment> create(
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    return new TimesheetDayViewsFragment_MembersInjector(mTimesheetControllerProvider, masterTrackerProvider, mEventBusProvider, launchDarklyConfigUtilProvider, mobileTimeoffControllerProvider);
  }

  @Override
  public void injectMembers(TimesheetDayViewsFragment instance) {
    // Each setter only assigns its own field and none reads another, so the order of these calls
    // does not change the result.
    injectMTimesheetController(instance, mTimesheetControllerProvider.get());
    injectMasterTracker(instance, masterTrackerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
  }

  // Writes the instance straight into the field without any null check, so a null from the
  // provider is stored as null.
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetDayViewsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsFragment.mEventBus")
  public static void injectMEventBus(TimesheetDayViewsFragment instance, EventBus mEventBus) {
    // The EventBus instance from its provider is stored as is; this class makes no register or
    // unregister call on it.
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsFragment.mTimesheetController")
  public static void injectMTimesheetController(TimesheetDayViewsFragment instance,
      TimesheetController mTimesheetController) {
    instance.mTimesheetController = mTimesheetController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsFragment.masterTracker")
  public static void injectMasterTracker(TimesheetDayViewsFragment instance,
      MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(TimesheetDayViewsFragment instance,
      MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }
}
