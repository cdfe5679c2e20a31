package com.ixranix.error.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import swipe.delete.SwipeToDeleteHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwipeToDeleteUtil_Factory implements Factory<SwipeToDeleteUtil> {
  @Override
  public SwipeToDeleteUtil get() {
    return newInstance();
  }

  /**
   * Returns SwipeToDeleteHolder.factory instead of constructing a factory. The factory keeps no
   * state, so any instance serves.
   */
  public static SwipeToDeleteUtil_Factory create() {
    return SwipeToDeleteHolder.factory;
  }

  public static SwipeToDeleteUtil newInstance() {
    return new SwipeToDeleteUtil();
  }
}
