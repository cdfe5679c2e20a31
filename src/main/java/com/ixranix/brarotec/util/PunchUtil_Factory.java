/*
 * Dagger factory for PunchUtil: get() and newInstance() each build a new PunchUtil with the
 * no-argument constructor, while create() returns the factory held in PunchUtilHolder rather than
 * making a new one.
 */
package com.ixranix.brarotec.util;

import app.brarotec.factory.PunchUtilHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PunchUtil_Factory implements Factory<PunchUtil> {
  @Override
  public PunchUtil get() {
    return newInstance();
  }

  public static PunchUtil_Factory create() {
    return PunchUtilHolder.factory;
  }

  public static PunchUtil newInstance() {
    return new PunchUtil();
  }
}
