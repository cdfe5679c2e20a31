/*
 * Dagger factory for AsynchronousActivityHelper: get() takes an ActivityHelper from the stored
 * provider and wraps it through newInstance, and the static create builds the factory from that
 * provider.
 */
package com.ixnerex.ngmobileservicelib.activity.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsynchronousActivityHelper_Factory implements Factory<AsynchronousActivityHelper> {
  private final Provider<ActivityHelper> helperProvider;

  public AsynchronousActivityHelper_Factory(Provider<ActivityHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousActivityHelper get() {
    // A new wrapper on each call; the wrapped ActivityHelper is whatever the provider returns.
    return newInstance(helperProvider.get());
  }

  public static AsynchronousActivityHelper_Factory create(
      Provider<ActivityHelper> helperProvider) {
    return new AsynchronousActivityHelper_Factory(helperProvider);
  }

  public static AsynchronousActivityHelper newInstance(ActivityHelper helper) {
    return new AsynchronousActivityHelper(helper);
  }
}
