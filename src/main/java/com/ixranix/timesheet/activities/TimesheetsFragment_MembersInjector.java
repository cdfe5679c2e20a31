/*
 * Dagger member injector for TimesheetsFragment. It holds one Provider for each injected field.
 * injectMembers asks each provider for an instance and writes it directly into the fragment's
 * package-private timesheetController and mobileTimeoffController fields. The static inject
 * methods can also be called alone to set a single field, and each InjectedFieldSignature names
 * its target field in full.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TimesheetsFragment_MembersInjector implements MembersInjector<TimesheetsFragment> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<MobileTimeoffController> mobileTimeoffControllerProvider;

  public TimesheetsFragment_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mobileTimeoffControllerProvider = mobileTimeoffControllerProvider;
  }

  /**
   * Factory form of the constructor, keeping the same provider order with the timesheet controller
   * first.
   */
  public static MembersInjector<TimesheetsFragment> create(
      Provider<TimesheetController> timesheetControllerProvider,

      Provider<MobileTimeoffController> mobileTimeoffControllerProvider) {
    return new TimesheetsFragment_MembersInjector(timesheetControllerProvider, mobileTimeoffControllerProvider);
  }

  @Override
  public void injectMembers(TimesheetsFragment instance) {
    // timesheetController is set before mobileTimeoffController. get() is called again on every
    // injectMembers call, so whether instances are shared depends on how each provider is bound.
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMobileTimeoffController(instance, mobileTimeoffControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetsFragment.mobileTimeoffController")
  public static void injectMobileTimeoffController(TimesheetsFragment instance,
      MobileTimeoffController mobileTimeoffController) {
    instance.mobileTimeoffController = mobileTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.TimesheetsFragment.timesheetController")
  public static void injectTimesheetController(TimesheetsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
