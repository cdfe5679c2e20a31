/*
 * Builds ClientValidationScriptController instances for Dagger by taking an
 * IClientValidationScriptHelper from a provider and passing it to the controller's constructor.
 * get() resolves the provider on every call and delegates to the static newInstance, so each call
 * yields a new controller. create() wraps a provider in a factory, and newInstance can be called
 * directly when a helper is already at hand.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptController_Factory implements Factory<ClientValidationScriptController> {
  /**
   * The provider is kept rather than resolved at construction, so the helper is looked up only
   * when get() runs.
   */
  private final Provider<IClientValidationScriptHelper> clientValidationScriptHelperProvider;

  public ClientValidationScriptController_Factory(
      Provider<IClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    this.clientValidationScriptHelperProvider = clientValidationScriptHelperProvider;
  }

  @Override
  public ClientValidationScriptController get() {
    // This factory caches nothing, so any sharing of the helper is decided by the provider.
    return newInstance(clientValidationScriptHelperProvider.get());
  }

  public static ClientValidationScriptController_Factory create(
      Provider<IClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    return new ClientValidationScriptController_Factory(clientValidationScriptHelperProvider);
  }

  public static ClientValidationScriptController newInstance(
      IClientValidationScriptHelper clientValidationScriptHelper) {
    return new ClientValidationScriptController(clientValidationScriptHelper);
  }
}
