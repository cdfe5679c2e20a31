/*
 * Dagger factory for OvertimeRequestsSupervisorGetDataObservable with no dependencies. get() goes
 * through newInstance and so builds a new observable per call, with the singleton scope present
 * only as metadata for the component.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.OvertimeRequestsSupervisorGetDataObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsSupervisorGetDataObservable_Factory implements Factory<OvertimeRequestsSupervisorGetDataObservable> {
  @Override
  public OvertimeRequestsSupervisorGetDataObservable get() {
    return newInstance();
  }

  /**
   * Reuses the factory instance stored in the holder class.
   */
  public static OvertimeRequestsSupervisorGetDataObservable_Factory create() {
    return OvertimeRequestsSupervisorGetDataObservableHolder.INSTANCE;
  }

  public static OvertimeRequestsSupervisorGetDataObservable newInstance() {
    return new OvertimeRequestsSupervisorGetDataObservable();
  }
}
