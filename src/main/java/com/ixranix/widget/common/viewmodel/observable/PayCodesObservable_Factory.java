/*
 * Dagger factory for PayCodesObservable: get() forwards to newInstance(), which calls the
 * no-argument constructor each time, and create() returns the factory stored in
 * PayCodesObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.PayCodesObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata here; get() itself returns a new object each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PayCodesObservable_Factory implements Factory<PayCodesObservable> {
  @Override
  public PayCodesObservable get() {
    return newInstance();
  }

  public static PayCodesObservable_Factory create() {
    return PayCodesObservableFactoryHolder.INSTANCE;
  }

  public static PayCodesObservable newInstance() {
    return new PayCodesObservable();
  }
}
