/*
 * Supplies LoginController by passing an AsynchronousLoginHelper to
 * AuthHiltModule.providesLoginController. get() resolves the helper from its provider and defers
 * to the static providesLoginController, which throws NullPointerException when the module returns
 * null. create builds the factory from the module and that provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvidesLoginControllerFactory implements Factory<LoginController> {
  private final AuthHiltModule module;

  /**
   * Typed as AsynchronousLoginHelper, not the ILoginHelper interface bound elsewhere in this
   * module, so the graph must be able to supply this concrete type itself.
   */
  private final Provider<AsynchronousLoginHelper> loginHelperProvider;

  public AuthHiltModule_ProvidesLoginControllerFactory(AuthHiltModule module,
      Provider<AsynchronousLoginHelper> loginHelperProvider) {
    this.module = module;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public LoginController get() {
    // The helper is resolved per call, and no controller is kept here.
    return providesLoginController(module, loginHelperProvider.get());
  }

  public static AuthHiltModule_ProvidesLoginControllerFactory create(AuthHiltModule module,
      Provider<AsynchronousLoginHelper> loginHelperProvider) {
    return new AuthHiltModule_ProvidesLoginControllerFactory(module, loginHelperProvider);
  }

  public static LoginController providesLoginController(AuthHiltModule module,
      AsynchronousLoginHelper loginHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesLoginController(loginHelper));
  }
}
