/*
 * Dagger factory whose only job is to construct OvertimeRequestEntryDetailsObservable with its
 * no-argument constructor.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.OvertimeRequestEntryDetailsObservableFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OvertimeRequestEntryDetailsObservable_Factory implements Factory<OvertimeRequestEntryDetailsObservable> {
  // Builds a new instance on every call. This class keeps no copy, whatever the Singleton scope
  // metadata says.
  @Override
  public OvertimeRequestEntryDetailsObservable get() {
    return newInstance();
  }

  // Returns the holder's shared INSTANCE, so all callers of create receive the same factory
  // object.
  public static OvertimeRequestEntryDetailsObservable_Factory create() {
    return OvertimeRequestEntryDetailsObservableFactoryHolder.INSTANCE;
  }

  public static OvertimeRequestEntryDetailsObservable newInstance(
      ) {
    return new OvertimeRequestEntryDetailsObservable();
  }
}
