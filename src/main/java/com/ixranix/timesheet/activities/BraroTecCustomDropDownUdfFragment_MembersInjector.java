/*
 * Dagger-generated injector that sets BraroTecCustomDropDownUdfFragment.timesheetController from a
 * provider. create wraps the provider, and injectMembers asks it for a controller on each call. It
 * passes the result to injectTimesheetController, which writes the package-visible field directly.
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
public final class BraroTecCustomDropDownUdfFragment_MembersInjector implements MembersInjector<BraroTecCustomDropDownUdfFragment> {
  /**
   * Queried once per injectMembers call; the binding behind it decides whether calls share one
   * controller.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public BraroTecCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BraroTecCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new BraroTecCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(BraroTecCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * Static so it can run without an injector instance; the annotation records which field it
   * writes.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(BraroTecCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
