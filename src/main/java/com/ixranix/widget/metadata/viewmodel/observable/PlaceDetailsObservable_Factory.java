/*
 * Dagger factory for PlaceDetailsObservable; create hands back a shared factory from
 * PlaceDetailsObservableFactoryHolder, and get delegates to newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.PlaceDetailsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaceDetailsObservable_Factory implements Factory<PlaceDetailsObservable> {
  @Override
  public PlaceDetailsObservable get() {
    return newInstance();
  }

  public static PlaceDetailsObservable_Factory create() {
    return PlaceDetailsObservableFactoryHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor, so two calls return two distinct objects.
   */
  public static PlaceDetailsObservable newInstance() {
    return new PlaceDetailsObservable();
  }
}
