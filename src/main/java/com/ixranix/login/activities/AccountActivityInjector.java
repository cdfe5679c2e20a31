/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * the dependencies of a LoginActivity instance.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountActivityInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
