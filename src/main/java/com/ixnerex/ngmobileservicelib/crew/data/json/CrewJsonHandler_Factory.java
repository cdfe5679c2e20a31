/*
 * Builds CrewJsonHandler instances for dependency injection. get() takes a JsonMapperHelper from
 * the stored provider on each call and hands it to newInstance. The static create and newInstance
 * methods let callers either wrap a provider or build a handler directly.
 */
package com.ixnerex.ngmobileservicelib.crew.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrewJsonHandler_Factory implements Factory<CrewJsonHandler> {
  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public CrewJsonHandler_Factory(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public CrewJsonHandler get() {
    // The provider is asked on every call, so whether handlers share one mapper helper depends on
    // how that provider is scoped.
    return newInstance(jsonMapperHelperProvider.get());
  }

  public static CrewJsonHandler_Factory create(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new CrewJsonHandler_Factory(jsonMapperHelperProvider);
  }

  public static CrewJsonHandler newInstance(JsonMapperHelper jsonMapperHelper) {
    return new CrewJsonHandler(jsonMapperHelper);
  }
}
