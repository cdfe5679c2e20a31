/*
 * Dagger factory for InOutActionObservable: create returns the holder's shared factory, and get or
 * newInstance builds an object with the no-argument constructor.
 */
package com.ixranix.widget.inout.viewmodel.observable;

import holders.InOutActionObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InOutActionObservable_Factory implements Factory<InOutActionObservable> {
  @Override
  public InOutActionObservable get() {
    // Keeps no instance, so each call returns a new object.
    return newInstance();
  }

  public static InOutActionObservable_Factory create() {
    return InOutActionObservableFactoryHolder.INSTANCE;
  }

  public static InOutActionObservable newInstance() {
    return new InOutActionObservable();
  }
}
