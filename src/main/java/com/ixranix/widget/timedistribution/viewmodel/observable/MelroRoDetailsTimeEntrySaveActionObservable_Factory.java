/*
 * Factory for the save action observable. get() keeps no instance: each call builds a new
 * observable through newInstance(), and the singleton scope is only recorded in the metadata
 * annotation. create() hands back the factory object held in the instance holder instead of
 * constructing one.
 */
package com.ixranix.widget.timedistribution.viewmodel.observable;

import instanceholders.MelroRoDetailsTimeEntrySaveActionObservableInstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MelroRoDetailsTimeEntrySaveActionObservable_Factory implements Factory<MelroRoDetailsTimeEntrySaveActionObservable> {
  @Override
  public MelroRoDetailsTimeEntrySaveActionObservable get() {
    return newInstance();
  }

  public static MelroRoDetailsTimeEntrySaveActionObservable_Factory create() {
    return MelroRoDetailsTimeEntrySaveActionObservableInstanceHolder.INSTANCE;
  }

  public static MelroRoDetailsTimeEntrySaveActionObservable newInstance() {
    return new MelroRoDetailsTimeEntrySaveActionObservable();
  }
}
