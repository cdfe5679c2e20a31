/*
 * Dagger Factory for TimeOffActionObservable; get() returns a new object on every call and keeps
 * nothing. create() hands out one shared factory, which has no fields.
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
public final class TimeOffActionObservable_Factory implements Factory<TimeOffActionObservable> {
  @Override
  public TimeOffActionObservable get() {
    return newInstance();
  }

  public static TimeOffActionObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeOffActionObservable newInstance() {
    return new TimeOffActionObservable();
  }

  // The holder class is loaded on the first create() call, so INSTANCE is built only once.
  private static final class InstanceHolder {
    private static final TimeOffActionObservable_Factory INSTANCE = new TimeOffActionObservable_Factory();
  }
}
