/*
 * Supplies IObjectExtensionController to Dagger. get() fetches an
 * AsynchronousObjectExtensionHelper from asynchronousObjectExtensionHelperProvider and passes it
 * to ObjectExtensionHiltModule.provideObjectExtensionController, which wraps it in a new
 * ObjectExtensionController. The result is null-checked, and no instance is kept here.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata matches the unscoped module method, so every request produces a
 * separate ObjectExtensionController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory implements Factory<IObjectExtensionController> {
  private final ObjectExtensionHiltModule module;

  /**
   * This provider yields the concrete AsynchronousObjectExtensionHelper type, not the
   * IObjectExtensionHelper interface that the module binds separately.
   */
  private final Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider;

  public ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory(
      ObjectExtensionHiltModule module,
      Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider) {
    this.module = module;
    this.asynchronousObjectExtensionHelperProvider = asynchronousObjectExtensionHelperProvider;
  }

  @Override
  public IObjectExtensionController get() {
    // The helper is resolved at each get(), so each new controller receives whatever helper the
    // provider returns at that moment.
    return provideObjectExtensionController(module, asynchronousObjectExtensionHelperProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory create(
      ObjectExtensionHiltModule module,
      Provider<AsynchronousObjectExtensionHelper> asynchronousObjectExtensionHelperProvider) {
    return new ObjectExtensionHiltModule_ProvideObjectExtensionControllerFactory(module, asynchronousObjectExtensionHelperProvider);
  }

  public static IObjectExtensionController provideObjectExtensionController(
      ObjectExtensionHiltModule module,
      AsynchronousObjectExtensionHelper asynchronousObjectExtensionHelper) {
    // The module always constructs a new controller, so the null check cannot fail for this method
    // as written; it still enforces the @Provides non-null contract.
    return Preconditions.checkNotNullFromProvides(module.provideObjectExtensionController(asynchronousObjectExtensionHelper));
  }
}
