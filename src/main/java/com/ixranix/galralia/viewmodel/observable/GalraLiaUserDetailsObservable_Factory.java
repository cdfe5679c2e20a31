/*
 * Dagger factory for GalraLiaUserDetailsObservable. Every get() call goes through newInstance()
 * and returns a new object, so the users list and crewDetails are shared only if the caller keeps
 * one instance. The Singleton scope is only annotation metadata and is not applied here.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.GalraLiaUserDetailsObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class GalraLiaUserDetailsObservable_Factory implements Factory<GalraLiaUserDetailsObservable> {
  @Override
  public GalraLiaUserDetailsObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from GalraLiaUserDetailsObservableHolder rather than building
   * one.
   */
  public static GalraLiaUserDetailsObservable_Factory create() {
    return GalraLiaUserDetailsObservableHolder.factory;
  }

  public static GalraLiaUserDetailsObservable newInstance() {
    return new GalraLiaUserDetailsObservable();
  }
}
