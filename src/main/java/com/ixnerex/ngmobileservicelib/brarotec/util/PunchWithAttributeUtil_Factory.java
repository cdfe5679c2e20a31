/*
 * Dagger factory for PunchWithAttributeUtil: get and newInstance construct a new instance, and
 * create returns the shared holder instance instead of a new factory.
 */
package com.ixnerex.ngmobileservicelib.brarotec.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import t4.PunchWithAttributeUtilFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PunchWithAttributeUtil_Factory implements Factory<PunchWithAttributeUtil> {
  @Override
  public PunchWithAttributeUtil get() {
    return newInstance();
  }

  /**
   * Returns the shared PunchWithAttributeUtilFactoryHolder.INSTANCE rather than building a new factory.
   */
  public static PunchWithAttributeUtil_Factory create() {
    return PunchWithAttributeUtilFactoryHolder.INSTANCE;
  }

  public static PunchWithAttributeUtil newInstance() {
    return new PunchWithAttributeUtil();
  }
}
