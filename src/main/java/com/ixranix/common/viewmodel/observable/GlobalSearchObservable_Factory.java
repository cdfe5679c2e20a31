/*
 * Dagger factory for GlobalSearchObservable: get and newInstance each build a new object through
 * the no-argument constructor, while create returns the factory held in
 * GlobalSearchObservableFactories' static field rather than a new one.
 */
package com.ixranix.common.viewmodel.observable;

import app.viewmodel.factories.GlobalSearchObservableFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchObservable_Factory implements Factory<GlobalSearchObservable> {
  @Override
  public GlobalSearchObservable get() {
    return newInstance();
  }

  public static GlobalSearchObservable_Factory create() {
    return GlobalSearchObservableFactories.globalSearchObservableFactory;
  }

  public static GlobalSearchObservable newInstance() {
    return new GlobalSearchObservable();
  }
}
