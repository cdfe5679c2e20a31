/*
 * Supplies TimesheetOEFObservable through Dagger; create returns the shared factory from
 * TimesheetOEFObservableFactoryHolder because this class holds no state.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetOEFObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetOEFObservable_Factory implements Factory<TimesheetOEFObservable> {
  @Override
  public TimesheetOEFObservable get() {
    return newInstance();
  }

  public static TimesheetOEFObservable_Factory create() {
    return TimesheetOEFObservableFactoryHolder.INSTANCE;
  }

  /**
   * Builds a separate observable each time, each with its own observer list and oefs field.
   */
  public static TimesheetOEFObservable newInstance() {
    return new TimesheetOEFObservable();
  }
}
