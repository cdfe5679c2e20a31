/*
 * Hilt entry point in the fragment component, which the fragment component uses to inject
 * ObjectExtensionFieldFragment's dependencies.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ObjectExtensionFieldFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ObjectExtensionFieldFragmentEntryPoint {
  void injectObjectExtensionFieldFragment(
      ObjectExtensionFieldFragment fragment);
}
