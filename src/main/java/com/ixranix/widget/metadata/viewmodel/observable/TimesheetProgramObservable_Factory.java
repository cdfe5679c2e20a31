/*
 * Dagger factory for TimesheetProgramObservable; create returns the shared factory from
 * TimesheetProgramObservableHolder, and get simply calls newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetProgramObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetProgramObservable_Factory implements Factory<TimesheetProgramObservable> {
  /**
   * Creates a new object on every call; a single shared instance depends on the Singleton scope.
   */
  @Override
  public TimesheetProgramObservable get() {
    return newInstance();
  }

  public static TimesheetProgramObservable_Factory create() {
    return TimesheetProgramObservableHolder.INSTANCE;
  }

  public static TimesheetProgramObservable newInstance() {
    return new TimesheetProgramObservable();
  }
}
