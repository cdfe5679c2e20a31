/*
 * Hilt entry point installed in the fragment component. Calling injectExtAddTimesheetEntryFragment
 * asks that component to fill the injected members of the given fragment, so it must run before
 * those members are read.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtAddTimesheetEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtAddTimesheetEntryFragmentEntryPoint {
  void injectExtAddTimesheetEntryFragment(ExtAddTimesheetEntryFragment fragment);
}
