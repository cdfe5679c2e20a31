/*
 * Dagger members injector that fills the fragment's two @Inject controller fields from providers.
 * create wraps the two providers. injectMembers calls get on each provider and passes the result
 * to a static inject method, the task controller first and then the timesheet controller. Those
 * static methods write the package-private fields directly, which requires this class to sit in
 * the fragment's package.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProjectClientSearchFragment_MembersInjector implements MembersInjector<ProjectClientSearchFragment> {
  private final Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  public ProjectClientSearchFragment_MembersInjector(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    this.mTimesheetClientProjectTaskControllerProvider = mTimesheetClientProjectTaskControllerProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ProjectClientSearchFragment> create(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ProjectClientSearchFragment_MembersInjector(mTimesheetClientProjectTaskControllerProvider, timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ProjectClientSearchFragment instance) {
    // get is called anew on each injection, so whether fragments share one controller depends on
    // how each provider is scoped.
    injectMTimesheetClientProjectTaskController(instance, mTimesheetClientProjectTaskControllerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.ProjectClientSearchFragment.mTimesheetClientProjectTaskController")
  public static void injectMTimesheetClientProjectTaskController(
      ProjectClientSearchFragment instance,
      TimesheetClientProjectTaskController mTimesheetClientProjectTaskController) {
    instance.mTimesheetClientProjectTaskController = mTimesheetClientProjectTaskController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.ProjectClientSearchFragment.timesheetController")
  public static void injectTimesheetController(ProjectClientSearchFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
