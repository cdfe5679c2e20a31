/*
 * Dagger members injector for the start free trial activity. It holds a LoginController provider,
 * and on injectMembers it takes an instance from that provider and assigns it to the activity's
 * loginController field.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StartFreeTrialActivity_MembersInjector implements MembersInjector<StartFreeTrialActivity> {
  private final Provider<LoginController> loginControllerProvider;

  public StartFreeTrialActivity_MembersInjector(Provider<LoginController> loginControllerProvider) {
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<StartFreeTrialActivity> create(
      Provider<LoginController> loginControllerProvider) {
    return new StartFreeTrialActivity_MembersInjector(loginControllerProvider);
  }

  @Override
  public void injectMembers(StartFreeTrialActivity instance) {
    // provider.get() is called on every injection, so whether activities share a controller
    // depends on the provider's scope.
    injectLoginController(instance, loginControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.login.activities.StartFreeTrialActivity.loginController")
  public static void injectLoginController(StartFreeTrialActivity instance,
      LoginController loginController) {
    // The static helper writes the field directly, so the field must not be private.
    instance.loginController = loginController;
  }
}
