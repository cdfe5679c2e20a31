/*
 * Supplies BraroTecActionObservable instances to Dagger: get delegates to newInstance, which calls
 * the empty constructor, so each call yields a new object, and sharing one instance depends on the
 * component applying the recorded Singleton scope.
 */
package com.ixranix.widget.brarotec.viewmodel.observable;

import holders.BraroTecActionObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecActionObservable_Factory implements Factory<BraroTecActionObservable> {
  @Override
  public BraroTecActionObservable get() {
    return newInstance();
  }

  public static BraroTecActionObservable_Factory create() {
    // Returns the factory kept in the holder's INSTANCE field instead of building a new one.
    return BraroTecActionObservableFactoryHolder.INSTANCE;
  }

  public static BraroTecActionObservable newInstance() {
    return new BraroTecActionObservable();
  }
}
