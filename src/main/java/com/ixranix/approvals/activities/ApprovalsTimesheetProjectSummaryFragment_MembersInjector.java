/*
 * Sets the timesheetController field of ApprovalsTimesheetProjectSummaryFragment. create wraps a
 * Provider. injectMembers calls Provider.get once for each instance injected and passes the result
 * to injectTimesheetController, which writes the package-visible field directly.
 */
package com.ixranix.approvals.activities;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ApprovalsTimesheetProjectSummaryFragment_MembersInjector implements MembersInjector<ApprovalsTimesheetProjectSummaryFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ApprovalsTimesheetProjectSummaryFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ApprovalsTimesheetProjectSummaryFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ApprovalsTimesheetProjectSummaryFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsTimesheetProjectSummaryFragment instance) {
    // Whether separate fragments share one controller depends on how the provider is scoped, since
    // get is called for each injection.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment.timesheetController")
  public static void injectTimesheetController(
      ApprovalsTimesheetProjectSummaryFragment instance, TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
