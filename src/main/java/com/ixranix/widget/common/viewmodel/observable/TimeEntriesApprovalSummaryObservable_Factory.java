/*
 * Dagger factory for TimeEntriesApprovalSummaryObservable; get() and newInstance() each build a
 * new instance through the no-argument constructor, while create() returns the factory kept in
 * TimeEntriesApprovalSummaryObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.TimeEntriesApprovalSummaryObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded only as metadata, so one shared instance depends on the code
 * wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeEntriesApprovalSummaryObservable_Factory implements Factory<TimeEntriesApprovalSummaryObservable> {
  @Override
  public TimeEntriesApprovalSummaryObservable get() {
    return newInstance();
  }

  public static TimeEntriesApprovalSummaryObservable_Factory create() {
    return TimeEntriesApprovalSummaryObservableFactoryHolder.INSTANCE;
  }

  public static TimeEntriesApprovalSummaryObservable newInstance() {
    return new TimeEntriesApprovalSummaryObservable();
  }
}
