/*
 * Supplies PasswordResetController instances for Dagger dependency injection. Each get() call
 * fetches a helper from the stored provider and returns a new controller built on it; whether that
 * helper is shared depends on the provider.
 */
package com.ixnerex.ngmobileservicelib.login.data.controller;

import com.ixnerex.ngmobileservicelib.login.data.helper.IPasswordResetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetController_Factory
    implements Factory<PasswordResetController> {
  private final Provider<IPasswordResetHelper> passwordResetHelperProvider;

  public PasswordResetController_Factory(
      Provider<IPasswordResetHelper> passwordResetHelperProvider) {
    this.passwordResetHelperProvider = passwordResetHelperProvider;
  }

  @Override
  public PasswordResetController get() {
    return newInstance(passwordResetHelperProvider.get());
  }

  // Static entry point that only stores the provider; nothing is resolved until get() is called.
  public static PasswordResetController_Factory create(
      Provider<IPasswordResetHelper> passwordResetHelperProvider) {
    return new PasswordResetController_Factory(passwordResetHelperProvider);
  }

  // Builds a controller from an already obtained helper, bypassing the provider.
  public static PasswordResetController newInstance(
      IPasswordResetHelper passwordResetHelper) {
    return new PasswordResetController(passwordResetHelper);
  }
}
