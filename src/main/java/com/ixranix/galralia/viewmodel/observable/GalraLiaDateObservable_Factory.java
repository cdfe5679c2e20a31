/*
 * Dagger factory for GalraLiaDateObservable. get() and newInstance() both build a new object on
 * every call. The Singleton scope appears only as metadata, so the date field is shared only if
 * one instance is kept somewhere outside this factory.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaDateObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaDateObservable_Factory implements Factory<GalraLiaDateObservable> {
  @Override
  public GalraLiaDateObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaDateObservableHolder rather than constructing
   * one.
   */
  public static GalraLiaDateObservable_Factory create() {
    return GalraLiaDateObservableHolder.factory;
  }

  public static GalraLiaDateObservable newInstance() {
    return new GalraLiaDateObservable();
  }
}
