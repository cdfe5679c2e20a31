package com.ixranix.widget.brarotec.viewmodel.observable;

import holders.BraroTecOEFObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecOEFObservable_Factory implements Factory<BraroTecOEFObservable> {
  /**
   * Returns a fresh BraroTecOEFObservable on every call; sharing one instance relies on the
   * component applying the Singleton scope recorded above.
   */
  @Override
  public BraroTecOEFObservable get() {
    return newInstance();
  }

  public static BraroTecOEFObservable_Factory create() {
    return BraroTecOEFObservableFactoryHolder.INSTANCE;
  }

  public static BraroTecOEFObservable newInstance() {
    return new BraroTecOEFObservable();
  }
}
