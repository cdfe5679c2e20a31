/*
 * Sets the public errorInformationHelper field of an already built ErrorInformationController from
 * a provider. injectMembers asks the provider for a value on each call. The static
 * injectErrorInformationHelper assigns a given helper directly, and
 * ErrorInformationController_Factory also uses it right after construction.
 */
package com.ixranix.error.controllers;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInformationController_MembersInjector implements MembersInjector<ErrorInformationController> {
  private final Provider<IErrorInformationHelper> errorInformationHelperProvider;

  public ErrorInformationController_MembersInjector(
      Provider<IErrorInformationHelper> errorInformationHelperProvider) {
    this.errorInformationHelperProvider = errorInformationHelperProvider;
  }

  public static MembersInjector<ErrorInformationController> create(
      Provider<IErrorInformationHelper> errorInformationHelperProvider) {
    return new ErrorInformationController_MembersInjector(errorInformationHelperProvider);
  }

  @Override
  public void injectMembers(ErrorInformationController instance) {
    injectErrorInformationHelper(instance, errorInformationHelperProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.error.controllers.ErrorInformationController.errorInformationHelper")
  public static void injectErrorInformationHelper(ErrorInformationController instance,
      IErrorInformationHelper errorInformationHelper) {
    // Plain assignment: it replaces whatever the constructor stored, and a null argument leaves
    // the field null.
    instance.errorInformationHelper = errorInformationHelper;
  }
}
