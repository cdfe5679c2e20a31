/*
 * Factory for the time distribution action observable. Each get() call constructs a new observable
 * through newInstance(); the singleton scope appears only as metadata. create() returns the
 * factory object kept in the instance holder.
 */
package com.ixranix.widget.timedistribution.viewmodel.observable;

import instanceholders.TimeDistributionActionObservableInstanceHolder;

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
public final class TimeDistributionActionObservable_Factory implements Factory<TimeDistributionActionObservable> {
  @Override
  public TimeDistributionActionObservable get() {
    return newInstance();
  }

  public static TimeDistributionActionObservable_Factory create() {
    return TimeDistributionActionObservableInstanceHolder.INSTANCE;
  }

  public static TimeDistributionActionObservable newInstance() {
    return new TimeDistributionActionObservable();
  }
}
