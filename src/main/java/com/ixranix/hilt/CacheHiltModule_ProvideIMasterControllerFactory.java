/*
 * Supplies IMasterController by resolving a MasterController and returning it through
 * CacheHiltModule.provideIMasterController. get() resolves the concrete instance and defers to the
 * static method, which rejects null. This binding is also the one the named IController2 factory
 * draws on, so each of its requests runs through here.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.controller.IMasterController;
import com.ixranix.cache.controller.MasterController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: every IMasterController request calls the module again, and any
 * sharing comes from how MasterController itself is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheHiltModule_ProvideIMasterControllerFactory implements Factory<IMasterController> {
  private final CacheHiltModule module;

  private final Provider<MasterController> masterControllerProvider;

  public CacheHiltModule_ProvideIMasterControllerFactory(CacheHiltModule module,
      Provider<MasterController> masterControllerProvider) {
    this.module = module;
    this.masterControllerProvider = masterControllerProvider;
  }

  @Override
  public IMasterController get() {
    // The MasterController is resolved on every call; this factory stores nothing between calls.
    return provideIMasterController(module, masterControllerProvider.get());
  }

  public static CacheHiltModule_ProvideIMasterControllerFactory create(CacheHiltModule module,
      Provider<MasterController> masterControllerProvider) {
    return new CacheHiltModule_ProvideIMasterControllerFactory(module, masterControllerProvider);
  }

  public static IMasterController provideIMasterController(CacheHiltModule module,
      MasterController masterController) {
    // The module passes its argument back unchanged, so NullPointerException here means the
    // MasterController provider yielded null.
    return Preconditions.checkNotNullFromProvides(module.provideIMasterController(masterController));
  }
}
