/*
 * Declares the member-injection entry point for BraroTecTimesheetDailyDetailsFragment; installed
 * in Hilt's FragmentComponent, that component implements this method, which fills the fragment's
 * injected fields when called with an instance.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BraroTecTimesheetDailyDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BraroTecTimesheetDailyDetailsFragmentInjector {
  void injectBraroTecTimesheetDailyDetailsFragment(
      BraroTecTimesheetDailyDetailsFragment braroTecTimesheetDailyDetailsFragment);
}
