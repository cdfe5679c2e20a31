/*
 * Dagger factory that builds OvertimeRequestBulkApproveRejectObservable through its no-argument
 * constructor, with no dependencies to resolve.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.OvertimeRequestBulkApproveRejectObservableFactoryHolder;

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
public final class OvertimeRequestBulkApproveRejectObservable_Factory implements Factory<OvertimeRequestBulkApproveRejectObservable> {
  // get() does no caching and creates a fresh object on every call, even though the scope metadata
  // marks the binding Singleton.
  @Override
  public OvertimeRequestBulkApproveRejectObservable get() {
    return newInstance();
  }

  // Returns the shared INSTANCE from the holder instead of allocating a new factory, so every
  // caller gets the same factory object.
  public static OvertimeRequestBulkApproveRejectObservable_Factory create() {
    return OvertimeRequestBulkApproveRejectObservableFactoryHolder.INSTANCE;
  }

  public static OvertimeRequestBulkApproveRejectObservable newInstance(
      ) {
    return new OvertimeRequestBulkApproveRejectObservable();
  }
}
