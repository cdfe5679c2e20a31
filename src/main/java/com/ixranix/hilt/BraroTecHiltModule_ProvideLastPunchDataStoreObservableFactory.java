/*
 * Creates LastPunchDataStoreObservable through the module's no-argument provider method, so the
 * class needs no Provider fields. Each get() calls the module and builds a new object, so sharing
 * one instance relies on the recorded Singleton scope being applied around this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory implements Factory<LastPunchDataStoreObservable> {
  private final BraroTecHiltModule module;

  public BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory(BraroTecHiltModule module
      ) {
    this.module = module;
  }

  @Override
  public LastPunchDataStoreObservable get() {
    // No dependencies are resolved first, so the only possible failure is a null from the module,
    // which checkNotNullFromProvides turns into a NullPointerException.
    return provideLastPunchDataStoreObservable(module);
  }

  public static BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory create(
      BraroTecHiltModule module) {
    return new BraroTecHiltModule_ProvideLastPunchDataStoreObservableFactory(module);
  }

  public static LastPunchDataStoreObservable provideLastPunchDataStoreObservable(
      BraroTecHiltModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLastPunchDataStoreObservable());
  }
}
