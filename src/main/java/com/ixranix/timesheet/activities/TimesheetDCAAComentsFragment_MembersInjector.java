/*
 * Assigns a TimesheetController supplied through a Provider to the timesheetController field of
 * TimesheetDCAAComentsFragment. injectMembers takes one instance from the provider on each call
 * and hands it to the static injectTimesheetController, which writes the field directly. For that
 * reason the field must stay non-private and in this package.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetDCAAComentsFragment_MembersInjector implements MembersInjector<TimesheetDCAAComentsFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimesheetDCAAComentsFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<TimesheetDCAAComentsFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimesheetDCAAComentsFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(TimesheetDCAAComentsFragment instance) {
    // get() is called on every injection; whether it returns a shared controller depends on how
    // the binding is scoped.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment.timesheetController")
  public static void injectTimesheetController(TimesheetDCAAComentsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
