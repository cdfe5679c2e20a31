/*
 * Sets the single timesheetController field of an ApprovalsTimesheetDayViewsInOutFragment.
 * injectMembers calls get() on the stored Provider once per call and passes the result to the
 * static setter, which writes the field directly.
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
public final class ApprovalsTimesheetDayViewsInOutFragment_MembersInjector implements MembersInjector<ApprovalsTimesheetDayViewsInOutFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ApprovalsTimesheetDayViewsInOutFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ApprovalsTimesheetDayViewsInOutFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ApprovalsTimesheetDayViewsInOutFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsTimesheetDayViewsInOutFragment instance) {
    // The provider is asked again on every call, and the result is assigned without a null check.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Renaming that field in the fragment means
   * this string and the assignment must change with it.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment.timesheetController")
  public static void injectTimesheetController(ApprovalsTimesheetDayViewsInOutFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
