/*
 * Dagger factory for CrewSupervisedActionObservable. create() returns the static factory stored in
 * CrewSupervisedActionObservableHolder. get() delegates to newInstance(), which constructs a new
 * object each time, so reuse of a single instance has to come from outside this class.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.CrewSupervisedActionObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CrewSupervisedActionObservable_Factory implements Factory<CrewSupervisedActionObservable> {
  @Override
  public CrewSupervisedActionObservable get() {
    return newInstance();
  }

  public static CrewSupervisedActionObservable_Factory create() {
    return CrewSupervisedActionObservableHolder.factory;
  }

  public static CrewSupervisedActionObservable newInstance() {
    return new CrewSupervisedActionObservable();
  }
}
