/*
 * Dagger factory for PendingStateUtil, which needs no dependencies: get hands on to newInstance,
 * so each call builds a new object.
 */
package com.ixranix.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingStateUtil_Factory implements Factory<PendingStateUtil> {
  @Override
  public PendingStateUtil get() {
    return newInstance();
  }

  /**
   * Returns a new factory on each call; the factory holds no state.
   */
  public static PendingStateUtil_Factory create() {
    return new PendingStateUtil_Factory();
  }

  public static PendingStateUtil newInstance() {
    return new PendingStateUtil();
  }
}
