/*
 * Dagger factory for ReopenObservable; get() delegates to newInstance(), so each call constructs a
 * fresh object, and create() returns the factory held in ReopenObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.ReopenObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded for the wrapping code; this factory does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReopenObservable_Factory implements Factory<ReopenObservable> {
  @Override
  public ReopenObservable get() {
    return newInstance();
  }

  public static ReopenObservable_Factory create() {
    return ReopenObservableFactoryHolder.INSTANCE;
  }

  public static ReopenObservable newInstance() {
    return new ReopenObservable();
  }
}
