/*
 * Dagger factory that makes DashboardJsonHandler instances, asking its JsonMapperHelper provider
 * for a mapper each time get is called.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardJsonHandler_Factory implements Factory<DashboardJsonHandler> {
  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public DashboardJsonHandler_Factory(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public DashboardJsonHandler get() {
    // No caching happens here: each call builds a new handler, and whether the mapper is shared
    // depends on the provider's own scope.
    return newInstance(jsonMapperHelperProvider.get());
  }

  public static DashboardJsonHandler_Factory create(
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new DashboardJsonHandler_Factory(jsonMapperHelperProvider);
  }

  /**
   * Builds a handler straight from a mapper already in hand, bypassing any provider.
   */
  public static DashboardJsonHandler newInstance(JsonMapperHelper jsonMapper) {
    return new DashboardJsonHandler(jsonMapper);
  }
}
