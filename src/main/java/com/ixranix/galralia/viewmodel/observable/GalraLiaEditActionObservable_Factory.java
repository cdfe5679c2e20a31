/*
 * Dagger factory for GalraLiaEditActionObservable. get() delegates to newInstance(), which calls
 * the constructor each time, so repeated get() calls return distinct objects. The Singleton scope
 * is recorded only as annotation metadata, and this class caches nothing.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaEditActionObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaEditActionObservable_Factory implements Factory<GalraLiaEditActionObservable> {
  @Override
  public GalraLiaEditActionObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaEditActionObservableHolder instead of building
   * one.
   */
  public static GalraLiaEditActionObservable_Factory create() {
    return GalraLiaEditActionObservableHolder.factory;
  }

  public static GalraLiaEditActionObservable newInstance() {
    return new GalraLiaEditActionObservable();
  }
}
