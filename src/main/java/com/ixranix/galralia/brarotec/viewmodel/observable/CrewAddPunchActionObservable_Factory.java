/*
 * A Dagger Factory for CrewAddPunchActionObservable; create returns the single factory kept in the
 * instance holder.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import instanceholders.CrewAddPunchActionObservableInstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CrewAddPunchActionObservable_Factory implements Factory<CrewAddPunchActionObservable> {
  /**
   * get delegates to newInstance and builds a new observable on each call, so this factory does no
   * caching of its own.
   */
  @Override
  public CrewAddPunchActionObservable get() {
    return newInstance();
  }

  public static CrewAddPunchActionObservable_Factory create() {
    return CrewAddPunchActionObservableInstanceHolder.INSTANCE;
  }

  public static CrewAddPunchActionObservable newInstance() {
    return new CrewAddPunchActionObservable();
  }
}
