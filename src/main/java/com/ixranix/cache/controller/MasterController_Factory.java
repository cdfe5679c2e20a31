/*
 * Builds MasterController objects for Dagger in two steps: newInstance runs the empty constructor,
 * then get hands the result to the members injector's static setter with a value taken from the
 * stored timesheet controller provider. create and the constructor only store that provider; no
 * value is requested from it until get runs.
 */
package com.ixranix.cache.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterController_Factory implements Factory<MasterController> {
  private final Provider<IController2> timesheetControllerProvider;

  public MasterController_Factory(Provider<IController2> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  @Override
  public MasterController get() {
    // Construction comes before field injection, so the timesheet field is still null while the
    // constructor runs.
    MasterController instance = newInstance();
    MasterController_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    return instance;
  }

  public static MasterController_Factory create(Provider<IController2> timesheetControllerProvider) {
    return new MasterController_Factory(timesheetControllerProvider);
  }

  public static MasterController newInstance() {
    return new MasterController();
  }
}
