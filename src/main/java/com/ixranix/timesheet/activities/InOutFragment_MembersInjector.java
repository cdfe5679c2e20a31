/*
 * Fills the injected fields of an InOutFragment from five providers: a timesheet controller, a
 * tracker, a time-off controller, an event bus and a feature-config util. create and the
 * constructor only store the providers. injectMembers then asks each provider for a value once per
 * call and passes it to the matching static inject method. The static setters assign the
 * fragment's fields directly, so those fields must stay non-private and in the same package.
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

@QualifierMetadata
@DaggerGenerated
public final class InOutFragment_MembersInjector implements MembersInjector<InOutFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever instance the
   * provider returns at that moment. Whether that instance is shared or new depends on the
   * provider's binding, not on this class.
   */
  private final Provider<TimesheetController> mTimesheetControllerProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public InOutFragment_MembersInjector(
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.mTimesheetControllerProvider = mTimesheetControllerProvider;
    this.masterTrackerProvider = masterTrackerProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static equivalent of the constructor. No dependency is resolved here; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<InOutFragment> create(
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new InOutFragment_MembersInjector(mTimesheetControllerProvider, masterTrackerProvider, mobileTimeoffControllerProvider, mEventBusProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Fields are set in a fixed order: timesheet controller, tracker, time-off controller, event
   * bus, then config util. If a provider throws, the call stops there and every later field stays
   * unset.
   */
  @Override
  public void injectMembers(InOutFragment instance) {
    injectMTimesheetController(instance, mTimesheetControllerProvider.get());
    injectMasterTracker(instance, masterTrackerProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(
      InOutFragment instance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Each static setter can be called alone to assign one field without touching the others or the
   * providers.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutFragment.mEventBus")
  public static void injectMEventBus(InOutFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutFragment.mTimesheetController")
  public static void injectMTimesheetController(
      InOutFragment instance, TimesheetController mTimesheetController) {
    instance.mTimesheetController = mTimesheetController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutFragment.masterTracker")
  public static void injectMasterTracker(InOutFragment instance, MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(
      InOutFragment instance, MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }
}
