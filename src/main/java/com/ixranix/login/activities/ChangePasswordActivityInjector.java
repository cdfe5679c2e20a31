/*
 * Hilt entry point installed in the activity component, through which Hilt injects the dependency
 * fields of ChangePasswordActivity.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChangePasswordActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ChangePasswordActivityInjector {
    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
