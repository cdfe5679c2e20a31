/*
 * Dagger factory for CrewMassOptionsObservable. create() returns the static factory field of
 * CrewMassOptionsObservableHolder. get() builds a new instance through newInstance() on every
 * call, so nothing here enforces the Singleton scope recorded in the metadata.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.CrewMassOptionsObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CrewMassOptionsObservable_Factory implements Factory<CrewMassOptionsObservable> {
  @Override
  public CrewMassOptionsObservable get() {
    return newInstance();
  }

  public static CrewMassOptionsObservable_Factory create() {
    return CrewMassOptionsObservableHolder.factory;
  }

  public static CrewMassOptionsObservable newInstance() {
    return new CrewMassOptionsObservable();
  }
}
