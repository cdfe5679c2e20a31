/*
 * Builds AsynchronousPunchWithAttributeHelper instances for dependency injection. create wraps a
 * provider of PunchWithAttributeHelper, and get asks that provider for a helper on every call
 * before building the wrapper through newInstance.
 */
package com.ixranix.brarotec.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousPunchWithAttributeHelper_Factory implements Factory<AsynchronousPunchWithAttributeHelper> {
  private final Provider<PunchWithAttributeHelper> helperProvider;

  public AsynchronousPunchWithAttributeHelper_Factory(Provider<PunchWithAttributeHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousPunchWithAttributeHelper get() {
    // Nothing is cached here, so each get call creates a new asynchronous wrapper, even when the
    // provider returns the same inner helper.
    return newInstance(helperProvider.get());
  }

  public static AsynchronousPunchWithAttributeHelper_Factory create(
      Provider<PunchWithAttributeHelper> helperProvider) {
    return new AsynchronousPunchWithAttributeHelper_Factory(helperProvider);
  }

  public static AsynchronousPunchWithAttributeHelper newInstance(PunchWithAttributeHelper helper) {
    return new AsynchronousPunchWithAttributeHelper(helper);
  }
}
