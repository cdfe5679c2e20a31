/*
 * Fills a ProjectTaskCustomDropDownUdfFragment's timesheetController field from a Dagger provider.
 * The constructor and create only store the provider, and each injectMembers call asks it for an
 * instance and writes that instance into the fragment.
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
public final class ProjectTaskCustomDropDownUdfFragment_MembersInjector implements MembersInjector<ProjectTaskCustomDropDownUdfFragment> {
  /**
   * The provider is asked once for each fragment passed to injectMembers.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ProjectTaskCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ProjectTaskCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ProjectTaskCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ProjectTaskCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * The static setter assigns the fragment's package-private field directly, which works because
   * both classes share one package. The annotation names the field it writes.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.ProjectTaskCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(ProjectTaskCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
