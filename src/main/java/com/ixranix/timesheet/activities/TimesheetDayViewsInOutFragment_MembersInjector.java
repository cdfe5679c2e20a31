/*
 * Sets the fragment's four injected fields from providers. injectMembers takes one instance from
 * each provider on every call and stores it through a static setter for that field. The
 * constructor and create only keep the four providers, so nothing is fetched until injectMembers
 * runs. The public static setters can also be called on their own.
 */
package com.ixranix.timesheet.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetDayViewsInOutFragment_MembersInjector implements MembersInjector<TimesheetDayViewsInOutFragment> {
  // Providers are kept instead of instances, so each injectMembers call asks get() again; whether
  // that gives a shared or a new object depends on each binding's scope.
  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  public TimesheetDayViewsInOutFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
  }

  public static MembersInjector<TimesheetDayViewsInOutFragment> create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    return new TimesheetDayViewsInOutFragment_MembersInjector(timesheetControllerProvider, mEventBusProvider, launchDarklyConfigUtilProvider, mobileTimeoffControllerProvider);
  }

  // Fields are set in the order timesheet controller, event bus, config utility, time-off
  // controller. Each get() runs just before its assignment, so a provider that throws leaves the
  // fields after it unset.
  @Override
  public void injectMembers(TimesheetDayViewsInOutFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
  }

  // The annotation names the exact fragment field this setter writes; the direct assignment needs
  // that field to be visible from this package.
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment.timesheetController")
  public static void injectTimesheetController(TimesheetDayViewsInOutFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment.mEventBus")
  public static void injectMEventBus(TimesheetDayViewsInOutFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  // The config utility field has no access modifier in the fragment, and this class in the same
  // package can still assign it directly.
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetDayViewsInOutFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(TimesheetDayViewsInOutFragment instance,
      MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }
}
