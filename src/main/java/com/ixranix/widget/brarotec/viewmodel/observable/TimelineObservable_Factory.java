/*
 * Dagger factory for TimelineObservable: get returns newInstance, a fresh object from the empty
 * constructor on every call, so sharing the stored timeline relies on the component applying the
 * Singleton scope.
 */
package com.ixranix.widget.brarotec.viewmodel.observable;

import holders.TimelineObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimelineObservable_Factory implements Factory<TimelineObservable> {
  @Override
  public TimelineObservable get() {
    return newInstance();
  }

  public static TimelineObservable_Factory create() {
    // Returns the factory held in the holder's INSTANCE field rather than creating one.
    return TimelineObservableFactoryHolder.INSTANCE;
  }

  public static TimelineObservable newInstance() {
    return new TimelineObservable();
  }
}
