/*
 * Supplies TimeoffController objects to Dagger by taking an ITimeoffHelper from the stored
 * Provider and passing it to the constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeoffController_Factory implements Factory<TimeoffController> {
  private final Provider<ITimeoffHelper> timeoffHelperProvider;

  public TimeoffController_Factory(Provider<ITimeoffHelper> timeoffHelperProvider) {
    this.timeoffHelperProvider = timeoffHelperProvider;
  }

  @Override
  public TimeoffController get() {
    // Each call asks the provider anew, so any sharing of the helper depends on that provider's
    // binding.
    return newInstance(timeoffHelperProvider.get());
  }

  public static TimeoffController_Factory create(
      Provider<ITimeoffHelper> timeoffHelperProvider) {
    return new TimeoffController_Factory(timeoffHelperProvider);
  }

  // Static, so callers holding a helper can build the controller directly.
  public static TimeoffController newInstance(ITimeoffHelper timeoffHelper) {
    return new TimeoffController(timeoffHelper);
  }
}
