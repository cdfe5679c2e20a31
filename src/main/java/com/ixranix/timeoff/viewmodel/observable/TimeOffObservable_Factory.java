/*
 * Dagger Factory for TimeOffObservable. create() returns one shared factory, and every get() or
 * newInstance() call builds a new observable.
 */
package com.ixranix.timeoff.viewmodel.observable;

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
public final class TimeOffObservable_Factory implements Factory<TimeOffObservable> {
  @Override
  public TimeOffObservable get() {
    return newInstance();
  }

  public static TimeOffObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeOffObservable newInstance() {
    return new TimeOffObservable();
  }

  // The JVM initializes INSTANCE once, on first access to this holder class.
  private static final class InstanceHolder {
    private static final TimeOffObservable_Factory INSTANCE = new TimeOffObservable_Factory();
  }
}
