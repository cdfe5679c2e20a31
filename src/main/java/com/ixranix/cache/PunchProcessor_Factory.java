/*
 * Dagger factory for the stateless PunchProcessor: create() returns the factory held in
 * PunchProcessorFactoryHolder instead of allocating one, while get() and newInstance() build a new
 * PunchProcessor on each call.
 */
package com.ixranix.cache;

import app.background.PunchProcessorFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PunchProcessor_Factory implements Factory<PunchProcessor> {
  @Override
  public PunchProcessor get() {
    return newInstance();
  }

  public static PunchProcessor_Factory create() {
    return PunchProcessorFactoryHolder.factory;
  }

  public static PunchProcessor newInstance() {
    return new PunchProcessor();
  }
}
