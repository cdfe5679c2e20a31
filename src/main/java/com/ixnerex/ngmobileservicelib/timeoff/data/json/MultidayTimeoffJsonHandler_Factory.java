/*
 * Dagger factory that builds MultidayTimeoffJsonHandler instances from providers of an
 * ObjectMapper, a JsonFactory and a JsonMapperHelper. It draws from all three each time get() is
 * called.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultidayTimeoffJsonHandler_Factory implements Factory<MultidayTimeoffJsonHandler> {
  /**
   * The providers are held in the handler constructor's parameter order, and get() and newInstance
   * pass them in that same order.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<JsonFactory> objJSONFactoryProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public MultidayTimeoffJsonHandler_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<JsonFactory> objJSONFactoryProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.objJSONFactoryProvider = objJSONFactoryProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public MultidayTimeoffJsonHandler get() {
    // Each call asks every provider anew, so each call builds a new handler from whatever each
    // provider supplies at that moment.
    return newInstance(objectMapperProvider.get(), objJSONFactoryProvider.get(), jsonMapperHelperProvider.get());
  }

  public static MultidayTimeoffJsonHandler_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<JsonFactory> objJSONFactoryProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new MultidayTimeoffJsonHandler_Factory(objectMapperProvider, objJSONFactoryProvider, jsonMapperHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved. The ObjectMapper arrives under the parameter
   * name jsonFactory and is passed first, matching the handler constructor's order.
   */
  public static MultidayTimeoffJsonHandler newInstance(ObjectMapper jsonFactory,
      JsonFactory objJSONFactory, JsonMapperHelper jsonMapperHelper) {
    return new MultidayTimeoffJsonHandler(jsonFactory, objJSONFactory, jsonMapperHelper);
  }
}
