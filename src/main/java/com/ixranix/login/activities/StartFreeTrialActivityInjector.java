/*
 * Hilt entry point, installed in the activity component, whose single method injects the members
 * of a start free trial activity.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartFreeTrialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartFreeTrialActivityInjector {
  void injectStartFreeTrialActivity(StartFreeTrialActivity activity);
}
