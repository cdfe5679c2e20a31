/*
 * Dagger factory for GCMJsonHadler, which needs no dependencies: create() returns the shared
 * factory instance, and get() builds a new handler on each call.
 */
package com.ixranix.pushnotification.data.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GCMJsonHadler_Factory implements Factory<GCMJsonHadler> {
  @Override
  public GCMJsonHadler get() {
    return newInstance();
  }

  public static GCMJsonHadler_Factory create() {
    return GCMJsonHadlerFactoryHolder.INSTANCE;
  }

  public static GCMJsonHadler newInstance() {
    return new GCMJsonHadler();
  }
}
