/*
 * Provides AutoCompleteSearchObservable to Dagger: the component obtains this factory through
 * create and calls get, which constructs a new instance each time via newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.AutoCompleteSearchObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AutoCompleteSearchObservable_Factory implements Factory<AutoCompleteSearchObservable> {
  /**
   * No caching happens here; the Singleton scope recorded in ScopeMetadata is what keeps one
   * instance.
   */
  @Override
  public AutoCompleteSearchObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared instance held by AutoCompleteSearchObservableFactoryHolder, not a new factory.
   */
  public static AutoCompleteSearchObservable_Factory create() {
    return AutoCompleteSearchObservableFactoryHolder.INSTANCE;
  }

  public static AutoCompleteSearchObservable newInstance() {
    return new AutoCompleteSearchObservable();
  }
}
