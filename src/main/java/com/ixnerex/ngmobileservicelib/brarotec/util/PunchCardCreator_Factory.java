/*
 * Dagger factory for PunchCardCreator: get and newInstance both run the no-argument constructor,
 * while create returns a shared holder instance instead of a new factory.
 */
package com.ixnerex.ngmobileservicelib.brarotec.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import t4.PunchCardCreatorFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PunchCardCreator_Factory implements Factory<PunchCardCreator> {
  @Override
  public PunchCardCreator get() {
    return newInstance();
  }

  /**
   * Returns the shared PunchCardCreatorFactoryHolder.INSTANCE rather than building a new factory.
   */
  public static PunchCardCreator_Factory create() {
    return PunchCardCreatorFactoryHolder.INSTANCE;
  }

  public static PunchCardCreator newInstance() {
    return new PunchCardCreator();
  }
}
