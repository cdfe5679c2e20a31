/*
 * Builds the TimesheetClientProjectTaskController for the graph from an
 * AsynchronousTimesheetClientProjectTaskHelper, using TimesheetHiltModule's
 * providesTimesheetClientProjectTaskController method. get() obtains the helper from the stored
 * Provider, hands it to the module and rejects a null result. Unlike the interface bindings beside
 * it, this factory returns the concrete controller type. Singleton is recorded as the scope but is
 * not applied here, since the class holds no instance between calls.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory implements Factory<TimesheetClientProjectTaskController> {
  private final TimesheetHiltModule module;

  /**
   * This is held as a Provider rather than an instance, so the helper is only created when get()
   * runs, not when the factory is wired up.
   */
  private final Provider<AsynchronousTimesheetClientProjectTaskHelper> helperProvider;

  public TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory(
      TimesheetHiltModule module,
      Provider<AsynchronousTimesheetClientProjectTaskHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public TimesheetClientProjectTaskController get() {
    return providesTimesheetClientProjectTaskController(module, helperProvider.get());
  }

  public static TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory create(
      TimesheetHiltModule module,
      Provider<AsynchronousTimesheetClientProjectTaskHelper> helperProvider) {
    return new TimesheetHiltModule_ProvidesTimesheetClientProjectTaskControllerFactory(module, helperProvider);
  }

  public static TimesheetClientProjectTaskController providesTimesheetClientProjectTaskController(
      TimesheetHiltModule instance,
      AsynchronousTimesheetClientProjectTaskHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimesheetClientProjectTaskController(helper));
  }
}
