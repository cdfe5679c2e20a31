/*
 * Dagger factory for PlaceDetailsObservable, marked with Singleton scope metadata; get itself
 * keeps nothing and builds a new object on every call, and create returns the factory held in
 * PlaceDetailsObservableFactories' static field.
 */
package com.ixranix.common.viewmodel.observable;

import app.viewmodel.factories.PlaceDetailsObservableFactories;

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
    return PlaceDetailsObservableFactories.placeDetailsObservableFactory;
  }

  public static PlaceDetailsObservable newInstance() {
    return new PlaceDetailsObservable();
  }
}
