/*
 * Supplies AsynchronousClientValidationScriptHelper objects to Dagger, each wrapping a
 * ClientValidationScriptHelper obtained from a provider. get() asks the provider for a helper and
 * hands it to newInstance, which calls the constructor, so every get() returns a fresh wrapper.
 * create() is the static entry for building the factory from a provider.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousClientValidationScriptHelper_Factory implements Factory<AsynchronousClientValidationScriptHelper> {
  /**
   * Typed to the concrete ClientValidationScriptHelper rather than the
   * IClientValidationScriptHelper interface, so the binding must supply that class or a subclass.
   */
  private final Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider;

  public AsynchronousClientValidationScriptHelper_Factory(
      Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    this.clientValidationScriptHelperProvider = clientValidationScriptHelperProvider;
  }

  @Override
  public AsynchronousClientValidationScriptHelper get() {
    // The provider is resolved on each call, and no instance is kept here.
    return newInstance(clientValidationScriptHelperProvider.get());
  }

  public static AsynchronousClientValidationScriptHelper_Factory create(
      Provider<ClientValidationScriptHelper> clientValidationScriptHelperProvider) {
    return new AsynchronousClientValidationScriptHelper_Factory(clientValidationScriptHelperProvider);
  }

  public static AsynchronousClientValidationScriptHelper newInstance(
      ClientValidationScriptHelper clientValidationScriptHelper) {
    return new AsynchronousClientValidationScriptHelper(clientValidationScriptHelper);
  }
}
