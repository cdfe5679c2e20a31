/*
 * Provides TimesheetBreakObservable to Dagger; the factory is stateless, so create returns a
 * shared one from TimesheetBreakObservableFactoryHolder.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetBreakObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetBreakObservable_Factory implements Factory<TimesheetBreakObservable> {
  @Override
  public TimesheetBreakObservable get() {
    return newInstance();
  }

  public static TimesheetBreakObservable_Factory create() {
    return TimesheetBreakObservableFactoryHolder.INSTANCE;
  }

  /**
   * No-argument constructor call, so two calls give two distinct observables with separate
   * observer lists.
   */
  public static TimesheetBreakObservable newInstance() {
    return new TimesheetBreakObservable();
  }
}
