/*
 * Dagger factory for TimesheetFieldsObservable. create returns one shared factory taken from a
 * holder class, while get and newInstance each call the constructor, so this class shares no
 * single instance.
 */
package com.ixranix.widget.timesheetfields.viewmodel.observable;

import W6.TimesheetFieldsObservableFactoryHolder;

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
public final class TimesheetFieldsObservable_Factory implements Factory<TimesheetFieldsObservable> {
  @Override
  public TimesheetFieldsObservable get() {
    return newInstance();
  }

  public static TimesheetFieldsObservable_Factory create() {
    return TimesheetFieldsObservableFactoryHolder.INSTANCE;
  }

  public static TimesheetFieldsObservable newInstance() {
    return new TimesheetFieldsObservable();
  }
}
