/*
 * Dagger factory for AgileTimeEntriesActionObservable: get() delegates to newInstance(), which
 * runs the no-argument constructor, so each call yields a fresh object, while create() returns the
 * factory stored in AgileTimeEntriesActionObservableFactoryHolder.INSTANCE instead of allocating
 * one.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.AgileTimeEntriesActionObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded as metadata only; get() itself never caches, so reusing one
 * instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AgileTimeEntriesActionObservable_Factory implements Factory<AgileTimeEntriesActionObservable> {
  @Override
  public AgileTimeEntriesActionObservable get() {
    return newInstance();
  }

  public static AgileTimeEntriesActionObservable_Factory create() {
    return AgileTimeEntriesActionObservableFactoryHolder.INSTANCE;
  }

  public static AgileTimeEntriesActionObservable newInstance() {
    return new AgileTimeEntriesActionObservable();
  }
}
