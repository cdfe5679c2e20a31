/*
 * Dagger factory for TimesheetBillingRateObservable; create reuses the single factory held by
 * TimesheetBillingRateObservableFactoryHolder since this class carries no state.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetBillingRateObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetBillingRateObservable_Factory implements Factory<TimesheetBillingRateObservable> {
  /**
   * Each call returns a new observable; one shared instance relies on the Singleton scope applied
   * around this factory.
   */
  @Override
  public TimesheetBillingRateObservable get() {
    return newInstance();
  }

  public static TimesheetBillingRateObservable_Factory create() {
    return TimesheetBillingRateObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetBillingRateObservable newInstance() {
    return new TimesheetBillingRateObservable();
  }
}
