/*
 * Injects a DayBraroTecViolationFragment's event bus, controller and timesheet utility from three
 * providers. Each injectMembers call fetches one value from each provider and writes it into the
 * fragment. The event bus is written through BraroTecTimesheetViolationBaseFragment's injector.
 * The static inject methods each write a single field and can be called on their own.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DayBraroTecViolationFragment_MembersInjector implements MembersInjector<DayBraroTecViolationFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BraroTecController> braroTecControllerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  public DayBraroTecViolationFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<BraroTecController> braroTecControllerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.braroTecControllerProvider = braroTecControllerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<DayBraroTecViolationFragment> create(
      Provider<EventBus> eventBusProvider, Provider<BraroTecController> braroTecControllerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new DayBraroTecViolationFragment_MembersInjector(eventBusProvider, braroTecControllerProvider, braroTecTimesheetUtilProvider);
  }

  @Override
  public void injectMembers(DayBraroTecViolationFragment instance) {
    // The event bus is filled first, then this fragment's own two fields. Each get() asks its
    // provider again, so injecting a second time fetches values anew from the bindings.
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectBraroTecController(instance, braroTecControllerProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.DayBraroTecViolationFragment.braroTecController")
  public static void injectBraroTecController(DayBraroTecViolationFragment instance,
      BraroTecController braroTecController) {
    instance.braroTecController = braroTecController;
  }

  /**
   * Assigns the package-visible utility field directly, overwriting whatever it held.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.DayBraroTecViolationFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(DayBraroTecViolationFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
