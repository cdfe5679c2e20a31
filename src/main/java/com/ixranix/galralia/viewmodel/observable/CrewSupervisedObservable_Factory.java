/*
 * Dagger factory for CrewSupervisedObservable. create() returns CrewSupervisedObservableHolder's
 * static factory. get() and newInstance() both run the constructor, so every get() call yields a
 * new object; the Singleton scope metadata is not applied inside this factory.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.CrewSupervisedObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CrewSupervisedObservable_Factory implements Factory<CrewSupervisedObservable> {
  @Override
  public CrewSupervisedObservable get() {
    return newInstance();
  }

  public static CrewSupervisedObservable_Factory create() {
    return CrewSupervisedObservableHolder.factory;
  }

  public static CrewSupervisedObservable newInstance() {
    return new CrewSupervisedObservable();
  }
}
