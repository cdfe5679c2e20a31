/*
 * Provides TimesheetProjectObservable to Dagger; nothing is injected, so the one stateless factory
 * from TimesheetProjectObservableHolder is reused via create.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetProjectObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetProjectObservable_Factory implements Factory<TimesheetProjectObservable> {
  @Override
  public TimesheetProjectObservable get() {
    return newInstance();
  }

  public static TimesheetProjectObservable_Factory create() {
    return TimesheetProjectObservableHolder.INSTANCE;
  }

  /**
   * Static constructor call usable without the factory object; each call yields a distinct
   * observable with its own observers.
   */
  public static TimesheetProjectObservable newInstance() {
    return new TimesheetProjectObservable();
  }
}
