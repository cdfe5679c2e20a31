/*
 * Dagger factory for CustomClusterRendererUtil, which takes no dependencies: create returns the
 * shared factory from SharedFactories, and each get builds a new instance.
 */
package com.ixranix.common.util;

import app.objectextension2.SharedFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomClusterRendererUtil_Factory implements Factory<CustomClusterRendererUtil> {
  @Override
  public CustomClusterRendererUtil get() {
    return newInstance();
  }

  public static CustomClusterRendererUtil_Factory create() {
    return SharedFactories.factory;
  }

  public static CustomClusterRendererUtil newInstance() {
    return new CustomClusterRendererUtil();
  }
}
