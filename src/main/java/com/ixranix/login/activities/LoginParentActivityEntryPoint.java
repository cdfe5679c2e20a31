/*
 * Entry point installed in Hilt's ActivityComponent. The component implements it, and calling
 * injectLoginParentActivity fills a LoginParentActivity's injected members from that component.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginParentActivity.class
)
@GeneratedEntryPoint
public interface LoginParentActivityEntryPoint {
  void injectLoginParentActivity(LoginParentActivity loginParentActivity);
}
