/*
 * Dagger factory for PermissionHelper, whose constructor takes nothing: get calls newInstance, so
 * every request yields a new object.
 */
package com.ixranix.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  @Override
  public PermissionHelper get() {
    return newInstance();
  }

  /**
   * Each call makes a new factory, which holds no state.
   */
  public static PermissionHelper_Factory create() {
    return new PermissionHelper_Factory();
  }

  public static PermissionHelper newInstance() {
    return new PermissionHelper();
  }
}
