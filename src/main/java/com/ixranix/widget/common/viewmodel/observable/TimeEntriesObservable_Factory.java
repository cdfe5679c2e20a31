/*
 * Dagger factory for TimeEntriesObservable: get() delegates to newInstance(), creating a new
 * object on each call, and create() returns the factory held in
 * TimeEntriesObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimeEntriesObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata here; get() itself does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeEntriesObservable_Factory implements Factory<TimeEntriesObservable> {
  @Override
  public TimeEntriesObservable get() {
    return newInstance();
  }

  public static TimeEntriesObservable_Factory create() {
    return TimeEntriesObservableFactoryHolder.INSTANCE;
  }

  public static TimeEntriesObservable newInstance() {
    return new TimeEntriesObservable();
  }
}
