/*
 * Dagger factory for GcmController. get() asks the GCMHelper provider for a helper and passes it
 * to the constructor. create wraps a provider in a factory, and newInstance builds a controller
 * from a helper that is already at hand.
 */
package com.ixranix.pushnotification.controllers;

import com.ixranix.pushnotification.controllers.helper.GCMHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; any reuse of one instance is up to the
 * component that calls get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GcmController_Factory implements Factory<GcmController> {
  private final Provider<GCMHelper> gcmHelperProvider;

  public GcmController_Factory(Provider<GCMHelper> gcmHelperProvider) {
    this.gcmHelperProvider = gcmHelperProvider;
  }

  @Override
  public GcmController get() {
    // Builds a new controller on each call, with whatever helper the provider returns.
    return newInstance(gcmHelperProvider.get());
  }

  public static GcmController_Factory create(Provider<GCMHelper> gcmHelperProvider) {
    return new GcmController_Factory(gcmHelperProvider);
  }

  public static GcmController newInstance(GCMHelper gcmHelper) {
    return new GcmController(gcmHelper);
  }
}
