/*
 * Dagger factory that builds ObjectExtensionController from a provider of the async helper. get()
 * asks the provider for a helper on every call and wraps it in a new controller, while the static
 * methods let component code create the factory or a controller directly.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller;

import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObjectExtensionController_Factory implements Factory<ObjectExtensionController> {
  private final Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider;

  public ObjectExtensionController_Factory(
      Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider) {
    this.asynchronousObjectExtensionHelperProvider = asynchronousObjectExtensionHelperProvider;
  }

  @Override
  public ObjectExtensionController get() {
    // Returns a new controller on every call; whether the helper inside is shared depends on the
    // provider's scope, not on this factory.
    return newInstance(asynchronousObjectExtensionHelperProvider.get());
  }

  public static ObjectExtensionController_Factory create(
      Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider) {
    return new ObjectExtensionController_Factory(asynchronousObjectExtensionHelperProvider);
  }

  /**
   * Static path that takes a ready helper and skips the provider entirely.
   */
  public static ObjectExtensionController newInstance(
      AsynchronousObjectExtensionHelper asynchronousObjectExtensionHelper) {
    return new ObjectExtensionController(asynchronousObjectExtensionHelper);
  }
}
