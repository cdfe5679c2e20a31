/*
 * Dagger factory for GalraLiaTimeEntriesObservable. get() delegates to newInstance(), which
 * constructs a new object every time, so two get() calls never share an instance. The Singleton
 * scope exists here only as annotation metadata and is not enforced by any code in this factory.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaTimeEntriesObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaTimeEntriesObservable_Factory implements Factory<GalraLiaTimeEntriesObservable> {
  @Override
  public GalraLiaTimeEntriesObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaTimeEntriesObservableHolder instead of
   * constructing a new one.
   */
  public static GalraLiaTimeEntriesObservable_Factory create() {
    return GalraLiaTimeEntriesObservableHolder.factory;
  }

  public static GalraLiaTimeEntriesObservable newInstance() {
    return new GalraLiaTimeEntriesObservable();
  }
}
