/*
 * Fills the injected fields of BraroTecTimesheetDailyDetailsFragment from four providers.
 * injectMembers first sets the tracker through the base fragment's injector, then assigns the
 * widget utility, timesheet controller and event bus through the static inject methods. It fetches
 * a value from each provider on every call. create is a static factory over the constructor.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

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
public final class BraroTecTimesheetDailyDetailsFragment_MembersInjector implements MembersInjector<BraroTecTimesheetDailyDetailsFragment> {
  // The tracker is set through the base fragment's injector rather than by a method of this class.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public BraroTecTimesheetDailyDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBus> eventBusProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BraroTecTimesheetDailyDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBus> eventBusProvider) {
    return new BraroTecTimesheetDailyDetailsFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetControllerProvider, eventBusProvider);
  }

  // The base class field is set first, then this fragment's own fields; each call takes a new
  // value from every provider, so the providers' scoping decides whether instances are shared.
  @Override
  public void injectMembers(BraroTecTimesheetDailyDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Assigns the field directly, which is why the fragment's injected fields cannot be private.
  @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(BraroTecTimesheetDailyDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment.timesheetController")
  public static void injectTimesheetController(BraroTecTimesheetDailyDetailsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment.eventBus")
  public static void injectEventBus(BraroTecTimesheetDailyDetailsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
