/*
 * Dagger factory that builds a MobileTimeoffController from an ITimeoffHelper fetched from its
 * Provider.
 */
package com.ixranix.timeoff.controllers;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileTimeoffController_Factory implements Factory<MobileTimeoffController> {
  private final Provider<ITimeoffHelper> timeoffHelperProvider;

  public MobileTimeoffController_Factory(Provider<ITimeoffHelper> timeoffHelperProvider) {
    this.timeoffHelperProvider = timeoffHelperProvider;
  }

  @Override
  public MobileTimeoffController get() {
    // Builds a new controller on every call, with no caching, so each call also replaces the
    // controller that MobileTimeoffController.getTimeOffController returns.
    return newInstance(timeoffHelperProvider.get());
  }

  public static MobileTimeoffController_Factory create(
      Provider<ITimeoffHelper> timeoffHelperProvider) {
    return new MobileTimeoffController_Factory(timeoffHelperProvider);
  }

  public static MobileTimeoffController newInstance(ITimeoffHelper timeoffHelper) {
    return new MobileTimeoffController(timeoffHelper);
  }
}
