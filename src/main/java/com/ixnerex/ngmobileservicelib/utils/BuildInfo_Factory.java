package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildInfo_Factory implements Factory<BuildInfo> {
  private final Provider<Context> contextProvider;

  public BuildInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildInfo get() {
    return newInstance(contextProvider.get());
  }

  public static BuildInfo_Factory create(Provider<Context> contextProvider) {
    return new BuildInfo_Factory(contextProvider);
  }

  public static BuildInfo newInstance(Context context) {
    return new BuildInfo(context);
  }
}
