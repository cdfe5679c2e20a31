/*
 * Dagger factory for TimesheetTaskObservable; create returns the shared factory held by
 * TimesheetTaskObservableHolder since this class keeps no state.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetTaskObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetTaskObservable_Factory implements Factory<TimesheetTaskObservable> {
  /**
   * Returns a new observable per call; sharing relies on the Singleton scope.
   */
  @Override
  public TimesheetTaskObservable get() {
    return newInstance();
  }

  public static TimesheetTaskObservable_Factory create() {
    return TimesheetTaskObservableHolder.INSTANCE;
  }

  public static TimesheetTaskObservable newInstance() {
    return new TimesheetTaskObservable();
  }
}
