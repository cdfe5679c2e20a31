/*
 * Dagger factory for TimesheetValidationGroupByObservable: get() and newInstance() both call the
 * no-argument constructor, giving a new instance per call, while create() returns the factory
 * stored in TimesheetValidationGroupByObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimesheetValidationGroupByObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata, so sharing one instance depends on the code wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetValidationGroupByObservable_Factory implements Factory<TimesheetValidationGroupByObservable> {
  @Override
  public TimesheetValidationGroupByObservable get() {
    return newInstance();
  }

  public static TimesheetValidationGroupByObservable_Factory create() {
    return TimesheetValidationGroupByObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetValidationGroupByObservable newInstance() {
    return new TimesheetValidationGroupByObservable();
  }
}
