/*
 * Dagger factory for WidgetSummaryObservable: get() delegates to newInstance(), creating a new
 * object per call, and create() returns the factory kept in
 * WidgetSummaryObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.WidgetSummaryObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded for the wrapping code; this factory builds a new object every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetSummaryObservable_Factory implements Factory<WidgetSummaryObservable> {
  @Override
  public WidgetSummaryObservable get() {
    return newInstance();
  }

  public static WidgetSummaryObservable_Factory create() {
    return WidgetSummaryObservableFactoryHolder.INSTANCE;
  }

  public static WidgetSummaryObservable newInstance() {
    return new WidgetSummaryObservable();
  }
}
