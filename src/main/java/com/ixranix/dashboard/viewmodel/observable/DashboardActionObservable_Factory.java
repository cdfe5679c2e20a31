/*
 * Dagger factory for DashboardActionObservable. create returns the shared factory from
 * DashboardActionFactoryHolder, while get and newInstance build a new observable on each call.
 */
package com.ixranix.dashboard.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.DashboardActionFactoryHolder;

/**
 * ScopeMetadata with no value records that this binding has no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardActionObservable_Factory implements Factory<DashboardActionObservable> {
  @Override
  public DashboardActionObservable get() {
    return newInstance();
  }

  public static DashboardActionObservable_Factory create() {
    return DashboardActionFactoryHolder.INSTANCE;
  }

  public static DashboardActionObservable newInstance() {
    return new DashboardActionObservable();
  }
}
