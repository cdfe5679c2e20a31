/*
 * Dagger factory for ModificationHistoryObservable that needs no providers. Each get() call
 * constructs a new observable; the singleton scope is recorded here only as metadata, so sharing
 * is left to the caller.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ModificationHistoryObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModificationHistoryObservable_Factory implements Factory<ModificationHistoryObservable> {
  @Override
  public ModificationHistoryObservable get() {
    return newInstance();
  }

  /**
   * Hands out the one factory kept in the holder class.
   */
  public static ModificationHistoryObservable_Factory create() {
    return ModificationHistoryObservableHolder.INSTANCE;
  }

  public static ModificationHistoryObservable newInstance() {
    return new ModificationHistoryObservable();
  }
}
