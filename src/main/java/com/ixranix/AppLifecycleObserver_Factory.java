/*
 * Dagger factory for AppLifecycleObserver with no dependencies, so one shared factory from the
 * holder serves all callers. Its get() itself builds a new observer on every call.
 */
package com.ixranix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  @Override
  public AppLifecycleObserver get() {
    return newInstance();
  }

  public static AppLifecycleObserver_Factory create() {
    return AppLifecycleObserverFactoryHolder.appLifecycleObserverFactory;
  }

  public static AppLifecycleObserver newInstance() {
    return new AppLifecycleObserver();
  }
}
