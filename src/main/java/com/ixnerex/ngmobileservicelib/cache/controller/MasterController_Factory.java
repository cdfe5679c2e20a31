/*
 * Builds MasterController for Dagger. The factory stores a provider, and each get() pulls an
 * IController2 from it and passes that to newInstance, so this factory caches no instance.
 */
package com.ixnerex.ngmobileservicelib.cache.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata(
    "javax.inject.Named"
)
public final class MasterController_Factory implements Factory<MasterController> {
  private final Provider<IController2> timesheetControllerProvider;

  public MasterController_Factory(Provider<IController2> timesheetControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
  }

  @Override
  public MasterController get() {
    // The controller is resolved on every call, so whether the same timesheet controller is shared
    // depends on the provider's own scope.
    return newInstance(timesheetControllerProvider.get());
  }

  public static MasterController_Factory create(
      Provider<IController2> timesheetControllerProvider) {
    return new MasterController_Factory(timesheetControllerProvider);
  }

  /**
   * Static path that builds directly from a controller already resolved, skipping the provider.
   */
  public static MasterController newInstance(IController2 timesheetController) {
    return new MasterController(timesheetController);
  }
}
