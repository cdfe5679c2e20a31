/*
 * Sets the single timesheetController field of an ApprovalsTimesheetDayViewsFragment.
 * injectMembers calls get() on the stored Provider once per call and passes the result to the
 * static setter, which can also be used alone.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApprovalsTimesheetDayViewsFragment_MembersInjector implements MembersInjector<ApprovalsTimesheetDayViewsFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ApprovalsTimesheetDayViewsFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ApprovalsTimesheetDayViewsFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ApprovalsTimesheetDayViewsFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsTimesheetDayViewsFragment instance) {
    // The provider is asked again on every call and is never cached here.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment.timesheetController")
  public static void injectTimesheetController(ApprovalsTimesheetDayViewsFragment instance,
      TimesheetController timesheetController) {
    // A direct assignment with no null check, so the field must stay visible to this package.
    instance.timesheetController = timesheetController;
  }
}
