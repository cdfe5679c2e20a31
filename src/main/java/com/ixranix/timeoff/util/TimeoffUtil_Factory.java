/*
 * Supplies TimeoffUtil to Dagger. get and newInstance build a new object on each call, while
 * create returns the factory held in FactoryInstances.timeoffUtilFactory.
 */
package com.ixranix.timeoff.util;

import timeoff2.FactoryInstances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffUtil_Factory implements Factory<TimeoffUtil> {
  @Override
  public TimeoffUtil get() {
    return newInstance();
  }

  public static TimeoffUtil_Factory create() {
    return FactoryInstances.timeoffUtilFactory;
  }

  public static TimeoffUtil newInstance() {
    return new TimeoffUtil();
  }
}
