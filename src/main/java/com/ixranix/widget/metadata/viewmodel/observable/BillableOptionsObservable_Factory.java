/*
 * Dagger factory for BillableOptionsObservable, whose no-argument constructor leaves nothing to
 * inject, so one stateless factory from the holder is reused.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.BillableOptionsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillableOptionsObservable_Factory implements Factory<BillableOptionsObservable> {
  @Override
  public BillableOptionsObservable get() {
    return newInstance();
  }

  public static BillableOptionsObservable_Factory create() {
    return BillableOptionsObservableFactoryHolder.INSTANCE;
  }

  /**
   * Static entry point that bypasses the factory object; each call yields a separate observable
   * with its own observer list.
   */
  public static BillableOptionsObservable newInstance() {
    return new BillableOptionsObservable();
  }
}
