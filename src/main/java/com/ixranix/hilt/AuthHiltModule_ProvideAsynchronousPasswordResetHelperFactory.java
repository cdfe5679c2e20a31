/*
 * Dagger factory for AsynchronousPasswordResetHelper: get() obtains a PasswordResetHelper from its
 * provider and passes it to AuthHiltModule.provideAsynchronousPasswordResetHelper, which
 * constructs a new AsynchronousPasswordResetHelper around it. @ScopeMetadata records Singleton,
 * but the factory caches nothing, so each get() yields another instance unless the component
 * caches the factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory implements Factory<AsynchronousPasswordResetHelper> {
  private final AuthHiltModule module;

  /**
   * Concrete PasswordResetHelper, not an interface, matching the module method's parameter.
   */
  private final Provider<PasswordResetHelper> passwordResetHelperProvider;

  public AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory(AuthHiltModule module,
      Provider<PasswordResetHelper> passwordResetHelperProvider) {
    this.module = module;
    this.passwordResetHelperProvider = passwordResetHelperProvider;
  }

  @Override
  public AsynchronousPasswordResetHelper get() {
    // Resolves the inner helper before calling the module.
    return provideAsynchronousPasswordResetHelper(module, passwordResetHelperProvider.get());
  }

  public static AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory create(
      AuthHiltModule module, Provider<PasswordResetHelper> passwordResetHelperProvider) {
    return new AuthHiltModule_ProvideAsynchronousPasswordResetHelperFactory(module, passwordResetHelperProvider);
  }

  public static AsynchronousPasswordResetHelper provideAsynchronousPasswordResetHelper(
      AuthHiltModule instance, PasswordResetHelper passwordResetHelper) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAsynchronousPasswordResetHelper(passwordResetHelper));
  }
}
