/*
 * Supplies OEFTagsObservable to Dagger without any injected dependencies; create returns the
 * holder's shared factory.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.OEFTagsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OEFTagsObservable_Factory implements Factory<OEFTagsObservable> {
  /**
   * Returns a fresh observable on every call; single-instance behavior relies on the Singleton
   * scope, not on this method.
   */
  @Override
  public OEFTagsObservable get() {
    return newInstance();
  }

  public static OEFTagsObservable_Factory create() {
    return OEFTagsObservableFactoryHolder.INSTANCE;
  }

  public static OEFTagsObservable newInstance() {
    return new OEFTagsObservable();
  }
}
