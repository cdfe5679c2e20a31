/*
 * Hilt entry point installed in the activity component; its single method injects the dependencies
 * of an IxraNixAppMainActivity instance.
 */
package com.ixranix;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects IxraNixAppMainActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IxraNixAppMainActivity.class)
@GeneratedEntryPoint
public interface MainActivityEntryPoint {
  void injectIxraNixAppMainActivity(
      com.ixranix.IxraNixAppMainActivity ixraNixAppMainActivity);
}
