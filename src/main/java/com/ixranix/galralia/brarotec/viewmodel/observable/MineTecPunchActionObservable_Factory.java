/*
 * A Dagger Factory for MineTecPunchActionObservable; create returns the single factory kept in the
 * instance holder.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import instanceholders.MineTecPunchActionObservableInstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MineTecPunchActionObservable_Factory implements Factory<MineTecPunchActionObservable> {
  /**
   * get delegates to newInstance and builds a new observable on each call, so this factory does no
   * caching of its own.
   */
  @Override
  public MineTecPunchActionObservable get() {
    return newInstance();
  }

  public static MineTecPunchActionObservable_Factory create() {
    return MineTecPunchActionObservableInstanceHolder.INSTANCE;
  }

  public static MineTecPunchActionObservable newInstance() {
    return new MineTecPunchActionObservable();
  }
}
