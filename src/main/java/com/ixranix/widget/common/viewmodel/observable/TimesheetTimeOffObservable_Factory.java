/*
 * Dagger factory for TimesheetTimeOffObservable: get() forwards to newInstance(), which constructs
 * a new object each call, and create() returns the factory held in
 * TimesheetTimeOffObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimesheetTimeOffObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; get() does not reuse instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetTimeOffObservable_Factory implements Factory<TimesheetTimeOffObservable> {
  @Override
  public TimesheetTimeOffObservable get() {
    return newInstance();
  }

  public static TimesheetTimeOffObservable_Factory create() {
    return TimesheetTimeOffObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetTimeOffObservable newInstance() {
    return new TimesheetTimeOffObservable();
  }
}
