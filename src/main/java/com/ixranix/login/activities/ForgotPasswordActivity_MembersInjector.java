/*
 * When Hilt injects a ForgotPasswordActivity, injectMembers pulls a PasswordResetController from
 * the provider and passes it to the static injectMController, which assigns the package-visible
 * field that send later uses.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills ForgotPasswordActivity's mController field when Hilt injects the activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * The provider is kept instead of a controller, so each injection asks it again; whether the
   * result is shared depends on the controller's binding.
   */
  private final Provider<PasswordResetController> mControllerProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<PasswordResetController> mControllerProvider) {
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<PasswordResetController> mControllerProvider) {
    return new ForgotPasswordActivity_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The provider is asked only here, once for each injection.
    injectMController(instance, mControllerProvider.get());
  }

  /**
   * Being static, this can set the field with any controller, without going through a provider.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.ForgotPasswordActivity.mController")
  public static void injectMController(ForgotPasswordActivity instance,
      PasswordResetController mController) {
    instance.mController = mController;
  }
}
