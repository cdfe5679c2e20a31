/*
 * The activity component implements this method, so Hilt_LoginFreeTrialOptionActivity.inject can
 * cast its generated component to this type and pass it the activity to have its @Inject members
 * set.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects LoginFreeTrialOptionActivity.
 */
@OriginatingElement(
    topLevelClass = LoginFreeTrialOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackPressedHandler {
  void injectLoginFreeTrialOptionActivity(LoginFreeTrialOptionActivity loginFreeTrialOptionActivity);
}
