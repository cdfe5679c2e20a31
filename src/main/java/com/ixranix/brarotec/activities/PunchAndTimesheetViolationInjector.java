/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into PunchAndTimesheetViolationFragment, using its single inject method.
 */
package com.ixranix.brarotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PunchAndTimesheetViolationFragment.class)
public interface PunchAndTimesheetViolationInjector {
  void injectPunchAndTimesheetViolationFragment(PunchAndTimesheetViolationFragment arg0);
}
