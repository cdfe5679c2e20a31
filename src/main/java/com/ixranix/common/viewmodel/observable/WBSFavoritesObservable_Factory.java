/*
 * Dagger factory for WBSFavoritesObservable with no scope: each get or newInstance call builds a
 * new object through the no-argument constructor, and create hands back the factory stored in
 * WbsFavoritesObservableFactories' static field.
 */
package com.ixranix.common.viewmodel.observable;

import app.viewmodel.factories.WbsFavoritesObservableFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WBSFavoritesObservable_Factory implements Factory<WBSFavoritesObservable> {
  @Override
  public WBSFavoritesObservable get() {
    return newInstance();
  }

  public static WBSFavoritesObservable_Factory create() {
    return WbsFavoritesObservableFactories.wbsFavoritesObservableFactory;
  }

  public static WBSFavoritesObservable newInstance() {
    return new WBSFavoritesObservable();
  }
}
