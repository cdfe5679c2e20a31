/*
 * Exposes on the FragmentComponent one method that injects a SettingsFragment's fields, the
 * fragment counterpart of the service entry point.
 */
package com.ixranix.settings.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentEntryPoint {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
