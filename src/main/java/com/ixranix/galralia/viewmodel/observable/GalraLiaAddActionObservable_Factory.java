/*
 * Dagger factory for GalraLiaAddActionObservable that carries Singleton scope metadata but holds
 * no instance itself. Both get() and newInstance() call the no-argument constructor, so two get()
 * calls return two separate objects unless the caller caches one.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaAddActionObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaAddActionObservable_Factory implements Factory<GalraLiaAddActionObservable> {
  @Override
  public GalraLiaAddActionObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaAddActionObservableHolder rather than creating
   * one.
   */
  public static GalraLiaAddActionObservable_Factory create() {
    return GalraLiaAddActionObservableHolder.factory;
  }

  public static GalraLiaAddActionObservable newInstance() {
    return new GalraLiaAddActionObservable();
  }
}
