/*
 * Dagger's members injector for BillingSearchFragment: it holds one provider for each @Inject
 * field and, in injectMembers, assigns a value from each provider to the matching field. The
 * static inject methods perform single assignments, so a fragment can also have each field set
 * directly without a MembersInjector instance.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillingSearchFragment_MembersInjector implements MembersInjector<BillingSearchFragment> {
  /**
   * Supplies the controller that sends the fragment's first load request.
   */
  private final Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider;

  /**
   * Supplies the controller that sends later searches and page requests.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  public BillingSearchFragment_MembersInjector(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    this.mTimesheetClientProjectTaskControllerProvider = mTimesheetClientProjectTaskControllerProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  public static MembersInjector<BillingSearchFragment> create(
      Provider<TimesheetClientProjectTaskController> mTimesheetClientProjectTaskControllerProvider,
      Provider<TimesheetController> timesheetControllerProvider) {
    return new BillingSearchFragment_MembersInjector(mTimesheetClientProjectTaskControllerProvider, timesheetControllerProvider);
  }

  /**
   * get() is called on each provider every time a fragment is injected; whether this returns a new
   * controller or a shared one depends on how that type is bound.
   */
  @Override
  public void injectMembers(BillingSearchFragment instance) {
    injectMTimesheetClientProjectTaskController(instance, mTimesheetClientProjectTaskControllerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field name this method writes, because the field is
   * package-private and is set from here rather than by reflection.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.BillingSearchFragment.mTimesheetClientProjectTaskController")
  public static void injectMTimesheetClientProjectTaskController(BillingSearchFragment instance,
      TimesheetClientProjectTaskController mTimesheetClientProjectTaskController) {
    instance.mTimesheetClientProjectTaskController = mTimesheetClientProjectTaskController;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.activities.BillingSearchFragment.timesheetController")
  public static void injectTimesheetController(BillingSearchFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
