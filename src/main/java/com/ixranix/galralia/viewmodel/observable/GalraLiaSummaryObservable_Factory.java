/*
 * Dagger factory for GalraLiaSummaryObservable. get() returns a new object from newInstance() on
 * each call rather than a cached one. The Singleton scope is only declared through annotation
 * metadata, so reuse of one instance is decided outside this class.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaSummaryObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaSummaryObservable_Factory implements Factory<GalraLiaSummaryObservable> {
  @Override
  public GalraLiaSummaryObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaSummaryObservableHolder rather than creating one.
   */
  public static GalraLiaSummaryObservable_Factory create() {
    return GalraLiaSummaryObservableHolder.factory;
  }

  public static GalraLiaSummaryObservable newInstance() {
    return new GalraLiaSummaryObservable();
  }
}
