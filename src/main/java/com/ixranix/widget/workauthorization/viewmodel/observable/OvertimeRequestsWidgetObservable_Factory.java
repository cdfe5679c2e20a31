/*
 * Supplies OvertimeRequestsWidgetObservable instances to Dagger. create returns a shared factory
 * object read from the holder, while get and newInstance build a new observable on every call.
 */
package com.ixranix.widget.workauthorization.viewmodel.observable;

import holders.OvertimeRequestsWidgetObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata is what lets the component keep one observable, because get itself
 * never caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsWidgetObservable_Factory implements Factory<OvertimeRequestsWidgetObservable> {
  @Override
  public OvertimeRequestsWidgetObservable get() {
    return newInstance();
  }

  public static OvertimeRequestsWidgetObservable_Factory create() {
    return OvertimeRequestsWidgetObservableHolder.INSTANCE;
  }

  public static OvertimeRequestsWidgetObservable newInstance() {
    return new OvertimeRequestsWidgetObservable();
  }
}
