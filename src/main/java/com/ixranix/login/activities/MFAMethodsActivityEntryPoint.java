/*
 * Hilt entry point installed in the activity component; injectMFAMethodsActivity fills
 * MFAMethodsActivity's injected fields, including launchDarklyConfig.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MFAMethodsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MFAMethodsActivityEntryPoint {
   void injectMFAMethodsActivity(MFAMethodsActivity activity);
}
