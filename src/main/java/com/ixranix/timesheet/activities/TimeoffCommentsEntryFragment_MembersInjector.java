/*
 * Gives a TimeoffCommentsEntryFragment its TimesheetController and MasterTracker through Dagger
 * field injection. injectMembers takes one value from each Provider and passes it to a static
 * per-field setter. Each setter writes straight into the fragment's package-visible field, so
 * either one can also be called alone to set a single field.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeoffCommentsEntryFragment_MembersInjector implements MembersInjector<TimeoffCommentsEntryFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  @Override
  public void injectMembers(TimeoffCommentsEntryFragment instance) {
    // get() is called on each injection, so whether the fragment receives a shared or a fresh
    // instance depends on how each provider is bound. Neither setter reads the other field, so the
    // order of these two calls does not matter.
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMasterTracker(instance, masterTrackerProvider.get());
  }

  public TimeoffCommentsEntryFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.masterTrackerProvider = masterTrackerProvider;
  }

  public static MembersInjector<TimeoffCommentsEntryFragment> create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    return new TimeoffCommentsEntryFragment_MembersInjector(timesheetControllerProvider, masterTrackerProvider);
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment.masterTracker")
  public static void injectMasterTracker(TimeoffCommentsEntryFragment instance,
      MasterTracker masterTracker) {
    // Plain assignment with no null check, so a null tracker from the provider is stored as it is.
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment.timesheetController")
  public static void injectTimesheetController(TimeoffCommentsEntryFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
