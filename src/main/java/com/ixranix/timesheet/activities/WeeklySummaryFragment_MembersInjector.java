/*
 * Dagger members injector for WeeklySummaryFragment. On each injectMembers call it takes a
 * TimesheetController from its provider and assigns it to the fragment's timesheetController
 * field.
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
public final class WeeklySummaryFragment_MembersInjector implements MembersInjector<WeeklySummaryFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public WeeklySummaryFragment_MembersInjector(Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<WeeklySummaryFragment> create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new WeeklySummaryFragment_MembersInjector(timesheetControllerProvider);
  }

  @Override
  public void injectMembers(WeeklySummaryFragment instance) {
    // get() is called on every injection; whether the same controller is returned each time
    // depends on how the binding is scoped.
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * Static so it can be called with a controller directly; it writes the field without any null
   * check, so the field cannot be private.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.WeeklySummaryFragment.timesheetController")
  public static void injectTimesheetController(WeeklySummaryFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
