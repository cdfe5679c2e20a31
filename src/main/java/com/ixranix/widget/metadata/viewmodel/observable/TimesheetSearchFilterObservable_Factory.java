/*
 * Dagger factory for TimesheetSearchFilterObservable; the component gets it from create and calls
 * get, which builds instances through the no-argument constructor in newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetSearchFilterObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetSearchFilterObservable_Factory implements Factory<TimesheetSearchFilterObservable> {
  /**
   * Performs no caching; any reuse of one instance comes from the Singleton scope recorded above.
   */
  @Override
  public TimesheetSearchFilterObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared instance held by TimesheetSearchFilterObservableFactoryHolder, not a new factory.
   */
  public static TimesheetSearchFilterObservable_Factory create() {
    return TimesheetSearchFilterObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetSearchFilterObservable newInstance() {
    return new TimesheetSearchFilterObservable();
  }
}
