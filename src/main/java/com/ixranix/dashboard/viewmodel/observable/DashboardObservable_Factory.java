/*
 * Dagger factory for DashboardObservable. create returns the shared factory from
 * DashboardObservableFactoryHolder, and get or newInstance construct a new observable every time.
 */
package com.ixranix.dashboard.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.DashboardObservableFactoryHolder;

/**
 * The Singleton scope is recorded as metadata only; this class does not cache a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DashboardObservable_Factory implements Factory<DashboardObservable> {
  @Override
  public DashboardObservable get() {
    return newInstance();
  }

  public static DashboardObservable_Factory create() {
    return DashboardObservableFactoryHolder.INSTANCE;
  }

  public static DashboardObservable newInstance() {
    return new DashboardObservable();
  }
}
