/*
 * Dagger factory for MiviRexObservable. create() hands back the shared factory held in
 * MiviRexObservableHolder, and get() delegates to newInstance(), so each call returns a new
 * observable and no instance is cached here.
 */
package com.ixranix.widget.mivirex.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mivirex.factories.MiviRexObservableHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiviRexObservable_Factory implements Factory<MiviRexObservable> {
  @Override
  public MiviRexObservable get() {
    return newInstance();
  }

  public static MiviRexObservable_Factory create() {
    return MiviRexObservableHolder.observableFactory;
  }

  public static MiviRexObservable newInstance() {
    return new MiviRexObservable();
  }
}
