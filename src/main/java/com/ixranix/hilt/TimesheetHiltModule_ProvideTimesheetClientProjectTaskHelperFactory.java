/*
 * Supplies ITimesheetClientProjectTaskHelper by passing a TimesheetClientProjectTaskHelper, taken
 * from the stored Provider, through TimesheetHiltModule's provider method and null-checking what
 * it returns. create and the constructor only store the module and the Provider, and all work
 * happens in get(). The scope annotation is empty, so the binding is unscoped: each resolution of
 * the interface gets whatever the module returns for the helper the Provider yields at that
 * moment.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.controllers.helpers.ITimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetClientProjectTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimesheetHiltModule_ProvideTimesheetClientProjectTaskHelperFactory implements Factory<ITimesheetClientProjectTaskHelper> {
  private final TimesheetHiltModule module;

  private final Provider<TimesheetClientProjectTaskHelper> timesheetClientProjectTaskHelperProvider;

  public TimesheetHiltModule_ProvideTimesheetClientProjectTaskHelperFactory(TimesheetHiltModule module,
      Provider<TimesheetClientProjectTaskHelper> timesheetClientProjectTaskHelperProvider) {
    this.module = module;
    this.timesheetClientProjectTaskHelperProvider = timesheetClientProjectTaskHelperProvider;
  }

  @Override
  public ITimesheetClientProjectTaskHelper get() {
    return provideTimesheetClientProjectTaskHelper(module, timesheetClientProjectTaskHelperProvider.get());
  }

  public static TimesheetHiltModule_ProvideTimesheetClientProjectTaskHelperFactory create(
      TimesheetHiltModule module,
      Provider<TimesheetClientProjectTaskHelper> timesheetClientProjectTaskHelperProvider) {
    return new TimesheetHiltModule_ProvideTimesheetClientProjectTaskHelperFactory(module, timesheetClientProjectTaskHelperProvider);
  }

  public static ITimesheetClientProjectTaskHelper provideTimesheetClientProjectTaskHelper(
      TimesheetHiltModule instance,
      TimesheetClientProjectTaskHelper timesheetClientProjectTaskHelper) {
    // The static form lets a caller that already holds a helper reach the module method and its
    // null check without building a factory; get() delegates to it.
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetClientProjectTaskHelper(timesheetClientProjectTaskHelper));
  }
}
