/*
 * Dagger factory producing OvertimeRequestEntryDeleteObservable by calling its parameterless
 * constructor. There are no providers to hold.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.OvertimeRequestEntryDeleteObservableFactoryHolder;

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
public final class OvertimeRequestEntryDeleteObservable_Factory implements Factory<OvertimeRequestEntryDeleteObservable> {
  // Delegates to newInstance, so each get() returns a distinct
  // OvertimeRequestEntryDeleteObservable with no caching in this class.
  @Override
  public OvertimeRequestEntryDeleteObservable get() {
    return newInstance();
  }

  // Hands back the single INSTANCE kept by the holder, rather than a newly allocated factory.
  public static OvertimeRequestEntryDeleteObservable_Factory create() {
    return OvertimeRequestEntryDeleteObservableFactoryHolder.INSTANCE;
  }

  public static OvertimeRequestEntryDeleteObservable newInstance(
      ) {
    return new OvertimeRequestEntryDeleteObservable();
  }
}
