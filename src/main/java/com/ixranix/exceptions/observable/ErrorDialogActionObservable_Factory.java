/*
 * Dagger factory for ErrorDialogActionObservable. newInstance calls the no-argument constructor
 * and get delegates to it, so every get builds a new object. create does not construct a factory;
 * it returns the one kept in ErrorDialogActionObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.exceptions.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.factories.ErrorDialogActionObservableFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ErrorDialogActionObservable_Factory implements Factory<ErrorDialogActionObservable> {
  @Override
  public ErrorDialogActionObservable get() {
    return newInstance();
  }

  public static ErrorDialogActionObservable_Factory create() {
    return ErrorDialogActionObservableFactoryHolder.INSTANCE;
  }

  public static ErrorDialogActionObservable newInstance() {
    return new ErrorDialogActionObservable();
  }

}
