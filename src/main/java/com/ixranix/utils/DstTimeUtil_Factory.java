/*
 * Dagger factory for DstTimeUtil. get() builds a new DstTimeUtil on each call with no caching,
 * while create() returns the factory kept in DstTimeHolder's static field instead of building one.
 */
package com.ixranix.utils;

import app.format.DstTimeHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DstTimeUtil_Factory implements Factory<DstTimeUtil> {
  @Override
  public DstTimeUtil get() {
    return newInstance();
  }

  public static DstTimeUtil_Factory create() {
    return DstTimeHolder.dstTimeUtil;
  }

  public static DstTimeUtil newInstance() {
    return new DstTimeUtil();
  }
}
