package com.ixnerex.ngmobileservicelib.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonMapperHelper_Factory implements Factory<JsonMapperHelper> {
  @Override
  public JsonMapperHelper get() {
    return newInstance();
  }

  public static JsonMapperHelper_Factory create() {
    return JsonMapperHolder.INSTANCE;
  }

  public static JsonMapperHelper newInstance() {
    return new JsonMapperHelper();
  }

  private static final class JsonMapperHolder {
    private static final JsonMapperHelper_Factory INSTANCE = new JsonMapperHelper_Factory();
  }
}
