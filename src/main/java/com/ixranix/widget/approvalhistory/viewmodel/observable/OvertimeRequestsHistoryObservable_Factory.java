/*
 * Dependency-free Dagger factory for OvertimeRequestsHistoryObservable. get() delegates to
 * newInstance, so each call yields a fresh object, while the singleton scope is only noted in
 * metadata.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.OvertimeRequestsHistoryObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsHistoryObservable_Factory implements Factory<OvertimeRequestsHistoryObservable> {
  @Override
  public OvertimeRequestsHistoryObservable get() {
    return newInstance();
  }

  /**
   * Returns the holder's stored factory rather than creating another.
   */
  public static OvertimeRequestsHistoryObservable_Factory create() {
    return OvertimeRequestsHistoryObservableHolder.INSTANCE;
  }

  public static OvertimeRequestsHistoryObservable newInstance() {
    return new OvertimeRequestsHistoryObservable();
  }
}
