/*
 * Dagger factory for ClientSideValidationObservable whose get() delegates to newInstance(), so
 * every call builds a new object; create() returns the factory held in
 * ClientSideValidationObservableFactoryHolder.INSTANCE rather than constructing one.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.ClientSideValidationObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation is metadata; keeping one shared instance depends on the code that wraps
 * this factory, since get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientSideValidationObservable_Factory implements Factory<ClientSideValidationObservable> {
  @Override
  public ClientSideValidationObservable get() {
    return newInstance();
  }

  public static ClientSideValidationObservable_Factory create() {
    return ClientSideValidationObservableFactoryHolder.INSTANCE;
  }

  public static ClientSideValidationObservable newInstance() {
    return new ClientSideValidationObservable();
  }
}
