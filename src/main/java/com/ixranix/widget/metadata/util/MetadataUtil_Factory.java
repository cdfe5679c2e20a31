/*
 * Supplies MetadataUtil to Dagger. get() constructs a new object on every call. The Singleton
 * scope recorded in ScopeMetadata is applied by the component, which caches the result.
 */
package com.ixranix.widget.metadata.util;

import app.objectextension.MetadataUtilFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MetadataUtil_Factory implements Factory<MetadataUtil> {
  @Override
  public MetadataUtil get() {
    return newInstance();
  }

  /**
   * Returns the shared INSTANCE from MetadataUtilFactoryHolder instead of constructing a factory,
   * since this factory has no fields.
   */
  public static MetadataUtil_Factory create() {
    return MetadataUtilFactoryHolder.INSTANCE;
  }

  public static MetadataUtil newInstance() {
    return new MetadataUtil();
  }
}
