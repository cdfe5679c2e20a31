/*
 * Dagger-generated injector that fills ActivitySearchFragment's @Inject field. Each injectMembers
 * call pulls one TimesheetController from the provider and stores it straight into the
 * package-private timesheetController field. The direct write is why this class sits in the same
 * package as the fragment.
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
public final class ActivitySearchFragment_MembersInjector implements MembersInjector<ActivitySearchFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public ActivitySearchFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<ActivitySearchFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new ActivitySearchFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(ActivitySearchFragment instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.ActivitySearchFragment.timesheetController")
  public static void injectTimesheetController(ActivitySearchFragment instance,
      TimesheetController timesheetController) {
    // Plain field assignment, so the field cannot be made private without breaking this injector.
    instance.timesheetController = timesheetController;
  }
}
