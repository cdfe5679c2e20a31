/*
 * Dagger factory for SubmitResubmitObservable: get() calls newInstance(), which constructs a new
 * object each time, and create() returns the factory stored in
 * SubmitResubmitObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.SubmitResubmitObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata for the wrapping code; get() never reuses a previous instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubmitResubmitObservable_Factory implements Factory<SubmitResubmitObservable> {
  @Override
  public SubmitResubmitObservable get() {
    return newInstance();
  }

  public static SubmitResubmitObservable_Factory create() {
    return SubmitResubmitObservableFactoryHolder.INSTANCE;
  }

  public static SubmitResubmitObservable newInstance() {
    return new SubmitResubmitObservable();
  }
}
