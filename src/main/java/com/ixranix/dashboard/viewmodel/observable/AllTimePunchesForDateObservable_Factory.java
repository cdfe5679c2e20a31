/*
 * Dagger factory for AllTimePunchesForDateObservable. get and newInstance each build a new object
 * with its no-argument constructor, and create returns the single factory held by
 * AllTimePunchesForDateFactoryHolder.
 */
package com.ixranix.dashboard.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.AllTimePunchesForDateFactoryHolder;

/**
 * The Singleton scope is only recorded here; get itself does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AllTimePunchesForDateObservable_Factory implements Factory<AllTimePunchesForDateObservable> {
  @Override
  public AllTimePunchesForDateObservable get() {
    return newInstance();
  }

  public static AllTimePunchesForDateObservable_Factory create() {
    return AllTimePunchesForDateFactoryHolder.INSTANCE;
  }

  public static AllTimePunchesForDateObservable newInstance() {
    return new AllTimePunchesForDateObservable();
  }
}
