/*
 * Dagger factory for ClientValidationScriptsObservable: get() and newInstance() both construct a
 * new instance on each call, and create() hands back the factory kept in
 * ClientValidationScriptsObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.ClientValidationScriptsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is declared here only as metadata for the code that wraps this factory; get()
 * builds a new object every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptsObservable_Factory implements Factory<ClientValidationScriptsObservable> {
  @Override
  public ClientValidationScriptsObservable get() {
    return newInstance();
  }

  public static ClientValidationScriptsObservable_Factory create() {
    return ClientValidationScriptsObservableFactoryHolder.INSTANCE;
  }

  public static ClientValidationScriptsObservable newInstance() {
    return new ClientValidationScriptsObservable();
  }
}
