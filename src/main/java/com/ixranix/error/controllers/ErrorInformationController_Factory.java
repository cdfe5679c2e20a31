/*
 * Builds ErrorInformationController instances for Dagger from two providers of
 * IErrorInformationHelper. create only wraps the providers. get constructs the controller and then
 * overwrites its public field through the members injector. newInstance is the bare constructor
 * call that get uses.
 */
package com.ixranix.error.controllers;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInformationController_Factory implements Factory<ErrorInformationController> {
  private final Provider<IErrorInformationHelper> errorInformationHelperProvider;

  private final Provider<IErrorInformationHelper> errorInformationHelperProvider2;

  public ErrorInformationController_Factory(Provider<IErrorInformationHelper> errorInformationHelperProvider,
      Provider<IErrorInformationHelper> errorInformationHelperProvider2) {
    this.errorInformationHelperProvider = errorInformationHelperProvider;
    this.errorInformationHelperProvider2 = errorInformationHelperProvider2;
  }

  @Override
  public ErrorInformationController get() {
    // The first provider feeds the constructor, then the second provider's helper replaces the
    // field. If the two return different objects, the controller keeps the one from the second
    // provider.
    ErrorInformationController instance = newInstance(errorInformationHelperProvider.get());
    ErrorInformationController_MembersInjector.injectErrorInformationHelper(instance, errorInformationHelperProvider2.get());
    return instance;
  }

  public static ErrorInformationController_Factory create(
      Provider<IErrorInformationHelper> errorInformationHelperProvider,
      Provider<IErrorInformationHelper> errorInformationHelperProvider2) {
    return new ErrorInformationController_Factory(errorInformationHelperProvider, errorInformationHelperProvider2);
  }

  public static ErrorInformationController newInstance(
      IErrorInformationHelper errorInformationHelper) {
    return new ErrorInformationController(errorInformationHelper);
  }
}
