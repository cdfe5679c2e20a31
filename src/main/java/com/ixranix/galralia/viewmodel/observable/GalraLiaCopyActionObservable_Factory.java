/*
 * Dagger factory for GalraLiaCopyActionObservable. It is marked with Singleton scope metadata but
 * keeps no instance. get() simply returns newInstance(), which constructs a new object each time,
 * so any single-instance guarantee must come from the code that wraps this factory.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaCopyActionObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaCopyActionObservable_Factory implements Factory<GalraLiaCopyActionObservable> {
  @Override
  public GalraLiaCopyActionObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaCopyActionObservableHolder instead of building
   * one.
   */
  public static GalraLiaCopyActionObservable_Factory create() {
    return GalraLiaCopyActionObservableHolder.factory;
  }

  public static GalraLiaCopyActionObservable newInstance() {
    return new GalraLiaCopyActionObservable();
  }
}
