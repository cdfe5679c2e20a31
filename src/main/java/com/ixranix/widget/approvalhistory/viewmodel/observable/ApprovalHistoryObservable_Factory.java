/*
 * Dagger factory for ApprovalHistoryObservable with no dependencies. get() returns a newly
 * constructed observable on every call, and the singleton scope is recorded only as metadata.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ApprovalHistoryObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApprovalHistoryObservable_Factory implements Factory<ApprovalHistoryObservable> {
  @Override
  public ApprovalHistoryObservable get() {
    return newInstance();
  }

  /**
   * Returns the factory held by the holder class instead of allocating a new one.
   */
  public static ApprovalHistoryObservable_Factory create() {
    return ApprovalHistoryObservableHolder.INSTANCE;
  }

  public static ApprovalHistoryObservable newInstance() {
    return new ApprovalHistoryObservable();
  }
}
