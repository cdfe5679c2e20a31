/*
 * Assigns the fragment's two injected controller fields. It keeps one provider per controller
 * type. injectMembers takes one instance from each provider and writes it straight into the
 * fragment's fields. The static inject methods set a single field each and are what injectMembers
 * calls. create builds the same object as the constructor.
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
public final class TimesheetResubmitCommentsFragment_MembersInjector implements MembersInjector<TimesheetResubmitCommentsFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerNewProvider;

  public TimesheetResubmitCommentsFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerNewProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.timesheetControllerNewProvider = timesheetControllerNewProvider;
  }

  public static MembersInjector<TimesheetResubmitCommentsFragment> create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerNewProvider) {
    return new TimesheetResubmitCommentsFragment_MembersInjector(timesheetControllerProvider, timesheetControllerNewProvider);
  }

  @Override
  public void injectMembers(TimesheetResubmitCommentsFragment instance) {
    // get() is called on every injection; whether that yields a shared or new controller depends
    // on how each provider is bound.
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectTimesheetControllerNew(instance, timesheetControllerNewProvider.get());
  }

  /**
   * The fields are assigned directly from another class in the same package, so they cannot be
   * private in the fragment.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment.timesheetController")
  public static void injectTimesheetController(TimesheetResubmitCommentsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment.timesheetControllerNew")
  public static void injectTimesheetControllerNew(TimesheetResubmitCommentsFragment instance,
      com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetControllerNew) {
    instance.timesheetControllerNew = timesheetControllerNew;
  }
}
