/*
 * Supplies LoginJsonHandler by calling AuthHiltModule.provideLoginJsonHandler, which takes no
 * dependencies, so the factory needs only the module instance. get() and the static method share
 * one path and the same non-null check.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideLoginJsonHandlerFactory implements Factory<LoginJsonHandler> {
  private final AuthHiltModule module;

  public AuthHiltModule_ProvideLoginJsonHandlerFactory(AuthHiltModule module) {
    this.module = module;
  }

  @Override
  public LoginJsonHandler get() {
    return provideLoginJsonHandler(module);
  }

  public static AuthHiltModule_ProvideLoginJsonHandlerFactory create(AuthHiltModule module) {
    return new AuthHiltModule_ProvideLoginJsonHandlerFactory(module);
  }

  public static LoginJsonHandler provideLoginJsonHandler(AuthHiltModule module) {
    // There are no providers to resolve; a null return from the module is turned into a
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLoginJsonHandler());
  }
}
