/*
 * Hilt entry point, installed in the activity component, through which MainActivity's fields are
 * injected by calling injectMainActivity.
 */
package com.ixranix.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
