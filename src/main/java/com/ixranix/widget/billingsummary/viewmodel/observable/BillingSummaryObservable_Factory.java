/*
 * Supplies BillingSummaryObservable objects through Dagger's Factory interface. get() delegates to
 * newInstance(), which calls the no-argument constructor, so every call yields a new object
 * despite the Singleton scope annotation.
 */
package com.ixranix.widget.billingsummary.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import observablefactoryholder.BillingSummaryObservableFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryObservable_Factory implements Factory<BillingSummaryObservable> {
  @Override
  public BillingSummaryObservable get() {
    return newInstance();
  }

  public static BillingSummaryObservable_Factory create() {
    // Returns the factory held in BillingSummaryObservableFactoryHolder.INSTANCE rather than
    // building a new one.
    return BillingSummaryObservableFactoryHolder.INSTANCE;
  }

  public static BillingSummaryObservable newInstance() {
    return new BillingSummaryObservable();
  }
}
