/*
 * Supplies the IController2 binding by resolving an IMasterController and returning it through
 * CacheHiltModule.provideCacheController. That IMasterController is bound by
 * provideIMasterController in the same module, so one get() here passes through two provide
 * methods to reach a MasterController. create and the constructor take the module and the
 * IMasterController provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.controller.IMasterController;
import com.ixnerex.ngmobileservicelib.common.IController2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Named qualifier with no scope: the value is looked up on every request and reaches only
 * injection points carrying the matching name.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class CacheHiltModule_ProvideCacheControllerFactory implements Factory<IController2> {
  private final CacheHiltModule module;

  private final Provider<IMasterController> masterControllerProvider;

  public CacheHiltModule_ProvideCacheControllerFactory(CacheHiltModule module,
      Provider<IMasterController> masterControllerProvider) {
    this.module = module;
    this.masterControllerProvider = masterControllerProvider;
  }

  @Override
  public IController2 get() {
    // The controller is resolved per call; the factory holds no instance.
    return provideCacheController(module, masterControllerProvider.get());
  }

  public static CacheHiltModule_ProvideCacheControllerFactory create(CacheHiltModule module,
      Provider<IMasterController> masterControllerProvider) {
    return new CacheHiltModule_ProvideCacheControllerFactory(module, masterControllerProvider);
  }

  public static IController2 provideCacheController(CacheHiltModule module,
      IMasterController iMasterController) {
    // The module returns its argument, so this check fails only if the resolved IMasterController
    // was null.
    return Preconditions.checkNotNullFromProvides(module.provideCacheController(iMasterController));
  }
}
