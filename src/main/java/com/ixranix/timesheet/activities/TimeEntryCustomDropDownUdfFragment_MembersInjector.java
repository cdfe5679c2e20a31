/*
 * Dagger-generated injector that fills TimeEntryCustomDropDownUdfFragment.timesheetController.
 * injectMembers asks the provider for a controller on every call and hands it to the static
 * injectTimesheetController, which assigns the field directly. That field therefore has to be
 * reachable from this package.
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
public final class TimeEntryCustomDropDownUdfFragment_MembersInjector implements MembersInjector<TimeEntryCustomDropDownUdfFragment> {
  /**
   * Asked for a controller each time injectMembers runs; whether it returns the same one depends
   * on its binding.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimeEntryCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  /**
   * Factory that only wraps the given provider in a new injector.
   */
  public static MembersInjector<TimeEntryCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimeEntryCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(TimeEntryCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * Callable without an injector instance; the annotation names the field being set.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(TimeEntryCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
