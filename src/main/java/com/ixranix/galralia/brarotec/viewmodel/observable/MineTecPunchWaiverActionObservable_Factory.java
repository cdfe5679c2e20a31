/*
 * A Dagger Factory for MineTecPunchWaiverActionObservable; create returns the single factory
 * instance kept in the instance holder.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import instanceholders.MineTecPunchWaiverActionObservableInstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MineTecPunchWaiverActionObservable_Factory implements Factory<MineTecPunchWaiverActionObservable> {
  /**
   * get delegates to newInstance and builds a new observable on every call, so this factory itself
   * keeps nothing between calls.
   */
  @Override
  public MineTecPunchWaiverActionObservable get() {
    return newInstance();
  }

  public static MineTecPunchWaiverActionObservable_Factory create() {
    return MineTecPunchWaiverActionObservableInstanceHolder.INSTANCE;
  }

  public static MineTecPunchWaiverActionObservable newInstance() {
    return new MineTecPunchWaiverActionObservable();
  }
}
