/*
 * Dagger factory that produces TimesheetClientProjectTaskController instances from a provider of
 * the helper interface.
 */
package com.ixranix.timesheet.controllers;

import com.ixranix.timesheet.controllers.helpers.ITimesheetClientProjectTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimesheetClientProjectTaskController_Factory implements Factory<TimesheetClientProjectTaskController> {
  /**
   * The provider decides which helper implementation the controller receives, such as the direct
   * or the thread-dispatching one.
   */
  private final Provider<ITimesheetClientProjectTaskHelper> helperProvider;

  public TimesheetClientProjectTaskController_Factory(
      Provider<ITimesheetClientProjectTaskHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Each call asks the provider again, so any reuse of the helper depends on that provider and not
   * on this factory.
   */
  @Override
  public TimesheetClientProjectTaskController get() {
    return newInstance(helperProvider.get());
  }

  public static TimesheetClientProjectTaskController_Factory create(
      Provider<ITimesheetClientProjectTaskHelper> helperProvider) {
    return new TimesheetClientProjectTaskController_Factory(helperProvider);
  }

  /**
   * Skips the provider and wraps the given helper directly.
   */
  public static TimesheetClientProjectTaskController newInstance(
      ITimesheetClientProjectTaskHelper helper) {
    return new TimesheetClientProjectTaskController(helper);
  }
}
