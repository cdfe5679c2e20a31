/*
 * Fills the injectable fields of a TimesheetCommentsFragment from two providers: the master
 * tracker declared on the base fragment and the fragment's own timesheet controller. The providers
 * are fixed at construction, either directly or through create. Each injectMembers call asks both
 * providers for a value and writes the base-class field first.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class TimesheetCommentsFragment_MembersInjector implements MembersInjector<TimesheetCommentsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimesheetCommentsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<TimesheetCommentsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimesheetCommentsFragment_MembersInjector(masterTrackerProvider, timesheetControllerProvider);
  }

  @Override
  public void injectMembers(TimesheetCommentsFragment instance) {
    // The tracker goes through the base fragment's injector because that field belongs to the
    // parent class; the timesheet controller is written after it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.TimesheetCommentsFragment.timesheetController")
  public static void injectTimesheetController(TimesheetCommentsFragment instance,
      TimesheetController timesheetController) {
    // Writes the field directly, so timesheetController must stay visible to this package rather
    // than private.
    instance.timesheetController = timesheetController;
  }
}
