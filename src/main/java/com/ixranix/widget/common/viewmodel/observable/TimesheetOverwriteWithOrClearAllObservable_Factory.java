/*
 * Dagger factory for TimesheetOverwriteWithOrClearAllObservable; get() and newInstance() construct
 * a fresh instance on every call, and create() returns the factory stored in
 * TimesheetOverwriteWithOrClearAllObservableFactoryHolder.INSTANCE instead of making a new
 * factory.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimesheetOverwriteWithOrClearAllObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is declared as metadata for the wrapping code; this factory builds a new
 * object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetOverwriteWithOrClearAllObservable_Factory implements Factory<TimesheetOverwriteWithOrClearAllObservable> {
  @Override
  public TimesheetOverwriteWithOrClearAllObservable get() {
    return newInstance();
  }

  public static TimesheetOverwriteWithOrClearAllObservable_Factory create() {
    return TimesheetOverwriteWithOrClearAllObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetOverwriteWithOrClearAllObservable newInstance() {
    return new TimesheetOverwriteWithOrClearAllObservable();
  }
}
