/*
 * Fills a ProjectTaskRowCustomDropDownUdfFragment's timesheetController field from a Dagger
 * provider. The constructor and create only store the provider, and each injectMembers call asks
 * it for an instance and writes that instance into the fragment.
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
public final class ProjectTaskRowCustomDropDownUdfFragment_MembersInjector implements MembersInjector<ProjectTaskRowCustomDropDownUdfFragment> {
  /**
   * The provider is asked once for each fragment passed to injectMembers.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ProjectTaskRowCustomDropDownUdfFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ProjectTaskRowCustomDropDownUdfFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ProjectTaskRowCustomDropDownUdfFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ProjectTaskRowCustomDropDownUdfFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * The static setter assigns the fragment's package-private field directly, which works because
   * both classes share one package. The annotation names the field it writes.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.ProjectTaskRowCustomDropDownUdfFragment.timesheetController")
  public static void injectTimesheetController(ProjectTaskRowCustomDropDownUdfFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
