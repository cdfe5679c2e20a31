/*
 * Dagger factory for CrewSubmitTimesheetObservable. create() hands back
 * CrewSubmitTimesheetObservableHolder's static factory. Each get() calls the no-argument
 * constructor again, so two calls return different objects unless the caller caches the result.
 */
package com.ixranix.galralia.viewmodel.observable;

import app.crew.factory.CrewSubmitTimesheetObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CrewSubmitTimesheetObservable_Factory implements Factory<CrewSubmitTimesheetObservable> {
  @Override
  public CrewSubmitTimesheetObservable get() {
    return newInstance();
  }

  public static CrewSubmitTimesheetObservable_Factory create() {
    return CrewSubmitTimesheetObservableHolder.factory;
  }

  public static CrewSubmitTimesheetObservable newInstance() {
    return new CrewSubmitTimesheetObservable();
  }
}
