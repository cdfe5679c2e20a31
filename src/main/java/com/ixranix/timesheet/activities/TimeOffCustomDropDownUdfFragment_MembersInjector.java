/*
 * Dagger-generated injector for TimeOffCustomDropDownUdfFragment's timesheetController field.
 * create wraps a provider, and injectMembers takes a controller from it on each call. It passes
 * the controller to the static injectTimesheetController, which assigns the package-visible field
 * directly.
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
public final class TimeOffCustomDropDownUdfFragment_MembersInjector implements MembersInjector<TimeOffCustomDropDownUdfFragment> {
  /**
   * Read once per injectMembers call; its binding decides whether calls receive the same
   * controller.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimeOffCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  /**
   * Factory that only wraps the given provider in a new injector.
   */
  public static MembersInjector<TimeOffCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimeOffCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(TimeOffCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * Static so it can run without an injector instance; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(TimeOffCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
