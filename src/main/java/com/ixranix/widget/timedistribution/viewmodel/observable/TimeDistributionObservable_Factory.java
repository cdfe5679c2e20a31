/*
 * Factory for the time distribution observable. get() builds a new observable on every call via
 * newInstance(), with the singleton scope recorded only as metadata; create() returns the factory
 * kept in the instance holder.
 */
package com.ixranix.widget.timedistribution.viewmodel.observable;

import instanceholders.TimeDistributionObservableInstanceHolder;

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
public final class TimeDistributionObservable_Factory implements Factory<TimeDistributionObservable> {
  @Override
  public TimeDistributionObservable get() {
    return newInstance();
  }

  public static TimeDistributionObservable_Factory create() {
    return TimeDistributionObservableInstanceHolder.INSTANCE;
  }

  public static TimeDistributionObservable newInstance() {
    return new TimeDistributionObservable();
  }
}
