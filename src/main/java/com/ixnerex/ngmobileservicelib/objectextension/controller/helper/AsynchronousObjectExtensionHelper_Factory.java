/*
 * Dagger factory that produces AsynchronousObjectExtensionHelper by pulling an
 * ObjectExtensionHelper from its provider and passing it to the injected constructor.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AsynchronousObjectExtensionHelper_Factory implements Factory<AsynchronousObjectExtensionHelper> {
  private final Provider<ObjectExtensionHelper> objectExtensionHelperProvider;

  public AsynchronousObjectExtensionHelper_Factory(
      Provider<ObjectExtensionHelper> objectExtensionHelperProvider) {
    this.objectExtensionHelperProvider = objectExtensionHelperProvider;
  }

  @Override
  public AsynchronousObjectExtensionHelper get() {
    // Each call builds a fresh wrapper, and the inner helper is whatever the provider returns,
    // either a new or a shared instance.
    return newInstance(objectExtensionHelperProvider.get());
  }

  public static AsynchronousObjectExtensionHelper_Factory create(
      Provider<ObjectExtensionHelper> objectExtensionHelperProvider) {
    return new AsynchronousObjectExtensionHelper_Factory(objectExtensionHelperProvider);
  }

  /**
   * Static path for callers that already hold the inner helper and need no provider.
   */
  public static AsynchronousObjectExtensionHelper newInstance(
      ObjectExtensionHelper objectExtensionHelper) {
    return new AsynchronousObjectExtensionHelper(objectExtensionHelper);
  }
}
