/*
 * Dagger factory for OvertimeRequestsWaitingForMyApprovalObservable that takes no providers. Every
 * get() call returns a new object from the no-argument constructor, and the singleton scope shows
 * up only as metadata for the enclosing component.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.OvertimeRequestsWaitingForMyApprovalObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsWaitingForMyApprovalObservable_Factory implements Factory<OvertimeRequestsWaitingForMyApprovalObservable> {
  @Override
  public OvertimeRequestsWaitingForMyApprovalObservable get() {
    return newInstance();
  }

  /**
   * Gives back the shared factory from the holder class, not a new factory.
   */
  public static OvertimeRequestsWaitingForMyApprovalObservable_Factory create() {
    return OvertimeRequestsWaitingForMyApprovalObservableHolder.INSTANCE;
  }

  public static OvertimeRequestsWaitingForMyApprovalObservable newInstance() {
    return new OvertimeRequestsWaitingForMyApprovalObservable();
  }
}
