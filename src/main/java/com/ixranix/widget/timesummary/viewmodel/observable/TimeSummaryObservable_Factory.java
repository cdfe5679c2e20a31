/*
 * Supplies TimeSummaryObservable objects. create() returns the shared factory held by
 * TimeSummaryObservableFactoryHolder instead of building a new one, because this factory has no
 * fields. get() constructs a new observable on every call.
 */
package com.ixranix.widget.timesummary.viewmodel.observable;

import di.TimeSummaryObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeSummaryObservable_Factory implements Factory<TimeSummaryObservable> {
  @Override
  public TimeSummaryObservable get() {
    return newInstance();
  }

  public static TimeSummaryObservable_Factory create() {
    return TimeSummaryObservableFactoryHolder.INSTANCE;
  }

  public static TimeSummaryObservable newInstance() {
    return new TimeSummaryObservable();
  }
}
