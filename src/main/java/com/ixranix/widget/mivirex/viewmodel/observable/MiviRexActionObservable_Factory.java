/*
 * Dagger factory for MiviRexActionObservable. create() returns the single factory kept in
 * MiviRexActionObservableHolder instead of building a new one, while get() still builds a fresh
 * observable on each call. The singleton scope is only recorded here.
 */
package com.ixranix.widget.mivirex.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mivirex.factories.MiviRexActionObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiviRexActionObservable_Factory implements Factory<MiviRexActionObservable> {
  @Override
  public MiviRexActionObservable get() {
    return newInstance();
  }

  public static MiviRexActionObservable_Factory create() {
    return MiviRexActionObservableHolder.actionObservableFactory;
  }

  public static MiviRexActionObservable newInstance() {
    return new MiviRexActionObservable();
  }
}
