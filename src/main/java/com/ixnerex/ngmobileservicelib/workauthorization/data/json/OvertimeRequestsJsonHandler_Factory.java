/*
 * Dagger factory that creates OvertimeRequestsJsonHandler from a provided JsonMapperHelper. The
 * helper is fetched from its provider on each get() call and passed to newInstance, which always
 * constructs a new handler, so this factory caches nothing itself.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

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
public final class OvertimeRequestsJsonHandler_Factory implements Factory<OvertimeRequestsJsonHandler> {
  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public OvertimeRequestsJsonHandler_Factory(
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public OvertimeRequestsJsonHandler get() {
    return newInstance(jsonMapperHelperProvider.get());
  }

  // Wraps the provider without resolving it.
  public static OvertimeRequestsJsonHandler_Factory create(
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new OvertimeRequestsJsonHandler_Factory(jsonMapperHelperProvider);
  }

  public static OvertimeRequestsJsonHandler newInstance(JsonMapperHelper jsonMapperHelper) {
    return new OvertimeRequestsJsonHandler(jsonMapperHelper);
  }
}
