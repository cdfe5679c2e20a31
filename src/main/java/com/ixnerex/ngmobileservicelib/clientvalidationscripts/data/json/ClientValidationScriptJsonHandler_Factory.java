/*
 * Produces ClientValidationScriptJsonHandler instances for Dagger, each built around a
 * JsonMapperHelper from a provider. get() resolves the provider and passes the result to
 * newInstance, which calls the handler's constructor, so each get() returns a new handler.
 * create() wraps a provider in a factory.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptJsonHandler_Factory implements Factory<ClientValidationScriptJsonHandler> {
  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public ClientValidationScriptJsonHandler_Factory(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public ClientValidationScriptJsonHandler get() {
    // Nothing is cached here, so repeated calls give distinct handlers unless scoping is applied
    // at the binding.
    return newInstance(jsonMapperHelperProvider.get());
  }

  public static ClientValidationScriptJsonHandler_Factory create(
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new ClientValidationScriptJsonHandler_Factory(jsonMapperHelperProvider);
  }

  public static ClientValidationScriptJsonHandler newInstance(
      JsonMapperHelper jsonMapperHelper) {
    return new ClientValidationScriptJsonHandler(jsonMapperHelper);
  }
}
