/*
 * Dagger-generated injector that fills ObjectExtensionFieldFragment's timesheetController field.
 * Each injectMembers call takes one value from the provider and hands it to the static
 * injectTimesheetController, which can assign it because the field is package-private and this
 * class shares its package.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionFieldFragment_MembersInjector implements MembersInjector<ObjectExtensionFieldFragment> {
  /**
   * The provider is asked once on every injection, so which instance arrives depends on how the
   * binding is scoped.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ObjectExtensionFieldFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ObjectExtensionFieldFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ObjectExtensionFieldFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ObjectExtensionFieldFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.ObjectExtensionFieldFragment.timesheetController")
  public static void injectTimesheetController(ObjectExtensionFieldFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
