/*
 * Dagger factory for OvertimeRequestEntryApproveRejectObservable. It needs no inputs, because the
 * target is built with its empty constructor.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.OvertimeRequestEntryApproveRejectObservableFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OvertimeRequestEntryApproveRejectObservable_Factory implements Factory<OvertimeRequestEntryApproveRejectObservable> {
  // Each call produces a new OvertimeRequestEntryApproveRejectObservable. Any reuse implied by the
  // Singleton scope metadata is not done here.
  @Override
  public OvertimeRequestEntryApproveRejectObservable get() {
    return newInstance();
  }

  // The factory itself is not constructed here. The holder's INSTANCE is handed out, so repeated
  // create calls yield one object.
  public static OvertimeRequestEntryApproveRejectObservable_Factory create() {
    return OvertimeRequestEntryApproveRejectObservableFactoryHolder.INSTANCE;
  }

  public static OvertimeRequestEntryApproveRejectObservable newInstance(
      ) {
    return new OvertimeRequestEntryApproveRejectObservable();
  }
}
