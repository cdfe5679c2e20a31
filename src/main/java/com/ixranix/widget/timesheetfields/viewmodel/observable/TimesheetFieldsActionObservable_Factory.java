/*
 * Dagger factory that builds TimesheetFieldsActionObservable with its no-argument constructor.
 * create hands out one shared factory from a holder class, and get builds a brand-new object on
 * every call, since this class keeps no cache.
 */
package com.ixranix.widget.timesheetfields.viewmodel.observable;

import W6.TimesheetFieldsActionObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimesheetFieldsActionObservable_Factory implements Factory<TimesheetFieldsActionObservable> {
  @Override
  public TimesheetFieldsActionObservable get() {
    return newInstance();
  }

  public static TimesheetFieldsActionObservable_Factory create() {
    // Returns the holder's shared INSTANCE, so no new factory is made per call.
    return TimesheetFieldsActionObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetFieldsActionObservable newInstance() {
    return new TimesheetFieldsActionObservable();
  }
}
