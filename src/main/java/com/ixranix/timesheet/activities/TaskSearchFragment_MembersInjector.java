/*
 * Fills TaskSearchFragment's two @Inject controller fields from Dagger providers. injectMembers
 * calls get() on each provider, first the client-project-task controller and then the timesheet
 * controller, and hands each result to a static setter that writes the field directly. The setters
 * need package access to those fields, so this class sits in the same package. create only wraps
 * the constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskSearchFragment_MembersInjector implements MembersInjector<TaskSearchFragment> {
  private final Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  public TaskSearchFragment_MembersInjector(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    this.mTimesheetClientProjectTaskControllerProvider = mTimesheetClientProjectTaskControllerProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<TaskSearchFragment> create(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TaskSearchFragment_MembersInjector(mTimesheetClientProjectTaskControllerProvider, timesheetControllerProvider);
  }

  @Override
  public void injectMembers(TaskSearchFragment instance) {
    // Each injection asks the provider again, so whether two fragments share a controller instance
    // depends on the provider's scope, not on this class.
    injectMTimesheetClientProjectTaskController(instance, mTimesheetClientProjectTaskControllerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TaskSearchFragment.mTimesheetClientProjectTaskController")
  public static void injectMTimesheetClientProjectTaskController(TaskSearchFragment instance,
      TimesheetClientProjectTaskController mTimesheetClientProjectTaskController) {
    instance.mTimesheetClientProjectTaskController = mTimesheetClientProjectTaskController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TaskSearchFragment.timesheetController")
  public static void injectTimesheetController(TaskSearchFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
