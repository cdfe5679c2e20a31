/*
 * Injects the single TimesheetController field of the dropdown fragment. injectMembers asks the
 * provider for an instance on each call and hands it to the static setter, which assigns the
 * package-visible field directly. create is a static alias for the constructor.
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
public final class InOutTimeOffCustomDropDownUdfFragment_MembersInjector implements MembersInjector<InOutTimeOffCustomDropDownUdfFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public InOutTimeOffCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<InOutTimeOffCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new InOutTimeOffCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  /**
   * Must run before onCreateView, because that method dispatches through timesheetController
   * straight away.
   */
  @Override
  public void injectMembers(InOutTimeOffCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.InOutTimeOffCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(InOutTimeOffCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
