package com.ixnerex.ngmobileservicelib.timesheet.util;

import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetUtil_Factory implements Factory<TimesheetUtil> {
  private final Provider<TimesheetController> timesheetControllerProvider;

  public TimesheetUtil_Factory(Provider<TimesheetController> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  @Override
  public TimesheetUtil get() {
    return newInstance(timesheetControllerProvider.get());
  }

  public static TimesheetUtil_Factory create(
      Provider<TimesheetController> timesheetControllerProvider) {
    return new TimesheetUtil_Factory(timesheetControllerProvider);
  }

  public static TimesheetUtil newInstance(TimesheetController timesheetController) {
    return new TimesheetUtil(timesheetController);
  }
}
