/*
 * A Dagger Factory for MineTecPunchesObservable; create returns the single factory kept in the
 * instance holder.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import instanceholders.MineTecPunchesObservableInstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MineTecPunchesObservable_Factory implements Factory<MineTecPunchesObservable> {
  /**
   * get delegates to newInstance and builds a new observable on each call, so this factory does no
   * caching of its own.
   */
  @Override
  public MineTecPunchesObservable get() {
    return newInstance();
  }

  public static MineTecPunchesObservable_Factory create() {
    return MineTecPunchesObservableInstanceHolder.INSTANCE;
  }

  public static MineTecPunchesObservable newInstance() {
    return new MineTecPunchesObservable();
  }
}
