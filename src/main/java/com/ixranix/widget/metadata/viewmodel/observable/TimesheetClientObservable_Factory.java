/*
 * Dagger factory for TimesheetClientObservable with no injected dependencies; create returns the
 * holder's shared factory and get delegates to newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.TimesheetClientObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetClientObservable_Factory implements Factory<TimesheetClientObservable> {
  /**
   * A new observable per call; keeping one instance is the Singleton scope's job, not this
   * method's.
   */
  @Override
  public TimesheetClientObservable get() {
    return newInstance();
  }

  public static TimesheetClientObservable_Factory create() {
    return TimesheetClientObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetClientObservable newInstance() {
    return new TimesheetClientObservable();
  }
}
