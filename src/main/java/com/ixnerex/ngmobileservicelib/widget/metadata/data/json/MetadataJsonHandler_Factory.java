/*
 * Dagger factory for MetadataJsonHandler: get creates a new handler on every call through
 * newInstance, while create returns the shared MetadataFactories.INSTANCE instead of building a
 * new factory.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.json;

import app.metadata.factory.MetadataFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MetadataJsonHandler_Factory implements Factory<MetadataJsonHandler> {
  @Override
  public MetadataJsonHandler get() {
    return newInstance();
  }

  public static MetadataJsonHandler_Factory create() {
    return MetadataFactories.INSTANCE;
  }

  public static MetadataJsonHandler newInstance() {
    return new MetadataJsonHandler();
  }
}
