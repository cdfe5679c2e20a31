/*
 * Hilt entry point installed in the activity component, through which injectMFAActivity fills
 * MFAActivity's injected fields.
 */
package com.ixranix.login.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MFAActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MFAActivityEntryPoint {
   void injectMFAActivity(MFAActivity activity);
}
