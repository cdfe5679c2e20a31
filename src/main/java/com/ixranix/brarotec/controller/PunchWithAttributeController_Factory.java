/*
 * Builds PunchWithAttributeController instances for dependency injection. create wraps a provider
 * of IPunchWithAttributeHelper, and get asks that provider for a helper on each call before
 * building the controller through newInstance.
 */
package com.ixranix.brarotec.controller;

import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PunchWithAttributeController_Factory implements Factory<PunchWithAttributeController> {
  private final Provider<IPunchWithAttributeHelper> helperProvider;

  public PunchWithAttributeController_Factory(Provider<IPunchWithAttributeHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PunchWithAttributeController get() {
    // Nothing is cached here, so each get call produces a new controller. Any reuse of the helper
    // depends on what the provider returns.
    return newInstance(helperProvider.get());
  }

  public static PunchWithAttributeController_Factory create(
      Provider<IPunchWithAttributeHelper> helperProvider) {
    return new PunchWithAttributeController_Factory(helperProvider);
  }

  public static PunchWithAttributeController newInstance(IPunchWithAttributeHelper helper) {
    return new PunchWithAttributeController(helper);
  }
}
