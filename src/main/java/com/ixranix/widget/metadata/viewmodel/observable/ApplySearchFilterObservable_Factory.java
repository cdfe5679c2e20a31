/*
 * Dagger factory for ApplySearchFilterObservable with no fields, since the constructor needs no
 * dependencies; create reuses one shared factory and get delegates to newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.ApplySearchFilterObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplySearchFilterObservable_Factory implements Factory<ApplySearchFilterObservable> {
  /**
   * Builds a new object on every call; sharing one instance is left to the Singleton scope.
   */
  @Override
  public ApplySearchFilterObservable get() {
    return newInstance();
  }

  public static ApplySearchFilterObservable_Factory create() {
    return ApplySearchFilterObservableFactoryHolder.INSTANCE;
  }

  public static ApplySearchFilterObservable newInstance() {
    return new ApplySearchFilterObservable();
  }
}
