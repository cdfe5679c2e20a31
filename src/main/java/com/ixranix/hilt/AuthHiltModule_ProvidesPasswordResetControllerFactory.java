/*
 * Supplies PasswordResetController by passing an AsynchronousPasswordResetHelper to
 * AuthHiltModule.providesPasswordResetController. get() resolves the helper from its provider and
 * defers to the static method, which throws NullPointerException when the module returns null.
 * create builds the factory from the module and that provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvidesPasswordResetControllerFactory implements Factory<PasswordResetController> {
  private final AuthHiltModule module;

  /**
   * Typed as AsynchronousPasswordResetHelper rather than the PasswordResetHelper this module also
   * binds, so the graph needs a separate binding for this exact type.
   */
  private final Provider<AsynchronousPasswordResetHelper> helperProvider;

  public AuthHiltModule_ProvidesPasswordResetControllerFactory(AuthHiltModule module,
      Provider<AsynchronousPasswordResetHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public PasswordResetController get() {
    // The helper is resolved on every call; nothing is cached in this class.
    return providesPasswordResetController(module, helperProvider.get());
  }

  public static AuthHiltModule_ProvidesPasswordResetControllerFactory create(AuthHiltModule module,
      Provider<AsynchronousPasswordResetHelper> helperProvider) {
    return new AuthHiltModule_ProvidesPasswordResetControllerFactory(module, helperProvider);
  }

  public static PasswordResetController providesPasswordResetController(AuthHiltModule module,
      AsynchronousPasswordResetHelper helper) {
    // A null from the module's providesPasswordResetController surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPasswordResetController(helper));
  }
}
