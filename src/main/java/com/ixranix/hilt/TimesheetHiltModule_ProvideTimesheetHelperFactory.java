/*
 * Binds ITimesheetHelper to the TimesheetHelper implementation by routing the Provider's instance
 * through TimesheetHiltModule's provider method and then null-checking the result. The module and
 * the Provider are fixed at construction, through create or the constructor. get() repeats the
 * work on every call with no caching, which matches the empty scope annotation.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.TimesheetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimesheetHiltModule_ProvideTimesheetHelperFactory implements Factory<ITimesheetHelper> {
  private final TimesheetHiltModule module;

  private final Provider<TimesheetHelper> timesheetHelperProvider;

  public TimesheetHiltModule_ProvideTimesheetHelperFactory(TimesheetHiltModule module,
      Provider<TimesheetHelper> timesheetHelperProvider) {
    this.module = module;
    this.timesheetHelperProvider = timesheetHelperProvider;
  }

  @Override
  public ITimesheetHelper get() {
    // The concrete helper is requested at call time, so its own binding decides whether repeated
    // get() calls share one TimesheetHelper.
    return provideTimesheetHelper(module, timesheetHelperProvider.get());
  }

  public static TimesheetHiltModule_ProvideTimesheetHelperFactory create(TimesheetHiltModule module,
      Provider<TimesheetHelper> timesheetHelperProvider) {
    return new TimesheetHiltModule_ProvideTimesheetHelperFactory(module, timesheetHelperProvider);
  }

  public static ITimesheetHelper provideTimesheetHelper(TimesheetHiltModule instance,
      TimesheetHelper timesheetHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetHelper(timesheetHelper));
  }
}
