/*
 * Dagger factory for TimesheetTimeOffPolicyObservable; get() delegates to newInstance(), so every
 * call yields a new object, and create() returns the factory kept in
 * TimesheetTimeOffPolicyObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimesheetTimeOffPolicyObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded for the wrapping code; this factory itself never caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetTimeOffPolicyObservable_Factory implements Factory<TimesheetTimeOffPolicyObservable> {
  @Override
  public TimesheetTimeOffPolicyObservable get() {
    return newInstance();
  }

  public static TimesheetTimeOffPolicyObservable_Factory create() {
    return TimesheetTimeOffPolicyObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetTimeOffPolicyObservable newInstance() {
    return new TimesheetTimeOffPolicyObservable();
  }
}
