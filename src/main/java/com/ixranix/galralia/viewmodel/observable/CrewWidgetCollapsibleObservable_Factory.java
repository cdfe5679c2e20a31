/*
 * Dagger factory for CrewWidgetCollapsibleObservable. create() returns the static factory field of
 * CrewWidgetCollapsibleObservableHolder. get() builds a new instance through newInstance() every
 * time it is called, so keeping one instance depends on whatever holds this factory, not on the
 * factory itself.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.CrewWidgetCollapsibleObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CrewWidgetCollapsibleObservable_Factory implements Factory<CrewWidgetCollapsibleObservable> {
  @Override
  public CrewWidgetCollapsibleObservable get() {
    return newInstance();
  }

  public static CrewWidgetCollapsibleObservable_Factory create() {
    return CrewWidgetCollapsibleObservableHolder.factory;
  }

  public static CrewWidgetCollapsibleObservable newInstance() {
    return new CrewWidgetCollapsibleObservable();
  }
}
