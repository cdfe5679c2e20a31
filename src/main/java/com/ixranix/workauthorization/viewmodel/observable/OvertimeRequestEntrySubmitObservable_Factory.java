/*
 * Dagger factory for OvertimeRequestEntrySubmitObservable, created directly through the empty
 * constructor without injected arguments.
 */
package com.ixranix.workauthorization.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.OvertimeRequestEntrySubmitObservableFactoryHolder;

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
public final class OvertimeRequestEntrySubmitObservable_Factory implements Factory<OvertimeRequestEntrySubmitObservable> {
  // No instance is stored here, so every get() call constructs another
  // OvertimeRequestEntrySubmitObservable.
  @Override
  public OvertimeRequestEntrySubmitObservable get() {
    return newInstance();
  }

  // The factory is fetched from the holder's INSTANCE field, so create never allocates a factory.
  public static OvertimeRequestEntrySubmitObservable_Factory create() {
    return OvertimeRequestEntrySubmitObservableFactoryHolder.INSTANCE;
  }

  public static OvertimeRequestEntrySubmitObservable newInstance(
      ) {
    return new OvertimeRequestEntrySubmitObservable();
  }
}
