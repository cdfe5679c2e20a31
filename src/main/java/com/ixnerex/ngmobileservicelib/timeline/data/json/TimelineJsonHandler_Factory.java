/*
 * Builds TimelineJsonHandler instances for Dagger by pulling a JsonMapperHelper from the supplied
 * provider. get() asks the provider on every call and passes the helper to newInstance, which
 * always constructs a new handler, so nothing is cached here.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineJsonHandler_Factory implements Factory<TimelineJsonHandler> {
  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public TimelineJsonHandler_Factory(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public TimelineJsonHandler get() {
    // The provider is queried at call time rather than in the constructor, so the helper is
    // resolved only when a handler is requested.
    return newInstance(jsonMapperHelperProvider.get());
  }

  public static TimelineJsonHandler_Factory create(
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new TimelineJsonHandler_Factory(jsonMapperHelperProvider);
  }

  public static TimelineJsonHandler newInstance(JsonMapperHelper jsonMapperHelper) {
    return new TimelineJsonHandler(jsonMapperHelper);
  }
}
