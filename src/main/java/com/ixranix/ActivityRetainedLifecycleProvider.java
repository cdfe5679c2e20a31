/*
 * Implements the raw javax.inject Provider by delegating each get() to Hilt's static
 * provideActivityRetainedLifecycle factory method, so callers receive an Object and must cast it.
 */
package com.ixranix;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
