/*
 * Gives a TimesheetCustomDropDownUdfFragment its TimesheetController through Dagger field
 * injection. injectMembers takes one controller from the provider and passes it to the static
 * setter, which writes the fragment's package-visible @Inject field.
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
public final class TimesheetCustomDropDownUdfFragment_MembersInjector implements MembersInjector<TimesheetCustomDropDownUdfFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  @Override
  public void injectMembers(TimesheetCustomDropDownUdfFragment instance) {
    // get() is called on each injection, so injecting the same fragment twice stores whatever the
    // provider returns the second time.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  public TimesheetCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<TimesheetCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimesheetCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(TimesheetCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    // Plain assignment with no null check.
    instance.timesheetController = timesheetController;
  }
}
