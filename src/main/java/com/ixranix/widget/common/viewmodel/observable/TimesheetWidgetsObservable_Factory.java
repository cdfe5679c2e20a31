/*
 * Dagger factory for TimesheetWidgetsObservable; get() calls newInstance(), which constructs a
 * fresh object each time, and create() returns the factory held in
 * TimesheetWidgetsObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimesheetWidgetsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is metadata only; get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetWidgetsObservable_Factory implements Factory<TimesheetWidgetsObservable> {
  @Override
  public TimesheetWidgetsObservable get() {
    return newInstance();
  }

  public static TimesheetWidgetsObservable_Factory create() {
    return TimesheetWidgetsObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetWidgetsObservable newInstance() {
    return new TimesheetWidgetsObservable();
  }
}
