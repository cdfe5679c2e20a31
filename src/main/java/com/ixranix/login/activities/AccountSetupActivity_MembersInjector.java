/*
 * Hilt passes each AccountSetupActivity to injectMembers, which takes a LoginController from the
 * provider and hands it to the static injectLoginController, and that method writes the
 * package-visible field directly.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills AccountSetupActivity's loginController field when Hilt injects the activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountSetupActivity_MembersInjector implements MembersInjector<AccountSetupActivity> {
  /**
   * The provider is kept instead of a controller, so each injectMembers call asks it again;
   * whether that gives a new or a shared controller depends on how LoginController is bound.
   */
  private final Provider<LoginController> loginControllerProvider;

  public AccountSetupActivity_MembersInjector(Provider<LoginController> loginControllerProvider) {
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<AccountSetupActivity> create(
      Provider<LoginController> loginControllerProvider) {
    return new AccountSetupActivity_MembersInjector(loginControllerProvider);
  }

  @Override
  public void injectMembers(AccountSetupActivity instance) {
    // The provider is asked only here, once for each injection.
    injectLoginController(instance, loginControllerProvider.get());
  }

  /**
   * Being static, this can set the field with any controller, without going through a provider.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.AccountSetupActivity.loginController")
  public static void injectLoginController(AccountSetupActivity instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }
}
