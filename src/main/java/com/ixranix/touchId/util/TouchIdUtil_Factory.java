/*
 * Supplies TouchIdUtil instances to Dagger: get() and newInstance() build a new TouchIdUtil on
 * every call, while create() returns the single factory held in TouchIdUtilFactoryHolder.
 */
package com.ixranix.touchId.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import di.TouchIdUtilFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TouchIdUtil_Factory implements Factory<TouchIdUtil> {
  @Override
  public TouchIdUtil get() {
    return newInstance();
  }

  public static TouchIdUtil_Factory create() {
    return TouchIdUtilFactoryHolder.INSTANCE;
  }

  public static TouchIdUtil newInstance() {
    return new TouchIdUtil();
  }
}
