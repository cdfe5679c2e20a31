/*
 * Exposes a TimesheetController as IController2 through TimesheetHiltModule's provider method,
 * wrapped as a Dagger Factory. get() resolves the controller from the stored Provider, passes it
 * to the module and returns the null-checked result. The binding carries a Named qualifier and no
 * scope, so each get() call goes back to the module.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because of the Named qualifier recorded here, a consumer must request IController2 with the
 * matching name; an unqualified IController2 request is not served by this factory.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class TimesheetHiltModule_ProvideTimesheetControllerFactory implements Factory<IController2> {
  private final TimesheetHiltModule module;

  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimesheetHiltModule_ProvideTimesheetControllerFactory(TimesheetHiltModule module,
      Provider<TimesheetController> timesheetControllerProvider) {
    this.module = module;
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  @Override
  public IController2 get() {
    return provideTimesheetController(module, timesheetControllerProvider.get());
  }

  public static TimesheetHiltModule_ProvideTimesheetControllerFactory create(
      TimesheetHiltModule module, Provider<TimesheetController> timesheetControllerProvider) {
    return new TimesheetHiltModule_ProvideTimesheetControllerFactory(module, timesheetControllerProvider);
  }

  public static IController2 provideTimesheetController(TimesheetHiltModule instance,
      TimesheetController timesheetController) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetController(timesheetController));
  }
}
