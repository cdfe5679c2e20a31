/*
 * Dagger factory for TimesheetActivityObservable; it has no fields since nothing is injected, and
 * create returns the factory held by TimesheetActivityObservableFactoryHolder.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetActivityObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetActivityObservable_Factory implements Factory<TimesheetActivityObservable> {
  /**
   * Constructs a new observable per call; sharing one instance depends on the Singleton scope.
   */
  @Override
  public TimesheetActivityObservable get() {
    return newInstance();
  }

  public static TimesheetActivityObservable_Factory create() {
    return TimesheetActivityObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetActivityObservable newInstance() {
    return new TimesheetActivityObservable();
  }
}
