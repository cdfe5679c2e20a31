/*
 * Sets the timesheetController field of an existing MasterController. The instance method
 * injectMembers asks its stored provider for a value on every call and passes it to the static
 * injectTimesheetController. The factory also calls that static method directly, so both paths
 * assign the field the same way.
 */
package com.ixranix.cache.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterController_MembersInjector implements MembersInjector<MasterController> {
  private final Provider<IController2> timesheetControllerProvider;

  public MasterController_MembersInjector(Provider<IController2> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<MasterController> create(
      Provider<IController2> timesheetControllerProvider) {
    return new MasterController_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(MasterController instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  // Static so that a caller holding a ready value can assign it without building an injector or a
  // provider.
  @InjectedFieldSignature("com.ixranix.cache.controller.MasterController.timesheetController")
  @Named("TimesheetController")
  public static void injectTimesheetController(MasterController instance,
      IController2 timesheetController) {
    // Overwrites any value already in the field; a null argument is stored as is.
    instance.timesheetController = timesheetController;
  }
}
